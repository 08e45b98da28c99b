/*
 * Turns a navigation argument Bundle into a typed pair of string keys for the block-contact sheet.
 * It fails fast with IllegalArgumentException when either key is absent or holds null.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavArgs
import android.os.Bundle

data class BlockContactSheetDialogFragmentArgs(
    val contactKey: String,
    val targetKey: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlockContactSheetDialogFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = BlockContactSheetDialogFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value each throw, with different
            // messages, so a failure shows which of the two cases happened.
            val contactKey = if (bundle.containsKey("contactKey")) {
                bundle.getString("contactKey") ?: throw IllegalArgumentException("Argument \"contactKey\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"contactKey\" is missing and does not have an android:defaultValue")
            }
            // Checked after contactKey, so when both keys are missing only the contactKey error is
            // reported.
            val targetKey = if (bundle.containsKey("targetKey")) {
                bundle.getString("targetKey") ?: throw IllegalArgumentException("Argument \"targetKey\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"targetKey\" is missing and does not have an android:defaultValue")
            }
            return BlockContactSheetDialogFragmentArgs(contactKey, targetKey)
        }
    }
}
