package net.alrafen.www.telesur.model.telesur;

import android.os.Parcelable;

import java.util.Date;

/**
 *  An interface for a simple note
 *
 */
public interface Note extends Parcelable {

	/** @return title of this note */
	String getTitle();

	/** @return id of this note */
	String getId();

	/** @return category */
	String getCategory();

	/** @return description */
	String getDescription();

	/** @return link for concrete note */
	String getLink();

	/** @return publication date */
	Date getPublication();

	/** @return author of the note */
	String getAuthor();

	/** @return content */
	String getContent();
}
