/*
 * Row of the notes table that also travels in Bundles as a Parcelable. A Parcel carries no field
 * names, so writeToParcel and createFromParcel must list the fields in the same order with
 * matching calls. imgArr is stored through ImageListConverter.
 */
package com.nordelin.ananda.room

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One memory, stored in Room and passed in Bundles. The id is null until Room assigns it.
 */
@Entity(tableName = "notes")
data class MemoryModelRoom(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val firestoreDocumentId: String?,
    val emojiId: String?,
    val memoryText: String?,
    val dateTime: String?,
    val userSelectedDate: String?,
    val imgArr: List<String>?,
    val gratitudeIntensity: Int,
    val category: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used rather than writeInt so that a null id, as on a note not yet
        // inserted, comes back as null. readValue with Int's class loader reads it.
        parcel.writeValue(id)
        parcel.writeString(firestoreDocumentId)
        parcel.writeString(emojiId)
        parcel.writeString(memoryText)
        parcel.writeString(dateTime)
        parcel.writeString(userSelectedDate)
        parcel.writeStringList(imgArr)
        parcel.writeInt(gratitudeIntensity)
        parcel.writeString(category)
    }

    override fun describeContents() = 0

    /**
     * A companion named CREATOR becomes the static CREATOR field that Parcelable looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<MemoryModelRoom> {
        override fun createFromParcel(parcel: Parcel) = MemoryModelRoom(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<MemoryModelRoom>(size)
    }
}
