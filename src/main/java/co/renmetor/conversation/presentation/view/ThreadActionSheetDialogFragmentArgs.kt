/*
 * Holds the two required arguments for the thread action sheet and rebuilds them from a Bundle. It
 * throws IllegalArgumentException when either key is absent or when feedKey is stored as null.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ThreadActionSheetDialogFragmentArgs(
    val feedKey: String,
    val positionInAdapter: Int,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThreadActionSheetDialogFragmentArgs {
            // The class loader is set before any read, so the bundle's contents unparcel with this
            // module's classes.
            bundle.classLoader = ThreadActionSheetDialogFragmentArgs::class.java.classLoader
            val feedKey = if (bundle.containsKey("feedKey")) {
                bundle.getString("feedKey") ?: throw IllegalArgumentException("Argument \"feedKey\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"feedKey\" is missing and does not have an android:defaultValue")
            }
            val positionInAdapter = if (bundle.containsKey("positionInAdapter")) {
                // containsKey is checked first because getInt returns 0 for a missing key. Without
                // that check, a missing position could not be told apart from position 0.
                bundle.getInt("positionInAdapter")
            } else {
                throw IllegalArgumentException("Required argument \"positionInAdapter\" is missing and does not have an android:defaultValue")
            }
            return ThreadActionSheetDialogFragmentArgs(feedKey, positionInAdapter)
        }
    }
}
