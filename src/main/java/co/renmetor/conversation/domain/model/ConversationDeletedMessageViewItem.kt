/*
 * Represents a deleted message in the conversation feed, filling BaseConversationMessageViewItem's
 * members as constructor properties. It derives isSent and hasThreadInfo from private flags
 * instead of storing them.
 */
package co.renmetor.conversation.domain.model

import kotlinx.collections.immutable.ImmutableMap
import com.garbeno.core.domain.model.Reaction
import java.time.Instant

/**
 * No parameter has a default, so every field must be passed. The vars threadInfo and
 * shouldDisplayHeader take part in hashCode, so mutating them changes it.
 */
data class ConversationDeletedMessageViewItem(
    override val avatarDisplayName: String,
    override val contactKey: String,
    override val displayName: String,
    override val feedDate: Instant,
    override val feedKey: String,
    private val feedTags: List<String>?,
    override val imageUrl: String,
    override val isFlagged: Boolean,
    private val isExternalContact: Boolean,
    private val needsThreadParentItemTimestamp: Boolean,
    override val reactions: ImmutableMap<String, Reaction>,
    override val senderKey: String,
    override var shouldDisplayHeader: Boolean,
    override val targetKey: String,
    override val text: String,
    override var threadInfo: ThreadInfoViewItem?,
) : BaseConversationMessageViewItem() {
    override val isSent: Boolean
        get() = needsThreadParentItemTimestamp

    override val hasThreadInfo: Boolean
        get() = isExternalContact
}
