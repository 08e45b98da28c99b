/*
 * Collects the navigation targets reachable from the channel screen as NavDirections built by
 * ConversationNavGraphDirections. Each method forwards its arguments positionally to a single
 * graph action, so their order must match that action's parameters. Several names differ from the
 * action they call: toContactChat opens the add-contact sheet, toContactView the block-contact
 * sheet, toTimeRange the grouped-members sheet and toChannelSettings the profile. The private
 * constructor leaves the companion as the only entry point, and one toChannel overload builds a
 * thread destination through toThreadView.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavDirections
import co.renmetor.conversation.ConversationNavGraphDirections
import co.renmetor.conversation.presentation.viewmodel.Mode
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel

class ChannelFragmentDirections private constructor() {
    companion object {
        /**
         * This passes targetKey, shortKey and mode unchanged to addMembersToExisting, the same
         * call ChannelMembersFragmentDirections makes.
         */
        fun toConversationMode(targetKey: String, shortKey: String, mode: Mode): NavDirections {
            return ConversationNavGraphDirections.addMembersToExisting(
                targetKey,
                shortKey,
                mode,
            )
        }

        /**
         * The mode defaults to "create", but a caller may pass any other string, which is
         * forwarded as given.
         */
        fun toCreate(
            mode: String = "create",
            targetKey: String = "",
        ): NavDirections {
            return ConversationNavGraphDirections.createNewChannel(mode, targetKey)
        }

        /**
         * The mode defaults to "edit" and targetKey to an empty string, both forwarded unchanged
         * to editChannelDetails.
         */
        fun toEdit(
            mode: String = "edit",
            targetKey: String = "",
        ): NavDirections {
            return ConversationNavGraphDirections.editChannelDetails(mode, targetKey)
        }

        fun toContactChat(
            contactKey: String,
            targetKey: String,
        ): NavDirections {
            return ConversationNavGraphDirections.openAddContactSheet(contactKey, targetKey)
        }

        fun toContactView(
            contactKey: String,
            targetKey: String,
        ): NavDirections {
            return ConversationNavGraphDirections.openBlockContactSheet(contactKey, targetKey)
        }

        /**
         * These defaults mirror ChannelFragmentArgs, so a destination built with no arguments
         * decodes to the same values fromBundle returns for an empty bundle.
         */
        fun toChannel(
            channelDescription: String = "",
            channelName: String? = null,
            channelOwnerKey: String = "",
            isPrivateChannel: Boolean = false,
            membersCount: Int = -1,
            targetKey: String = "",
            feedKey: String? = null,
            searchQuery: String? = null,
            trigger: String? = "",
        ): NavDirections {
            return ConversationNavGraphDirections.openChannel(channelDescription, channelName, channelOwnerKey, isPrivateChannel, membersCount, targetKey, feedKey, searchQuery, trigger)
        }

        /**
         * The thread of the message
         * [targetKey] in the channel [channelKey], with the keyboard up to write its first reply while it has none
         * (isCreatingMessage). The thread's arguments hold no counterpart of updateChannelLastReadMessage or screenName.
         */
        fun toChannel(
            updateChannelLastReadMessage: Boolean,
            targetKey: String,
            isCreatingMessage: Boolean,
            screenName: String,
            moveKeyboardFocusTitle: String,
            channelKey: String,
        ): NavDirections = toThreadView(
            openKeyboard = isCreatingMessage,
            parentFeedKey = targetKey,
            startNewThread = isCreatingMessage,
            targetKey = channelKey,
            trigger = moveKeyboardFocusTitle,
        )

        /**
         * positionInAdapter is forwarded as is, and toFeedEntry does the same for the thread-side
         * actions sheet.
         */
        fun toFeedItem(
            feedKey: String,
            positionInAdapter: Int,
        ): NavDirections {
            return ConversationNavGraphDirections.openChannelFeedItemActions(feedKey, positionInAdapter)
        }

        /**
         * Every argument is optional, and callId defaults to null while trigger defaults to an
         * empty string.
         */
        fun toCallFromContact(
            contactKey: String = "",
            targetKey: String = "",
            feedKey: String? = null,
            searchQuery: String? = null,
            callId: String? = null,
            trigger: String? = "",
        ): NavDirections {
            return ConversationNavGraphDirections.openConversation(contactKey, targetKey, feedKey, searchQuery, callId, trigger)
        }

        /**
         * initialReactionCode is passed through unchanged alongside the feed key.
         */
        fun toReactions(
            feedKey: String,
            initialReactionCode: String,
        ): NavDirections {
            return ConversationNavGraphDirections.openFeedItemReactions(feedKey, initialReactionCode)
        }

        /**
         * The two timestamps, name and action are forwarded in this order to the grouped-members
         * sheet, without any check here on the range they form.
         */
        fun toTimeRange(
            contactKey: String,
            targetKey: String,
            firstTimestamp: Long,
            lastTimestamp: Long,
            name: String,
            action: String,
        ): NavDirections {
            return ConversationNavGraphDirections.openGroupedMembersSheet(contactKey, targetKey, firstTimestamp, lastTimestamp, name, action)
        }

        /**
         * viewSource and the optional parentFeedKey travel with the URL and both keys to openMms.
         */
        fun toMmsView(
            mmsUrl: String,
            contactKey: String,
            targetKey: String,
            viewSource: ViewMmsViewModel.MmsSource,
            parentFeedKey: String? = null,
        ): NavDirections {
            return ConversationNavGraphDirections.openMms(mmsUrl, contactKey, targetKey, viewSource, parentFeedKey)
        }

        /**
         * Unlike toChannel, every argument here is required, and there is no isPrivateChannel,
         * feedKey, searchQuery or trigger.
         */
        fun toChannelSettings(
            channelDescription: String,
            channelName: String?,
            channelOwnerKey: String,
            membersCount: Int,
            targetKey: String,
        ): NavDirections {
            return ConversationNavGraphDirections.openProfile(channelDescription, channelName, channelOwnerKey, membersCount, targetKey)
        }

        /**
         * startThreadFromTop defaults to true while the other flags default to false, and the
         * thread overload of toChannel relies on these defaults for navigateToFeedKey,
         * peekFeedKey, startThreadFromTop and channelName.
         */
        fun toThreadView(
            navigateToFeedKey: String? = null,
            openKeyboard: Boolean = false,
            parentFeedKey: String = "",
            peekFeedKey: String? = null,
            startNewThread: Boolean = false,
            startThreadFromTop: Boolean = true,
            targetKey: String = "",
            channelName: String = "",
            trigger: String? = "",
        ): NavDirections {
            return ConversationNavGraphDirections.openThread(navigateToFeedKey, openKeyboard, parentFeedKey, peekFeedKey, startNewThread, startThreadFromTop, targetKey, channelName, trigger)
        }

        /**
         * This is the thread counterpart of toFeedItem, opening the thread's item actions instead
         * of the channel's.
         */
        fun toFeedEntry(
            feedKey: String,
            positionInAdapter: Int,
        ): NavDirections {
            return ConversationNavGraphDirections.openThreadFeedItemActions(feedKey, positionInAdapter)
        }
    }
}
