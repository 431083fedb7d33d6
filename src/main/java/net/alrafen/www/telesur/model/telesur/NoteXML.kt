/*
 * Represents one news note read from XML through TikXml annotations, with a Gson field name for
 * the thumbnails, and carries it between Android components as a Parcelable. writeToParcel and the
 * CREATOR must walk the fields in the same order. Each nullable non-string field is preceded by an
 * int flag so the reader knows whether a value follows. The image getter picks one of the two
 * thumbnail sources.
 */
package net.alrafen.www.telesur.model.telesur

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml
import net.alrafen.www.telesur.model.converter.DateConverter
import java.util.Date

/**
 * The lastTime element becomes publication through DateConverter. Thumbnails arrive either as the
 * url attribute of a thumbnails element or as a json element converted to Thumbnails.
 */
@Xml
data class NoteXML(
    @PropertyElement override val title: String,
    @PropertyElement override val link: String,
    @PropertyElement override val description: String,
    @PropertyElement override val author: String,
    @PropertyElement(converter = DateConverter::class, name = "lastTime") override val publication: Date,
    @PropertyElement(name = "category") override val category: String?,
    @Attribute(name = "url") @Path("thumbnails") val thumbnailsUrl: String?,
    @field:SerializedName("thumbnails") @PropertyElement(name = "json") val thumbnailsJson: Thumbnails?,
    @PropertyElement val orderHome: Int? = null,
    @PropertyElement override val content: String? = null
) : NoteSingleImage<ImageLinkImp> {

    /**
     * No-args constructor with empty values.
     */
    constructor() : this("", "", "", "", Date(), "", null, null)

    override val id: String
        get() = link

    /**
     * thumbnailsUrl wins when both are set: url "a.jpg" plus a Thumbnails value gives an image for
     * "a.jpg". With neither set, image is null.
     */
    override val image: ImageLinkImp?
        get() = when {
            thumbnailsUrl != null -> ImageLinkImp(thumbnailsUrl)
            // If thumbnailsJson exists but its url is null, the !! throws here.
            thumbnailsJson != null -> ImageLinkImp(thumbnailsJson.url!!)
            else -> null
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(link)
        dest.writeString(description)
        dest.writeString(author)
        dest.writeSerializable(publication)
        dest.writeString(category)
        dest.writeString(thumbnailsUrl)
        // Writes either a 1 followed by the nested Thumbnails data or a lone 0, so the reader can
        // rebuild null.
        if (thumbnailsJson != null) {
            dest.writeInt(1)
            thumbnailsJson.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // orderHome 5 is written as 1 then 5, while null is written as a single 0.
        if (orderHome != null) {
            dest.writeInt(1)
            dest.writeInt(orderHome)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteXML> = object : Parcelable.Creator<NoteXML> {
            override fun createFromParcel(source: Parcel): NoteXML {
                // Reads fields back in exactly the order writeToParcel wrote them; reordering
                // either side shifts every later value.
                return NoteXML(
                    title = source.readString(),
                    link = source.readString(),
                    description = source.readString(),
                    author = source.readString(),
                    publication = source.readSerializable() as Date,
                    category = source.readString(),
                    thumbnailsUrl = source.readString(),
                    thumbnailsJson = if (source.readInt() != 0) Thumbnails.CREATOR.createFromParcel(source) else null,
                    orderHome = if (source.readInt() != 0) source.readInt() else null,
                    content = source.readString()
                )
            }

            override fun newArray(size: Int): Array<NoteXML?> = arrayOfNulls(size)
        }
    }
}
