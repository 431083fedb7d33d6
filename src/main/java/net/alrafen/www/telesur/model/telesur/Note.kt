package net.alrafen.www.telesur.model.telesur

import android.os.Parcelable

import java.util.Date

/**
 *  An interface for a simple note
 *
 */
interface Note : Parcelable {

	/** @return title of this note */
	val title: String

	/** @return id of this note */
	val id: String

	/** @return category */
	val category: String?

	/** @return description */
	val description: String

	/** @return link for concrete note */
	val link: String

	/** @return publication date */
	val publication: Date

	/** @return author of the note */
	val author: String

	/** @return content */
	val content: String?
}
