/*
 * Defines the Parcelable forms of a request to open a conversation: three data classes that carry
 * keys and a trigger, and three singleton objects that carry no data. Each case writes its fields
 * to a Parcel in a fixed order, and its CREATOR reads them back in that same order. Changing only
 * one side misaligns every later field. Enum triggers are written as their constant name and
 * rebuilt with valueOf. The singleton objects write one placeholder int and return the same
 * instance when read.
 */
package co.renmetor.activity.navigation

import android.os.Parcel
import android.os.Parcelable
import com.garbeno.router.conversation.ConversationRouter

/**
 * The class is sealed, so a when expression over it can cover all six cases exhaustively.
 */
sealed class `NavigationActivity$Extra$OpenConversation` : Parcelable {

    /**
     * Only contactKey, targetKey and trigger must be non-null. The three nullable fields can be
     * written as null and are read back as null.
     */
    data class Conversation(
        val contactKey: String,
        val targetKey: String,
        val feedKey: String?,
        val searchQuery: String?,
        val trigger: String,
        val callId: String?
    ) : `NavigationActivity$Extra$OpenConversation`() {
        override fun describeContents(): Int = 0

        /**
         * The write order must match createFromParcel: contactKey, targetKey, feedKey,
         * searchQuery, trigger, callId.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(contactKey)
            dest.writeString(targetKey)
            dest.writeString(feedKey)
            dest.writeString(searchQuery)
            dest.writeString(trigger)
            dest.writeString(callId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Conversation> {
                override fun createFromParcel(`in`: Parcel): Conversation {
                    // The !! on contactKey, targetKey and trigger throws a NullPointerException if
                    // the parcel holds null at any of those positions.
                    return Conversation(
                        contactKey = `in`.readString()!!,
                        targetKey = `in`.readString()!!,
                        feedKey = `in`.readString(),
                        searchQuery = `in`.readString(),
                        trigger = `in`.readString()!!,
                        callId = `in`.readString()
                    )
                }

                override fun newArray(size: Int): Array<Conversation?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Channel(
        val targetKey: String,
        val feedKey: String?,
        val trigger: ConversationRouter.Trigger
    ) : `NavigationActivity$Extra$OpenConversation`() {
        override fun describeContents(): Int = 0

        /**
         * The fields are written in the order targetKey, feedKey, then the trigger's constant
         * name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(targetKey)
            dest.writeString(feedKey)
            dest.writeString(trigger.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Channel> {
                override fun createFromParcel(`in`: Parcel): Channel {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // ConversationRouter.Trigger constant.
                    return Channel(
                        targetKey = `in`.readString()!!,
                        feedKey = `in`.readString(),
                        trigger = ConversationRouter.Trigger.valueOf(`in`.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<Channel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Unlike Channel, this case also requires parentFeedKey, which is written second, between
     * targetKey and feedKey.
     */
    data class Thread(
        val targetKey: String,
        val parentFeedKey: String,
        val feedKey: String?,
        val trigger: ConversationRouter.Trigger
    ) : `NavigationActivity$Extra$OpenConversation`() {
        override fun describeContents(): Int = 0

        /**
         * The write order must stay targetKey, parentFeedKey, feedKey, trigger name, because
         * createFromParcel reads in exactly that sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(targetKey)
            dest.writeString(parentFeedKey)
            dest.writeString(feedKey)
            dest.writeString(trigger.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Thread> {
                override fun createFromParcel(`in`: Parcel): Thread {
                    return Thread(
                        targetKey = `in`.readString()!!,
                        parentFeedKey = `in`.readString()!!,
                        feedKey = `in`.readString(),
                        trigger = ConversationRouter.Trigger.valueOf(`in`.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<Thread?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * This is a singleton case. The int it writes carries no meaning, and createFromParcel reads
     * it back so the parcel position stays aligned before returning the shared instance.
     */
    object AddChannel : `NavigationActivity$Extra$OpenConversation`() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AddChannel> {
            override fun createFromParcel(`in`: Parcel): AddChannel {
                // Reads and discards the placeholder int written by writeToParcel.
                `in`.readInt()
                return AddChannel
            }

            override fun newArray(size: Int): Array<AddChannel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This follows the same placeholder-int pattern as AddChannel, and reading it always yields
     * the single BrowseChannels instance.
     */
    object BrowseChannels : `NavigationActivity$Extra$OpenConversation`() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<BrowseChannels> {
            override fun createFromParcel(`in`: Parcel): BrowseChannels {
                `in`.readInt()
                return BrowseChannels
            }

            override fun newArray(size: Int): Array<BrowseChannels?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This follows the same placeholder-int pattern, and reading it always yields the single
     * ThreadsList instance.
     */
    object ThreadsList : `NavigationActivity$Extra$OpenConversation`() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ThreadsList> {
            override fun createFromParcel(`in`: Parcel): ThreadsList {
                `in`.readInt()
                return ThreadsList
            }

            override fun newArray(size: Int): Array<ThreadsList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
