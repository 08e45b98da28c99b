/*
 * Holds the navigation arguments for the version 3 conversation screen and rebuilds them from an
 * Android Bundle. fromBundle reads each key only when the bundle contains it and otherwise uses
 * the same default the constructor declares, so a partly filled bundle still yields a complete
 * object. Keys backing non-null String fields throw IllegalArgumentException when present but
 * mapped to null. Keys backing nullable fields pass a stored null straight through.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every field has a default, so an empty bundle gives the same object as calling the constructor
 * with no arguments. trigger is nullable yet defaults to the empty string, so a missing trigger
 * key and one stored as null give different values.
 */
data class ConversationFragmentV3Args(
    val navigateToFeedKey: String? = null,
    val openKeyboard: Boolean = false,
    val parentFeedKey: String = "",
    val peekFeedKey: String? = null,
    val startNewThread: Boolean = false,
    val startThreadFromTop: Boolean = true,
    val callId: String? = null,
    val channelDescription: String = "",
    val channelName: String? = null,
    val channelOwnerKey: String = "",
    val contactKey: String = "",
    val feedKey: String? = null,
    val isPrivateChannel: Boolean = false,
    val membersCount: Int = -1,
    val searchQuery: String? = null,
    val targetKey: String = "",
    val trigger: String? = "",
    val type: String = "conversation"
) : NavArgs {
    companion object {
        /**
         * Lets Java callers call fromBundle on the class itself instead of going through
         * Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationFragmentV3Args {
            // Set before any read, so the unparceling that the first getter may trigger uses this
            // class's loader.
            bundle.setClassLoader(ConversationFragmentV3Args::class.java.classLoader)
            return ConversationFragmentV3Args(
                navigateToFeedKey = if (bundle.containsKey("navigateToFeedKey")) {
                    bundle.getString("navigateToFeedKey")
                } else null,
                openKeyboard = if (bundle.containsKey("openKeyboard")) {
                    // The guard matters most where the default is not what the getter returns for
                    // a missing key. For example, an empty bundle gives startThreadFromTop true
                    // and membersCount -1, while getBoolean and getInt alone would give false and
                    // 0.
                    bundle.getBoolean("openKeyboard")
                } else false,
                parentFeedKey = if (bundle.containsKey("parentFeedKey")) {
                    // Example: a bundle holding parentFeedKey mapped to null throws here, while a
                    // bundle without the key gives "".
                    bundle.getString("parentFeedKey")
                        ?: throw IllegalArgumentException(
                            "Argument \"parentFeedKey\" is marked as " +
                                "non-null but was passed a null value."
                        )
                } else "",
                peekFeedKey = if (bundle.containsKey("peekFeedKey")) {
                    bundle.getString("peekFeedKey")
                } else null,
                startNewThread = if (bundle.containsKey("startNewThread")) {
                    bundle.getBoolean("startNewThread")
                } else false,
                startThreadFromTop = if (bundle.containsKey("startThreadFromTop")) {
                    bundle.getBoolean("startThreadFromTop")
                } else true,
                callId = if (bundle.containsKey("callId")) bundle.getString("callId") else null,
                channelDescription = if (bundle.containsKey("channelDescription")) {
                    bundle.getString("channelDescription")
                        ?: throw IllegalArgumentException(
                            "Argument \"channelDescription\" is " +
                                "marked as non-null but was passed a null value."
                        )
                } else "",
                channelName = if (bundle.containsKey("channelName")) {
                    bundle.getString("channelName")
                } else null,
                channelOwnerKey = if (bundle.containsKey("channelOwnerKey")) {
                    bundle.getString("channelOwnerKey")
                        ?: throw IllegalArgumentException(
                            "Argument \"channelOwnerKey\" is marked as " +
                                "non-null but was passed a null value."
                        )
                } else "",
                contactKey = if (bundle.containsKey("contactKey")) {
                    bundle.getString("contactKey")
                        ?: throw IllegalArgumentException(
                            "Argument \"contactKey\" is marked as non-null " +
                                "but was passed a null value."
                        )
                } else "",
                feedKey = if (bundle.containsKey("feedKey")) bundle.getString("feedKey") else null,
                isPrivateChannel = if (bundle.containsKey("isPrivateChannel")) {
                    bundle.getBoolean("isPrivateChannel")
                } else false,
                membersCount = if (bundle.containsKey("membersCount")) {
                    // -1 is the fallback here, because getInt returns 0 for a missing key.
                    bundle.getInt("membersCount")
                } else -1,
                searchQuery = if (bundle.containsKey("searchQuery")) {
                    bundle.getString("searchQuery")
                } else null,
                targetKey = if (bundle.containsKey("targetKey")) {
                    bundle.getString("targetKey")
                        ?: throw IllegalArgumentException(
                            "Argument \"targetKey\" is marked as non-null " +
                                "but was passed a null value."
                        )
                } else "",
                trigger = if (bundle.containsKey("trigger")) bundle.getString("trigger") else "",
                type = if (bundle.containsKey("type")) {
                    // Without a type key the value is "conversation". A type key stored as null
                    // throws instead of falling back.
                    bundle.getString("type")
                        ?: throw IllegalArgumentException(
                            "Argument \"type\" is marked as non-null but " +
                                "was passed a null value."
                        )
                } else "conversation"
            )
        }
    }
}
