/*
 * Carries the two string keys that the contact sheet needs and rebuilds them from a Bundle.
 * fromBundle rejects a bundle in which either key is absent or maps to null by throwing
 * IllegalArgumentException. Any instance it returns therefore has both contactKey and targetKey
 * present.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddContactSheetDialogFragmentArgs(
    val contactKey: String,
    val targetKey: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddContactSheetDialogFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, so values
            // unparcelled from it resolve against that loader.
            bundle.setClassLoader(AddContactSheetDialogFragmentArgs::class.java.classLoader)
            // contactKey is checked before targetKey, so when both keys are missing the exception
            // names contactKey.
            val __contactKey : String?
            if (bundle.containsKey("contactKey")) {
                __contactKey = bundle.getString("contactKey")
                if (__contactKey == null) {
                    throw IllegalArgumentException("Argument \"contactKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactKey\" is missing and does not have an android:defaultValue")
            }
            val __targetKey : String?
            if (bundle.containsKey("targetKey")) {
                __targetKey = bundle.getString("targetKey")
                if (__targetKey == null) {
                    throw IllegalArgumentException("Argument \"targetKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetKey\" is missing and does not have an android:defaultValue")
            }
            return AddContactSheetDialogFragmentArgs(__contactKey, __targetKey)
        }
    }
}
