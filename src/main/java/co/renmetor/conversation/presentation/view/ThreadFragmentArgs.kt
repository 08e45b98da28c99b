/*
 * Holds the optional navigation arguments for the thread screen and rebuilds them from a Bundle.
 * Every key is optional, and when one is absent fromBundle uses the same default as the
 * constructor, so an omitted key gives the same value as a default-constructed field. Nullable
 * String keys accept a stored null. The non-null String keys parentFeedKey, targetKey and
 * channelName throw IllegalArgumentException if they are present but null.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ThreadFragmentArgs(
    val navigateToFeedKey: String? = null,
    val openKeyboard: Boolean = false,
    val parentFeedKey: String = "",
    val peekFeedKey: String? = null,
    val startNewThread: Boolean = false,
    val startThreadFromTop: Boolean = true,
    val targetKey: String = "",
    val channelName: String = "",
    val trigger: String? = "",
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThreadFragmentArgs {
            bundle.classLoader = ThreadFragmentArgs::class.java.classLoader
            val __navigateToFeedKey : String?
            __navigateToFeedKey = if (bundle.containsKey("navigateToFeedKey")) {
                bundle.getString("navigateToFeedKey")
            } else {
                null
            }
            val __openKeyboard : Boolean
            // getBoolean would also return false for a missing key. The containsKey branch keeps
            // the default explicit and matches the pattern used for every other argument.
            __openKeyboard = if (bundle.containsKey("openKeyboard")) {
                bundle.getBoolean("openKeyboard")
            } else {
                false
            }
            val __parentFeedKey : String
            __parentFeedKey = if (bundle.containsKey("parentFeedKey")) {
                bundle.getString("parentFeedKey") ?: throw IllegalArgumentException("Argument \"parentFeedKey\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val __peekFeedKey : String?
            __peekFeedKey = if (bundle.containsKey("peekFeedKey")) {
                bundle.getString("peekFeedKey")
            } else {
                null
            }
            val __startNewThread : Boolean
            __startNewThread = if (bundle.containsKey("startNewThread")) {
                bundle.getBoolean("startNewThread")
            } else {
                false
            }
            // Unlike the other Boolean keys, a missing startThreadFromTop gives true, which
            // matches its constructor default.
            val __startThreadFromTop : Boolean
            __startThreadFromTop = if (bundle.containsKey("startThreadFromTop")) {
                bundle.getBoolean("startThreadFromTop")
            } else {
                true
            }
            val __targetKey : String
            __targetKey = if (bundle.containsKey("targetKey")) {
                bundle.getString("targetKey") ?: throw IllegalArgumentException("Argument \"targetKey\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val __channelName : String
            __channelName = if (bundle.containsKey("channelName")) {
                bundle.getString("channelName") ?: throw IllegalArgumentException("Argument \"channelName\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // trigger is nullable but defaults to an empty string. A missing key therefore gives
            // "", while a key stored as null gives null, and callers must handle both.
            val __trigger : String?
            __trigger = if (bundle.containsKey("trigger")) {
                bundle.getString("trigger")
            } else {
                ""
            }
            // Values are passed by position, so this order must match the constructor's parameter
            // order whenever fields are added or reordered.
            return ThreadFragmentArgs(__navigateToFeedKey, __openKeyboard, __parentFeedKey, __peekFeedKey, __startNewThread, __startThreadFromTop, __targetKey, __channelName, __trigger)
        }
    }
}
