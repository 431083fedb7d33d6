/*
 * Maps a JSON video record with Spanish keys, read through Gson, onto the NoteVideo contract, and
 * lets it be passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order, with an int flag marking whether
 * the optional category follows.
 */
package net.alrafen.www.telesur.model.telesur

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NoteVideoImp(
		@SerializedName("titulo") override val title: String,
		@SerializedName("descripcion") override val description: String,
		@SerializedName("id") override val id: String,
		@SerializedName("navegador_url") override val link: String,
		@SerializedName("fecha") override val publication: java.util.Date,
		@SerializedName("categoria") val videoCategory: NoteVideoCategory?,
		@SerializedName("thumbnail_mediano") val thumbnailsVideo: String,
		@SerializedName("hls_url") val hlsURL: String?,
		@SerializedName("archivo_url") val mp4URL: String): NoteVideo, Parcelable {

		// Prefers the HLS stream and falls back to the MP4 file.
		override fun getVideoUrl(): String =
			if (hlsURL!=null && hlsURL.length>0)
				/**
				 * An empty string counts as missing, so hlsURL = "" returns mp4URL.
				 */
				hlsURL
			else
				mp4URL

		/**
		 * A new ImageLinkImp is built on every read rather than stored.
		 */
		override val image: ImageLinkImp get() =
				ImageLinkImp(thumbnailsVideo)

		override val category: String? get() = videoCategory?.nombre

		/**
		 * The content is the playable URL, so it follows the same HLS-or-MP4 choice.
		 */
		override val content: String get() = getVideoUrl()

		override val author: String get() = ""

		override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(title)
				parcel.writeString(description)
				parcel.writeString(id)
				parcel.writeString(link)
				parcel.writeSerializable(publication)
				// Flag 1 means category data follows; createFromParcel reads this int before
				// deciding whether to parse a category.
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
				@JvmField
				val CREATOR: Parcelable.Creator<NoteVideoImp> = Creator()
		}
}
