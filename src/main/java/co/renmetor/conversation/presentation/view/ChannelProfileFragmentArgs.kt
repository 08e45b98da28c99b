/*
 * Holds the five navigation arguments for the channel profile screen and rebuilds them from a
 * Bundle. Every key is read only if it is present. Missing keys fall back to the same defaults as
 * the constructor. A key that is present but mapped to null throws for every non-null String
 * argument.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * With no arguments passed, this gives empty strings, a null channelName and a membersCount of -1.
 */
data class ChannelProfileFragmentArgs(
    val channelDescription: String = "",
    val channelName: String? = null,
    val channelOwnerKey: String = "",
    val membersCount: Int = -1,
    val targetKey: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelProfileFragmentArgs {
            // Sets the bundle's class loader before any read, so unparceling uses the loader of
            // this class.
            bundle.classLoader = ChannelProfileFragmentArgs::class.java.classLoader
            val tmpChannelDescription : String?
            if (bundle.containsKey("channelDescription")) {
                tmpChannelDescription = bundle.getString("channelDescription")
                if (tmpChannelDescription == null) {
                    throw IllegalArgumentException("Argument \"channelDescription\" is marked as non-null but was passed a null value.")
                } 
            } else {
                tmpChannelDescription = ""
            }
            val tmpChannelName : String?
            if (bundle.containsKey("channelName")) {
                // channelName is nullable, so a stored null is passed through without an error.
                tmpChannelName = bundle.getString("channelName")
            } else {
                tmpChannelName = null
            }
            val tmpChannelOwnerKey : String?
            if (bundle.containsKey("channelOwnerKey")) {
                tmpChannelOwnerKey = bundle.getString("channelOwnerKey")
                if (tmpChannelOwnerKey == null) {
                    throw IllegalArgumentException("Argument \"channelOwnerKey\" is marked as non-null but was passed a null value.")
                } 
            } else {
                tmpChannelOwnerKey = ""
            }
            val tmpMembersCount : Int
            if (bundle.containsKey("membersCount")) {
                // If the key holds a value that is not an Int, getInt returns 0 rather than the -1
                // default.
                tmpMembersCount = bundle.getInt("membersCount")
            } else {
                tmpMembersCount = -1
            }
            val tmpTargetKey : String?
            if (bundle.containsKey("targetKey")) {
                tmpTargetKey = bundle.getString("targetKey")
                if (tmpTargetKey == null) {
                    throw IllegalArgumentException("Argument \"targetKey\" is marked as non-null but was passed a null value.")
                } 
            } else {
                tmpTargetKey = ""
            }
            // The arguments are positional and must follow the constructor's parameter order.
            return ChannelProfileFragmentArgs(tmpChannelDescription, tmpChannelName,
                    tmpChannelOwnerKey, tmpMembersCount, tmpTargetKey)
        }
    }
}
