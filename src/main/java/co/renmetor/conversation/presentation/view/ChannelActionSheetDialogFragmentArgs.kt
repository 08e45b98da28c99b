/*
 * Builds the channel action sheet's arguments from a Bundle. Both feedKey and positionInAdapter
 * are required. A missing key, or a feedKey stored as null, throws IllegalArgumentException
 * instead of falling back to a default.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChannelActionSheetDialogFragmentArgs(
    val feedKey: String,
    val positionInAdapter: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelActionSheetDialogFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(ChannelActionSheetDialogFragmentArgs::class.java.classLoader)
            return ChannelActionSheetDialogFragmentArgs(
                feedKey = if (bundle.containsKey("feedKey")) {
                    bundle.getString("feedKey") ?: throw IllegalArgumentException(
                        "Argument \"feedKey\" is marked as non-null but was passed a null value."
                    )
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"feedKey\" is missing and does not have an android:defaultValue"
                    )
                },
                positionInAdapter = if (bundle.containsKey("positionInAdapter")) {
                    // The containsKey check is what makes this required, since getInt alone would
                    // return 0 for a missing key. Example: a bundle holding only feedKey throws
                    // here.
                    bundle.getInt("positionInAdapter")
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"positionInAdapter\" is missing and does not have an android:defaultValue"
                    )
                }
            )
        }
    }
}
