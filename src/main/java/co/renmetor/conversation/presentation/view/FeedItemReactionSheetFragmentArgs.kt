/*
 * Builds the fragment's typed navigation arguments from a Bundle, requiring both feedKey and
 * initialReactionCode as non-null strings. The navArgs delegate in the fragment reads its
 * arguments through fromBundle.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeedItemReactionSheetFragmentArgs(
    val feedKey: String, val initialReactionCode: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedItemReactionSheetFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = FeedItemReactionSheetFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value both throw
            // IllegalArgumentException, each with its own message.
            val __feedKey: String = if (bundle.containsKey("feedKey")) {
                bundle.getString("feedKey")
                    ?: throw IllegalArgumentException("Argument \"feedKey\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"feedKey\" is missing and does not have an android:defaultValue")
            }
            // initialReactionCode follows the same rules as feedKey.
            val __initialReactionCode: String = if (bundle.containsKey("initialReactionCode")) {
                bundle.getString("initialReactionCode")
                    ?: throw IllegalArgumentException("Argument \"initialReactionCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"initialReactionCode\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when both strings are present and non-null.
            return FeedItemReactionSheetFragmentArgs(__feedKey,
                __initialReactionCode)
        }
    }
}
