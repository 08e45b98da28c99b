/*
 * Holds the three navigation arguments for the action sheet and builds them from a Bundle. Each
 * argument is required, and a missing key throws IllegalArgumentException. A null string value
 * also throws IllegalArgumentException.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConversationActionSheetDialogFragmentArgs(
    val feedKey: String,
    val contactType: String,
    val positionInAdapter: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationActionSheetDialogFragmentArgs {
            // Sets this class's loader on the bundle before any values are read from it.
            bundle.classLoader = ConversationActionSheetDialogFragmentArgs::class.java.classLoader
            // Checking the key first separates a missing argument from a key that is present but
            // null.
            if (!bundle.containsKey("feedKey")) {
                throw IllegalArgumentException("Required argument \"feedKey\" is missing and does not have an android:defaultValue")
            }
            val feedKey = bundle.getString("feedKey")
                ?: throw IllegalArgumentException("Argument \"feedKey\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("contactType")) {
                throw IllegalArgumentException("Required argument \"contactType\" is missing and does not have an android:defaultValue")
            }
            val contactType = bundle.getString("contactType")
                ?: throw IllegalArgumentException("Argument \"contactType\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("positionInAdapter")) {
                throw IllegalArgumentException("Required argument \"positionInAdapter\" is missing and does not have an android:defaultValue")
            }
            // Int is primitive and needs no null check, because presence was already verified
            // above.
            val positionInAdapter = bundle.getInt("positionInAdapter")
            return ConversationActionSheetDialogFragmentArgs(feedKey, contactType, positionInAdapter)
        }
    }
}
