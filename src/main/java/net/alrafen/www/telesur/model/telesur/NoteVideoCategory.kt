/*
 * Wraps a video category's name so it can travel in a Parcel. writeToParcel writes that single
 * string, and CREATOR reads it back.
 */
package net.alrafen.www.telesur.model.telesur

import android.os.Parcel
import android.os.Parcelable

/**
 * The category of a video, known by its name.
 */
data class NoteVideoCategory(val nombre: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nombre)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteVideoCategory> = object : Parcelable.Creator<NoteVideoCategory> {
            // Reads back the one string that writeToParcel wrote.
            override fun createFromParcel(source: Parcel): NoteVideoCategory = NoteVideoCategory(source.readString())

            override fun newArray(size: Int): Array<NoteVideoCategory?> = arrayOfNulls(size)
        }
    }
}
