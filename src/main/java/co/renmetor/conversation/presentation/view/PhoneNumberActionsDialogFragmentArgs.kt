/*
 * Holds the phone number sheet's single argument; fromBundle rebuilds it from a navigation Bundle,
 * throwing IllegalArgumentException instead of returning arguments without a number.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

// The phone number sheet's argument as the nav graph's openPhoneNumberActions puts it ("phoneNumber").
data class PhoneNumberActionsDialogFragmentArgs(
    val phoneNumber: String,
) : NavArgs {
    companion object {
        /**
         * Lets Java code call fromBundle on the class itself rather than through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneNumberActionsDialogFragmentArgs {
            bundle.classLoader = PhoneNumberActionsDialogFragmentArgs::class.java.classLoader
            // An absent key and a key holding null fail with different messages, so the log tells
            // the two cases apart.
            val phoneNumber = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber") ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return PhoneNumberActionsDialogFragmentArgs(phoneNumber)
        }
    }
}
