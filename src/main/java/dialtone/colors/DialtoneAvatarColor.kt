/*
 * Holds one avatar colour pair and lets it travel through an Android Parcel. It writes background
 * then foreground, and reads them back in that order through Color's own parcel code.
 */
package dialtone.colors

import android.os.Parcel
import android.os.Parcelable
import dialtone.tokens.Color

data class DialtoneAvatarColor(
    val background: Color,
    val foreground: Color
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialtoneAvatarColor> =
            object : Parcelable.Creator<DialtoneAvatarColor> {
                override fun createFromParcel(parcel: Parcel): DialtoneAvatarColor {
                    return DialtoneAvatarColor(
                        background = Color.CREATOR.createFromParcel(parcel),
                        foreground = Color.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<DialtoneAvatarColor?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    /**
     * The order here must match createFromParcel, or background and foreground come back swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        background.writeToParcel(out, flags)
        foreground.writeToParcel(out, flags)
    }
}
