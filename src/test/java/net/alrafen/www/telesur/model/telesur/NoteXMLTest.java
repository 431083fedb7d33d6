package net.alrafen.www.telesur.model.telesur;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import java.util.Date;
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
    parcel.setDataPosition(0);

    NoteXML copy = NoteXML.CREATOR.createFromParcel(parcel);

    assertEquals(note, copy);
    assertEquals("https://example.org/t.jpg", copy.getImage().getUrl());
  }
}
