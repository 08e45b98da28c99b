/*
 * Holds one caller identity and converts it to and from an Android Parcel so it can be passed
 * between components. writeToParcel and CREATOR.createFromParcel must handle fields in the same
 * order: both MiscellaneousText values, then key, number and imageUrl, then the three flags.
 */
package com.garbeno.settings.provider.model

import android.os.Parcel
import android.os.Parcelable
import com.garbeno.settings.util.MiscellaneousText

data class CallerId(
    val title: MiscellaneousText,
    val description: MiscellaneousText,
    val key: String,
    val number: String,
    val imageUrl: String?,
    val isBlocked: Boolean = false,
    val isMobile: Boolean = false,
    val isPrimary: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        title.writeToParcel(dest, flags)
        description.writeToParcel(dest, flags)
        dest.writeString(key)
        dest.writeString(number)
        dest.writeString(imageUrl)
        // Each flag is written as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if(isBlocked) 1 else 0)
        dest.writeInt(if(isMobile) 1 else 0)
        dest.writeInt(if(isPrimary) 1 else 0)
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallerId> = object : Parcelable.Creator<CallerId> {
            override fun createFromParcel(parcel: Parcel): CallerId {
                // key and number are asserted non-null on read, so a parcel holding null for
                // either throws here, while imageUrl may stay null.
                return CallerId(
                    title = MiscellaneousText.CREATOR.createFromParcel(parcel),
                    description = MiscellaneousText.CREATOR.createFromParcel(parcel),
                    key = parcel.readString()!!,
                    number = parcel.readString()!!,
                    imageUrl = parcel.readString(),
                    isBlocked = parcel.readInt() != 0,
                    isMobile = parcel.readInt() != 0,
                    isPrimary = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CallerId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
