/*
 * Holds the two string arguments the reminder sheet needs and rebuilds them from a Bundle.
 * fromBundle requires both keys to be present with non-null values and throws
 * IllegalArgumentException otherwise, so any instance it returns has both fields set.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateReminderSheetDialogFragmentArgs(
    val feedItemKey: String,
    val contactType: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateReminderSheetDialogFragmentArgs {
            // Makes any unparceling of the bundle use this class's loader.
            bundle.classLoader = CreateReminderSheetDialogFragmentArgs::class.java.classLoader
            val __feedItemKey : String?
            if (bundle.containsKey("feedItemKey")) {
                __feedItemKey = bundle.getString("feedItemKey")
                // A key that is present but mapped to null fails separately from a missing key,
                // with its own message.
                if (__feedItemKey == null) {
                    throw IllegalArgumentException("Argument \"feedItemKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feedItemKey\" is missing and does not have an android:defaultValue")
            }
            val __contactType : String?
            if (bundle.containsKey("contactType")) {
                __contactType = bundle.getString("contactType")
                if (__contactType == null) {
                    throw IllegalArgumentException("Argument \"contactType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactType\" is missing and does not have an android:defaultValue")
            }
            return CreateReminderSheetDialogFragmentArgs(__feedItemKey, __contactType)
        }
    }
}
