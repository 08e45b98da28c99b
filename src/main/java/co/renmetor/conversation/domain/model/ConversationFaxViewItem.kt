/*
 * Holds one fax entry of a conversation feed as a server view item. It carries the fax status text
 * and an optional fax link alongside the shared sender, date and reaction fields.
 */
package co.renmetor.conversation.domain.model

import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.ImmutableMap

import com.garbeno.core.domain.model.Reaction

import java.time.Instant

/**
 * viewItemId defaults to feedKey, matching the base getter, and reactions default to an empty
 * persistent map.
 */
internal data class ConversationFaxViewItem(
    override val avatarDisplayName: String,
    override val contactKey: String,
    override val displayName: String,
    override val feedDate: Instant,
    override val feedKey: String,
    val feedTags: List<String>?,
    override val imageUrl: String,
    override val isFlagged: Boolean,
    override val reactions: ImmutableMap<String, Reaction> = persistentMapOf(),
    override val senderKey: String,
    override var shouldDisplayHeader: Boolean = true,
    override val targetKey: String,
    override val viewItemId: String = feedKey,
    val callerIdVerified: Boolean = false,
    val faxStatusLine: String,
    val faxUrl: String?
) : ConversationServerViewItem()
