/*
 * Holds the display data for one call entry in a conversation feed. It fills the members that
 * BaseConversationCallViewItem requires through override constructor properties. It adds call
 * details such as caller and callee, lines, recap flags and review links. As a data class, its
 * equality, hashing and copy cover every constructor property, including the private feedTags.
 */
package co.renmetor.conversation.domain.model

import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.ImmutableMap
import com.garbeno.core.data.store.model.CallItemCategory
import com.garbeno.core.domain.model.Reaction
import java.time.Instant

/**
 * viewItemId defaults to feedKey, so an item built with feedKey "k1" and no explicit id reports
 * "k1". shouldDisplayHeader is the only var, and changing it also changes equals and hashCode.
 */
data class ConversationCallViewItem(
    override val avatarDisplayName: String,
    override val callDuration: String,
    override val contactKey: String,
    override val displayName: String,
    override val feedDate: Instant,
    override val feedKey: String,
    private val feedTags: List<String>?,
    override val imageUrl: String = "",
    override val isFlagged: Boolean,
    override val reactions: ImmutableMap<String, Reaction> = persistentMapOf(),
    override val senderKey: String,
    override var shouldDisplayHeader: Boolean = true,
    override val targetKey: String,
    override val viewItemId: String = feedKey,
    val apiUrl: String,
    val callEndTimestamp: String,
    val callee: String,
    val caller: String,
    val callerIdVerified: Boolean = false,
    val callReviewPageUrl: String?,
    val category: CallItemCategory,
    val contactId: Long,
    val entryPointCallId: Long,
    val entryPointTargetKey: String,
    val formattedCallDuration: String?,
    val hasRecap: Boolean,
    val isAiRecapEnabled: Boolean,
    val isAiRecapLegacyEnabled: Boolean,
    val isExternal: Boolean,
    val isVideo: Boolean,
    val operatorLine: String?,
    val phoneLine: String?,
    val showCallReview: Boolean,
    val sessionAuthToken: String?,
    val title: String,
    val transferLine: String?,
) : BaseConversationCallViewItem()
