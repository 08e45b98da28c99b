/*
 * Declares the callbacks that a conversation item raises when the user interacts with its content,
 * so one implementer receives every kind of event. No behavior is defined here; each implementer
 * decides what each event does.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.domain.model.AiRecapInfo
import co.renmetor.conversation.domain.model.ConversationMediaViewItem
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.PhoneNumberTypePair
import com.garbeno.core.domain.model.Reaction

interface BaseConversationItemClickListener {
    fun onLinkClick(action: FeedAction.LinkAction)
    /**
     * Only targetKey, trigger and parentFeedKey have no defaults. By default there is no feed key
     * to navigate to, no keyboard opens, no new thread starts, and the thread starts from the top.
     */
    fun onThreadClick(
        navigateToFeedKey: String? = null,
        openKeyboard: Boolean = false,
        targetKey: String,
        trigger: String,
        parentFeedKey: String,
        startNewThread: Boolean = false,
        startThreadFromTop: Boolean = true,
    )
    fun onReactionClick(feedKey: String, reactionCode: String)
    fun onFeedClick(feedKey: String)
    /**
     * onSuccess is handed to the implementer, which decides whether and when to invoke it.
     */
    fun onCallClick(callId: Long, onSuccess: () -> Unit)
    fun onAiRecapClick(info: AiRecapInfo)
    fun onMeetingClick(model: DialpadMeetings, url: String, inviteId: Long?)
    /**
     * Every field may be null, and so may each URL inside the list, so implementers must cope with
     * partial contact cards.
     */
    fun onContactCardClick(
        avatarUrl: String?,
        emails: List<String>?,
        name: String?,
        org: String?,
        orgTitle: String?,
        phoneNumbers: List<PhoneNumberTypePair>?,
        urls: List<String?>?,
    )
    /**
     * This is the only callback that returns a value, and it also receives a position alongside
     * the feed key.
     */
    fun onFeedLongClick(feedKey: String, position: Int): Boolean
    fun onFeedLongPress(feedKey: String)
    fun onFeedDismiss(feedKey: String)
    fun onMediaClick(mediaItem: ConversationMediaViewItem)
    fun onReactionAdded(feedKey: String, reaction: Reaction, reactionCode: String)
    fun onSuggestionClick(suggestion: String)
}
