/*
 * Checks that a NoteXML survives a Parcel round trip unchanged, image included. Also checks that
 * DateConverter reads feed dates in 24-hour form and writes them back the same way.
 */
package net.alrafen.www.telesur.model.telesur;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import java.util.Date;
import net.alrafen.www.telesur.model.converter.DateConverter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A note travels between screens as a Parcelable. */
@RunWith(RobolectricTestRunner.class)
public class NoteXMLTest {

  @Test
  public void parcelGivesTheSameNoteBack() {
    NoteXML note = new NoteXML("Title", "https://www.telesurenglish.net/news/a.html", "Desc",
        "Author", new Date(1700000000000L), "World", null,
        new Thumbnails("image", "https://example.org/t.jpg"), 3, "<p>Body</p>");
    Parcel parcel = Parcel.obtain();
    note.writeToParcel(parcel, 0);
    // Writing leaves the position at the end of the data, so it is reset to 0 before reading;
    // otherwise the read starts past the data.
    parcel.setDataPosition(0);

    NoteXML copy = NoteXML.CREATOR.createFromParcel(parcel);

    // Equality rests on NoteXML's equals. The image URL is also compared directly, so the nested
    // Thumbnails is checked as well.
    assertEquals(note, copy);
    assertEquals("https://example.org/t.jpg", copy.getImage().getUrl());
  }

  @Test
  public void feedDatesKeepTheirTimeOfDay() throws Exception {
    DateConverter converter = new DateConverter();
    Date midnight = converter.read("Wed, 16 Dec 2026 00:00:00");
    // noon and afternoon times, as the feed writes them in 24-hour form
    assertEquals(12 * 3600_000L + 30 * 60_000L, converter.read("Wed, 16 Dec 2026 12:30:00").getTime() - midnight.getTime());
    // Reading and then writing 15:30 must give the same string, so the afternoon hour is not
    // turned into 03.
    assertEquals("Wed, 16 Dec 2026 15:30:00", converter.write(converter.read("Wed, 16 Dec 2026 15:30:00")));
  }
}
