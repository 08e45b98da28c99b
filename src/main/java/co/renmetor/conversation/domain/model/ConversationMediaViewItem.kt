/*
 * Holds one text-and-media message of a conversation feed, with its rich media, sections, thread
 * and MMS details, search query and send state. Several inherited flags are computed from other
 * constructor fields rather than stored under their own names.
 */
package co.renmetor.conversation.domain.model

import kotlinx.collections.immutable.ImmutableMap

import co.renmetor.conversation.richmedia.models.Section
import co.renmetor.conversation.richmedia.models.TypedRichMedia

import com.garbeno.core.data.store.model.FeedSendState
import com.garbeno.core.data.store.model.MmsDetails
import com.garbeno.core.domain.model.Reaction

import java.time.Instant

data class ConversationMediaViewItem(
    override val avatarDisplayName: String,
    override val contactKey: String,
    override val displayName: String,
    val emojiOnly: Boolean,
    override val feedDate: Instant,
    override val feedKey: String,
    val feedTags: List<String>?,
    override val formattedTimestamp: String?,
    override val imageUrl: String,
    val isEdited: Boolean,
    val isExternalContact: Boolean,
    override val isFlagged: Boolean,
    override val isInSendingState: Boolean,
    val isTemp: Boolean,
    override val sendViewState: SendViewState,
    val needContentAlignment: Boolean,
    val needsThreadParentItemTimestamp: Boolean,
    override val senderKey: String,
    override var shouldDisplayHeader: Boolean,
    override val richMedia: List<TypedRichMedia>,
    override val reactions: ImmutableMap<String, Reaction>,
    val searchQuery: String?,
    override val sections: List<Section>,
    override val state: FeedSendState,
    override val targetKey: String,
    override val text: String,
    override var threadInfo: ThreadInfoViewItem?,
    val mmsDetails: MmsDetails?,
    val mmsUrl: String
) : ConversationTextMessageViewItem() {
    /**
     * A send counts as failed only while sendViewState is an Error; every other state reports
     * false.
     */
    override val isSendFailed: Boolean
        get() = this.sendViewState is SendViewState.Error
    /**
     * Reports isExternalContact, not whether threadInfo is set; keep callers in step with this
     * mapping.
     */
    override val hasThreadInfo: Boolean
        get() = this.isExternalContact
    /**
     * Reports needsThreadParentItemTimestamp, not the state field.
     */
    override val isSent: Boolean
        get() = this.needsThreadParentItemTimestamp
    /**
     * Returns the same value as formattedTimestamp, under a second name.
     */
    val formattedTimestamp2: String?
        get() = this.formattedTimestamp
}
