package net.alrafen.www.telesur.model.telesur

import android.os.Parcel
import android.os.Parcelable

import com.google.a.a.c_2

data class NoteVideoImp(
		@c_2(a = "titulo") override val title: String,
		@c_2(a = "descripcion") override val description: String,
		@c_2(a = "id") override val id: String,
		@c_2(a = "navegador_url") override val link: String,
		@c_2(a = "fecha") override val publication: java.util.Date,
		@c_2(a = "categoria") val videoCategory: NoteVideoCategory?,
		@c_2(a = "thumbnail_mediano") val thumbnailsVideo: String,
		@c_2(a = "hls_url") val hlsURL: String?,
		@c_2(a = "archivo_url") val mp4URL: String): NoteVideo, Parcelable {

		// Prefers the HLS stream and falls back to the MP4 file.
		override fun getVideoUrl(): String =
			if (hlsURL!=null && hlsURL.length>0)
				hlsURL
			else
				mp4URL

		override fun getImage(): ImageLinkImp =
				ImageLinkImp(thumbnailsVideo)

		override fun getCategory(): String? = videoCategory?.nombre

		override fun getContent(): String = getVideoUrl()

		/**
		 * This kind has no author, so an empty string is returned.
		 */
		override fun getAuthor(): String = ""

		/**
		 * Fields are written in constructor order, and Creator reads them back in exactly that
		 * sequence, so any reorder or addition must change both sides together.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(title)
				parcel.writeString(description)
				parcel.writeString(id)
				parcel.writeString(link)
				parcel.writeSerializable(publication)
				// A 1/0 presence flag goes before the optional category so the reader knows
				// whether a category body follows.
				if (videoCategory!=null) {
						parcel.writeInt(1)
						videoCategory.writeToParcel(parcel,0)
				} else
						parcel.writeInt(0)
				parcel.writeString(thumbnailsVideo)
				parcel.writeString(hlsURL)
				parcel.writeString(mp4URL)

		}

		override fun describeContents(): Int = 0

		class Creator: Parcelable.Creator<NoteVideoImp> {
				override fun createFromParcel(parcel: Parcel): NoteVideoImp? =
						NoteVideoImp(
								parcel.readString(),
								parcel.readString(),
								parcel.readString(),
								parcel.readString(),
								parcel.readSerializable() as java.util.Date,
								if (parcel.readInt()!=0) NoteVideoCategory.CREATOR.createFromParcel(parcel) else null,
								parcel.readString(),
								parcel.readString(),
								parcel.readString())

				override fun newArray(size: Int): Array<NoteVideoImp?> = arrayOfNulls(size)

		}

		companion object {
				/**
				 * Android looks up a static CREATOR field by reflection, so this must stay a plain
				 * JVM field.
				 */
				@JvmField
				val CREATOR: Parcelable.Creator<NoteVideoImp> = Creator()
		}
}
