/*
 * Holds the arguments for the channel screen and rebuilds them from a navigation Bundle.
 * fromBundle checks each key in turn. A missing key falls back to the same default the constructor
 * declares, and a present key is read with its typed getter. The three non-null strings reject an
 * explicit null, while the nullable ones pass it through to the constructor.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavArgs
import android.os.Bundle

/**
 * membersCount defaults to -1, and trigger defaults to an empty string even though it is nullable,
 * so trigger is null only when a null is stored under its key.
 */
data class ChannelFragmentArgs(
    val channelDescription: String = "",
    val channelName: String? = null,
    val channelOwnerKey: String = "",
    val isPrivateChannel: Boolean = false,
    val membersCount: Int = -1,
    val targetKey: String = "",
    val feedKey: String? = null,
    val searchQuery: String? = null,
    val trigger: String? = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelFragmentArgs {
            // This is set before any read so that the bundle unparcels its contents with this
            // class's loader.
            bundle.classLoader = ChannelFragmentArgs::class.java.classLoader
            // A bundle holding channelDescription=null throws here, whereas a bundle with no such
            // key yields the empty-string default.
            val channelDescription = if (bundle.containsKey("channelDescription")) {
                bundle.getString("channelDescription")
                    ?: throw IllegalArgumentException("Argument \"channelDescription\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // For nullable arguments, an absent key and a key holding null both give null.
            val channelName = if (bundle.containsKey("channelName")) {
                bundle.getString("channelName")
            } else {
                null
            }
            val channelOwnerKey = if (bundle.containsKey("channelOwnerKey")) {
                bundle.getString("channelOwnerKey")
                    ?: throw IllegalArgumentException("Argument \"channelOwnerKey\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val isPrivateChannel = if (bundle.containsKey("isPrivateChannel")) {
                bundle.getBoolean("isPrivateChannel")
            } else {
                false
            }
            // If the key holds a value that is not an Int, Bundle.getInt returns 0, not the -1
            // default used for a missing key.
            val membersCount = if (bundle.containsKey("membersCount")) {
                bundle.getInt("membersCount")
            } else {
                -1
            }
            val targetKey = if (bundle.containsKey("targetKey")) {
                bundle.getString("targetKey")
                    ?: throw IllegalArgumentException("Argument \"targetKey\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val feedKey = if (bundle.containsKey("feedKey")) {
                bundle.getString("feedKey")
            } else {
                null
            }
            val searchQuery = if (bundle.containsKey("searchQuery")) {
                bundle.getString("searchQuery")
            } else {
                null
            }
            // An absent key gives "", but a key present with null gives null, because the getter's
            // result is not null-checked.
            val trigger = if (bundle.containsKey("trigger")) {
                bundle.getString("trigger")
            } else {
                ""
            }
            return ChannelFragmentArgs(
                channelDescription,
                channelName,
                channelOwnerKey,
                isPrivateChannel,
                membersCount,
                targetKey,
                feedKey,
                searchQuery,
                trigger
            )
        }
    }
}
