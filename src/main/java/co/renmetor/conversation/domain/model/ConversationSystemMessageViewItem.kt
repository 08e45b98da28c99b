/*
 * Holds the display data for one system-generated feed entry in a conversation. It carries the
 * action that produced the entry and optional timestamps of grouped actions. Equality, hashing and
 * the text form are written out by hand over the same nineteen constructor properties, private
 * ones included. Two items with matching values therefore compare equal regardless of identity.
 */
package co.renmetor.conversation.domain.model

import kotlinx.collections.immutable.ImmutableMap
import co.renmetor.conversation.util.mapper.SystemFeedAction
import com.garbeno.core.domain.model.Reaction
import java.time.Instant

public class ConversationSystemMessageViewItem
/**
 * shouldDisplayHeader, threadInfo and isTemp are var and take part in equals and hashCode.
 * Changing one after the item is placed in a hash-based set or map changes its hash.
 */
public constructor(
  override val avatarDisplayName: String,
  override val contactKey: String,
  override val displayName: String,
  override val feedDate: Instant,
  override val feedKey: String,
  private val feedTags: List<String>?,
  override val imageUrl: String,
  override val isFlagged: Boolean,
  private val isExternalContact: Boolean,
  private val needsThreadParentItemTimestamp: Boolean = false,
  override val reactions: ImmutableMap<String, Reaction>,
  override val senderKey: String,
  override var shouldDisplayHeader: Boolean,
  override val targetKey: String,
  override val text: String,
  override var threadInfo: ThreadInfoViewItem?,
  public val action: SystemFeedAction,
  public val groupedActionTimestamps: List<Long> = emptyList(),
  public var isTemp: Boolean = false
) : BaseConversationMessageViewItem() {
  // Returns the needsThreadParentItemTimestamp flag exactly as given, which is false unless the
  // caller passes it.
  override val isSent: Boolean
    get() = needsThreadParentItemTimestamp

  // Returns the isExternalContact flag as given; threadInfo itself is not consulted.
  override val hasThreadInfo: Boolean
    get() = isExternalContact

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The class is not open, so this check admits only exact ConversationSystemMessageViewItem
    // instances.
    if (other !is ConversationSystemMessageViewItem) return false

    if (avatarDisplayName != other.avatarDisplayName) return false
    if (contactKey != other.contactKey) return false
    if (displayName != other.displayName) return false
    if (feedDate != other.feedDate) return false
    if (feedKey != other.feedKey) return false
    // feedTags may be null; a null list equals only another null, and an empty list does not equal
    // null.
    if (feedTags != other.feedTags) return false
    if (imageUrl != other.imageUrl) return false
    if (isFlagged != other.isFlagged) return false
    if (isExternalContact != other.isExternalContact) return false
    if (needsThreadParentItemTimestamp != other.needsThreadParentItemTimestamp) return false
    if (reactions != other.reactions) return false
    if (senderKey != other.senderKey) return false
    if (shouldDisplayHeader != other.shouldDisplayHeader) return false
    if (targetKey != other.targetKey) return false
    if (text != other.text) return false
    if (threadInfo != other.threadInfo) return false
    if (action != other.action) return false
    if (groupedActionTimestamps != other.groupedActionTimestamps) return false
    if (isTemp != other.isTemp) return false

    return true
  }

  // Folds each field in equals order as h = 31 * h + field.hashCode(). With two fields hashing to
  // 5 and 7, that gives 31 * 5 + 7 = 162. Int overflow wraps silently.
  public override fun hashCode(): Int {
    var _hashCode = avatarDisplayName.hashCode()
    _hashCode = 31 * _hashCode + contactKey.hashCode()
    _hashCode = 31 * _hashCode + displayName.hashCode()
    _hashCode = 31 * _hashCode + feedDate.hashCode()
    _hashCode = 31 * _hashCode + feedKey.hashCode()
    // Kotlin's nullable hashCode() yields 0 for a null feedTags, in line with the null-equals-null
    // rule in equals.
    _hashCode = 31 * _hashCode + feedTags.hashCode()
    _hashCode = 31 * _hashCode + imageUrl.hashCode()
    _hashCode = 31 * _hashCode + isFlagged.hashCode()
    _hashCode = 31 * _hashCode + isExternalContact.hashCode()
    _hashCode = 31 * _hashCode + needsThreadParentItemTimestamp.hashCode()
    _hashCode = 31 * _hashCode + reactions.hashCode()
    _hashCode = 31 * _hashCode + senderKey.hashCode()
    _hashCode = 31 * _hashCode + shouldDisplayHeader.hashCode()
    _hashCode = 31 * _hashCode + targetKey.hashCode()
    _hashCode = 31 * _hashCode + text.hashCode()
    _hashCode = 31 * _hashCode + threadInfo.hashCode()
    _hashCode = 31 * _hashCode + action.hashCode()
    _hashCode = 31 * _hashCode + groupedActionTimestamps.hashCode()
    _hashCode = 31 * _hashCode + isTemp.hashCode()
    return _hashCode
  }

  public override fun toString(): String =
    "ConversationSystemMessageViewItem(avatarDisplayName=$avatarDisplayName, contactKey=$contactKey, displayName=$displayName, feedDate=$feedDate, feedKey=$feedKey, feedTags=$feedTags, imageUrl=$imageUrl, isFlagged=$isFlagged, isExternalContact=$isExternalContact, needsThreadParentItemTimestamp=$needsThreadParentItemTimestamp, reactions=$reactions, senderKey=$senderKey, shouldDisplayHeader=$shouldDisplayHeader, targetKey=$targetKey, text=$text, threadInfo=$threadInfo, action=$action, groupedActionTimestamps=$groupedActionTimestamps, isTemp=$isTemp)"
}
