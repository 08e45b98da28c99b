/*
 * Carries a contact's email, name and phone number, all nullable, through Android parcels.
 * writeToParcel and Creator.createFromParcel must keep the same field order, because parcel values
 * are read back by position, and CREATOR is the static field the platform looks up to rebuild
 * instances.
 */
package com.garbeno.wrapup.presentation.view

import android.os.Parcel
import android.os.Parcelable

@Suppress("BooleanLiteralArgument")
class ParcelableContact(
    val email: String?,
    val name: String?,
    val phoneNumber: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(name)
        dest.writeString(phoneNumber)
    }

    class Creator : Parcelable.Creator<ParcelableContact> {
        override fun createFromParcel(source: Parcel) = ParcelableContact(
            email = source.readString(),
            name = source.readString(),
            phoneNumber = source.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ParcelableContact>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ParcelableContact> = Creator()
    }
}
