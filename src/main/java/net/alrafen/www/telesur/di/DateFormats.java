package net.alrafen.www.telesur.di;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The GraphQL server's DateTime format, ISO 8601 in UTC such as 2026-12-16T21:30:00.000Z.
 */
public final class DateFormats {

    /**
     * A new instance on every call, since SimpleDateFormat is not thread-safe.
     */
    public static SimpleDateFormat getDateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
