/*
 * Carries what is needed to render one text message in a conversation: sender and avatar data,
 * formatted time, send status, parsed sections and rich media, reactions, thread info, several
 * flags, and apiUrl with sessionAuthToken. It extends ConversationTextMessageViewItem, taking
 * viewItemId from feedKey. It derives isSendFailed from sendViewState rather than storing it.
 * Equality, hashing and the text form cover the same thirty-two constructor properties, private
 * ones included, in declaration order.
 */
package co.renmetor.conversation.domain.model

import kotlinx.collections.immutable.ImmutableMap
import co.renmetor.conversation.richmedia.models.Section
import co.renmetor.conversation.richmedia.models.TypedRichMedia
import com.garbeno.core.data.store.model.FeedSendState
import com.garbeno.core.domain.model.Reaction
import java.time.Instant

public class ConversationTextViewItem
/**
 * isInSendingState, state and sendViewState are passed separately, and nothing here keeps them
 * consistent, so callers must supply matching values. shouldDisplayHeader and threadInfo are var
 * and count toward equals and hashCode, so mutating them changes the hash.
 */
public constructor(
  override val avatarDisplayName: String,
  override val contactKey: String,
  override val displayName: String,
  private val emojiOnly: Boolean,
  override val feedDate: Instant,
  override val feedKey: String,
  private val feedTags: List<String>?,
  override val formattedTimestamp: String?,
  override val imageUrl: String,
  private val isEdited: Boolean,
  private val isExternalContact: Boolean,
  override val isFlagged: Boolean,
  override val isInSendingState: Boolean,
  private val isTemp: Boolean,
  override val sendViewState: SendViewState,
  private val needContentAlignment: Boolean,
  private val needsThreadParentItemTimestamp: Boolean,
  override val senderKey: String,
  override var shouldDisplayHeader: Boolean,
  override val richMedia: List<TypedRichMedia>,
  override val reactions: ImmutableMap<String, Reaction>,
  private val searchQuery: String?,
  override val sections: List<Section>,
  override val state: FeedSendState,
  override val targetKey: String,
  override val text: String,
  override var threadInfo: ThreadInfoViewItem?,
  public val apiUrl: String,
  public val isAiRecapEnabled: Boolean,
  private val isAiRecapLegacyEnabled: Boolean,
  private val isDmInstalled: Boolean,
  public val sessionAuthToken: String?
) : ConversationTextMessageViewItem() {
  // Mirrors needsThreadParentItemTimestamp exactly; there is no default, so every caller decides
  // it.
  public override val isSent: Boolean
    get() = needsThreadParentItemTimestamp

  // Mirrors isExternalContact; whether threadInfo is null has no effect here.
  override val hasThreadInfo: Boolean
    get() = isExternalContact

  // True only when sendViewState is the Error variant; every other variant yields false. Because
  // sendViewState is compared in equals, this derived value needs no comparison of its own.
  public override val isSendFailed: Boolean
    get() = sendViewState is SendViewState.Error

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The class is not open, so this check accepts only exact ConversationTextViewItem instances.
    // It never accepts an item of a sibling subclass with the same feedKey.
    if (other !is ConversationTextViewItem) return false

    if (avatarDisplayName != other.avatarDisplayName) return false
    if (contactKey != other.contactKey) return false
    if (displayName != other.displayName) return false
    if (emojiOnly != other.emojiOnly) return false
    if (feedDate != other.feedDate) return false
    // viewItemId is not compared on its own because it is read from feedKey.
    if (feedKey != other.feedKey) return false
    if (feedTags != other.feedTags) return false
    if (formattedTimestamp != other.formattedTimestamp) return false
    if (imageUrl != other.imageUrl) return false
    if (isEdited != other.isEdited) return false
    if (isExternalContact != other.isExternalContact) return false
    if (isFlagged != other.isFlagged) return false
    if (isInSendingState != other.isInSendingState) return false
    if (isTemp != other.isTemp) return false
    if (sendViewState != other.sendViewState) return false
    if (needContentAlignment != other.needContentAlignment) return false
    if (needsThreadParentItemTimestamp != other.needsThreadParentItemTimestamp) return false
    if (senderKey != other.senderKey) return false
    if (shouldDisplayHeader != other.shouldDisplayHeader) return false
    if (richMedia != other.richMedia) return false
    if (reactions != other.reactions) return false
    // Private fields such as searchQuery still count, so the same message built with a different
    // search query is not equal.
    if (searchQuery != other.searchQuery) return false
    if (sections != other.sections) return false
    if (state != other.state) return false
    if (targetKey != other.targetKey) return false
    if (text != other.text) return false
    if (threadInfo != other.threadInfo) return false
    if (apiUrl != other.apiUrl) return false
    if (isAiRecapEnabled != other.isAiRecapEnabled) return false
    if (isAiRecapLegacyEnabled != other.isAiRecapLegacyEnabled) return false
    if (isDmInstalled != other.isDmInstalled) return false
    if (sessionAuthToken != other.sessionAuthToken) return false

    return true
  }

  // Uses the same 31-multiplier fold, in equals field order. Nullable fields (feedTags,
  // formattedTimestamp, searchQuery, threadInfo, sessionAuthToken) contribute 0 when null. For
  // example, if avatarDisplayName hashes to 5 and contactKey to 7, the value after two steps is 31
  // * 5 + 7 = 162.
  public override fun hashCode(): Int {
    var _hashCode = avatarDisplayName.hashCode()
    _hashCode = 31 * _hashCode + contactKey.hashCode()
    _hashCode = 31 * _hashCode + displayName.hashCode()
    _hashCode = 31 * _hashCode + emojiOnly.hashCode()
    _hashCode = 31 * _hashCode + feedDate.hashCode()
    _hashCode = 31 * _hashCode + feedKey.hashCode()
    _hashCode = 31 * _hashCode + feedTags.hashCode()
    _hashCode = 31 * _hashCode + formattedTimestamp.hashCode()
    _hashCode = 31 * _hashCode + imageUrl.hashCode()
    _hashCode = 31 * _hashCode + isEdited.hashCode()
    _hashCode = 31 * _hashCode + isExternalContact.hashCode()
    _hashCode = 31 * _hashCode + isFlagged.hashCode()
    _hashCode = 31 * _hashCode + isInSendingState.hashCode()
    _hashCode = 31 * _hashCode + isTemp.hashCode()
    _hashCode = 31 * _hashCode + sendViewState.hashCode()
    _hashCode = 31 * _hashCode + needContentAlignment.hashCode()
    _hashCode = 31 * _hashCode + needsThreadParentItemTimestamp.hashCode()
    _hashCode = 31 * _hashCode + senderKey.hashCode()
    _hashCode = 31 * _hashCode + shouldDisplayHeader.hashCode()
    _hashCode = 31 * _hashCode + richMedia.hashCode()
    _hashCode = 31 * _hashCode + reactions.hashCode()
    _hashCode = 31 * _hashCode + searchQuery.hashCode()
    _hashCode = 31 * _hashCode + sections.hashCode()
    _hashCode = 31 * _hashCode + state.hashCode()
    _hashCode = 31 * _hashCode + targetKey.hashCode()
    _hashCode = 31 * _hashCode + text.hashCode()
    _hashCode = 31 * _hashCode + threadInfo.hashCode()
    _hashCode = 31 * _hashCode + apiUrl.hashCode()
    _hashCode = 31 * _hashCode + isAiRecapEnabled.hashCode()
    _hashCode = 31 * _hashCode + isAiRecapLegacyEnabled.hashCode()
    _hashCode = 31 * _hashCode + isDmInstalled.hashCode()
    _hashCode = 31 * _hashCode + sessionAuthToken.hashCode()
    return _hashCode
  }

  // Lists all thirty-two properties by name in constructor order, private ones included.
  public override fun toString(): String =
    "ConversationTextViewItem(avatarDisplayName=$avatarDisplayName, contactKey=$contactKey, displayName=$displayName, emojiOnly=$emojiOnly, feedDate=$feedDate, feedKey=$feedKey, feedTags=$feedTags, formattedTimestamp=$formattedTimestamp, imageUrl=$imageUrl, isEdited=$isEdited, isExternalContact=$isExternalContact, isFlagged=$isFlagged, isInSendingState=$isInSendingState, isTemp=$isTemp, sendViewState=$sendViewState, needContentAlignment=$needContentAlignment, needsThreadParentItemTimestamp=$needsThreadParentItemTimestamp, senderKey=$senderKey, shouldDisplayHeader=$shouldDisplayHeader, richMedia=$richMedia, reactions=$reactions, searchQuery=$searchQuery, sections=$sections, state=$state, targetKey=$targetKey, text=$text, threadInfo=$threadInfo, apiUrl=$apiUrl, isAiRecapEnabled=$isAiRecapEnabled, isAiRecapLegacyEnabled=$isAiRecapLegacyEnabled, isDmInstalled=$isDmInstalled, sessionAuthToken=$sessionAuthToken)"
}
