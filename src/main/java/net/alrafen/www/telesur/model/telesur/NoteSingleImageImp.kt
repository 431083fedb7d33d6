/*
 * Holds one note with an optional image URL and carries it across a Parcel. writeToParcel writes
 * the nine fields in constructor order, and CREATOR reads them back in that same order, so any
 * field added or moved must change in both places together.
 */
package net.alrafen.www.telesur.model.telesur

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * A note with at most one image, given by its URL.
 */
data class NoteSingleImageImp(
    override val author: String,
    override val category: String?,
    override val content: String?,
    override val description: String,
    override val id: String,
    override val link: String,
    override val publication: Date,
    override val title: String,
    val imageUrl: String?
) : NoteSingleImage<ImageLinkImp> {

    /**
     * Built anew on each read from imageUrl. A null URL gives no image, and two reads give equal
     * but separate objects.
     */
    override val image: ImageLinkImp?
        get() = imageUrl?.let { ImageLinkImp(it) }

    override fun describeContents(): Int = 0

    /**
     * Written in constructor order, which createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(author)
        dest.writeString(category)
        dest.writeString(content)
        dest.writeString(description)
        dest.writeString(id)
        dest.writeString(link)
        // The Date goes as a Serializable, so createFromParcel must read it with readSerializable
        // as the seventh value.
        dest.writeSerializable(publication)
        dest.writeString(title)
        dest.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteSingleImageImp> = object : Parcelable.Creator<NoteSingleImageImp> {
            override fun createFromParcel(source: Parcel): NoteSingleImageImp = NoteSingleImageImp(
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readSerializable() as Date,
                source.readString(), source.readString()
            )

            override fun newArray(size: Int): Array<NoteSingleImageImp?> = arrayOfNulls(size)
        }
    }
}
