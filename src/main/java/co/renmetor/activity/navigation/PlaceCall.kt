/*
 * Carries the contact key, target key and trigger for placing a call as a Parcelable. The three
 * values are written in a fixed order that CREATOR reads back in the same order.
 */
package co.renmetor.activity.navigation

import android.os.Parcel
import android.os.Parcelable
import com.garbeno.router.calling.CallingRouter

data class `NavigationActivity$Extra$PlaceCall`(
    val contactKey: String,
    val targetKey: String,
    val trigger: CallingRouter.Trigger
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Replaces the data class default, which would use the full backquoted class name, with the
     * short PlaceCall label.
     */
    override fun toString(): String {
        return "PlaceCall(contactKey=$contactKey, targetKey=$targetKey, trigger=$trigger)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactKey)
        dest.writeString(targetKey)
        dest.writeString(trigger.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`NavigationActivity$Extra$PlaceCall`> {
            override fun createFromParcel(`in`: Parcel): `NavigationActivity$Extra$PlaceCall` {
                // All three reads use !!, so a null at any position throws. The trigger name must
                // also match a CallingRouter.Trigger constant, or valueOf throws.
                return `NavigationActivity$Extra$PlaceCall`(
                    contactKey = `in`.readString()!!,
                    targetKey = `in`.readString()!!,
                    trigger = CallingRouter.Trigger.valueOf(`in`.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<`NavigationActivity$Extra$PlaceCall`?> {
                return arrayOfNulls(size)
            }
        }
    }
}
