/*
 * Base for feed items from the server. Subclasses supply the sender, contact, date and reaction
 * fields, and the item's identity and display date are derived from them.
 */
package co.renmetor.conversation.domain.model

import kotlinx.collections.immutable.ImmutableMap

import com.garbeno.core.domain.model.Reaction
import com.garbeno.core.util.DateUtil

import java.time.Instant

abstract class ConversationServerViewItem : ConversationViewItem() {
    abstract val avatarDisplayName: String

    abstract val contactKey: String

    abstract val displayName: String

    abstract val feedDate: Instant

    abstract val feedKey: String

    abstract val imageUrl: String

    abstract val isFlagged: Boolean

    abstract val reactions: ImmutableMap<String, Reaction>

    abstract val senderKey: String

    abstract var shouldDisplayHeader: Boolean

    abstract val targetKey: String

    /**
     * The item id is the feed key, so two items sharing a feedKey share an id.
     */
    override val viewItemId: String
        get() = this.feedKey

    var headerShown = false
    val formattedFeedDate: String
        get() = DateUtil.formatInstantTime(this.feedDate)
}
