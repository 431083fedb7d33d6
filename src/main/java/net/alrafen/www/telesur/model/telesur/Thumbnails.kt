/*
 * Carries a thumbnail's type and url, which Gson fills from the "@type" and "@url" keys, and lets
 * the pair be passed through Android Parcels.
 */
package net.alrafen.www.telesur.model.telesur

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Thumbnails(@SerializedName("@type") val type: String?, @SerializedName("@url") val url: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Thumbnails> {
        /**
         * Reads type first and then url, the same order writeToParcel writes them; changing the
         * order on only one side would swap the two values.
         */
        override fun createFromParcel(`in`: Parcel): Thumbnails {
            return Thumbnails(`in`.readString(), `in`.readString())
        }

        override fun newArray(size: Int): Array<Thumbnails?> {
            return arrayOfNulls(size)
        }
    }
}
