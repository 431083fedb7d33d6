/*
 * Converts between Date and text such as day name, day, month name, year and 24-hour time, with US
 * English names, for TikXml; read and write delegate to parseDate and formatDate, which share one
 * formatter.
 */
package net.alrafen.www.telesur.model.converter;

import com.tickaroo.tikxml.TypeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateConverter implements TypeConverter<Date> {

	/**
	 * formato de la fecha
	 * EEE, dd MMM yyyy HH:mm:ss (24-hour time)
	 */
	private final SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.US);

	public Date parseDate(String value) throws ParseException {
		// Text that does not match the pattern raises ParseException, which read passes on to its
		// caller.
		return formatter.parse(value);
	}

	public String formatDate(Date value) {
		return formatter.format(value);
	}

	@Override
	public Date read(String date) throws ParseException {
		return parseDate(date);
	}

	@Override
	public String write(Date date) {
		return formatDate(date);
	}
}
