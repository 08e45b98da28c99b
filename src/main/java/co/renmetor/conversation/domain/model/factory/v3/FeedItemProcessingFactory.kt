/*
 * Builds conversation view items from stored feed items for subclasses to use. transformTextItem
 * turns one feed item into a deleted, media or text view item and fills in names, timestamps and
 * rich media. shouldDisplayHeader decides whether a message starts a new bubble group. The
 * PagingData extensions add date, new-message and smart reply separators to a newest-first page
 * list, and getSmartRepliesFlow supplies the smart reply item that insertSmartReplies places. Name
 * lookups share one fallback name read when the object is created, and all text formatting goes
 * through the injected Resources.
 */
package co.renmetor.conversation.domain.model.factory.v3

import android.content.res.Resources

import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.ConversationDateViewItem
import co.renmetor.conversation.domain.model.ConversationNewItemIndicatorViewItem
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.domain.model.ConversationSmartReplyViewItem
import co.renmetor.conversation.domain.model.ConversationSystemMessageViewItem
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.SendViewState
import co.renmetor.conversation.richmedia.models.RichMediaType
import co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCase
import co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCase
import co.renmetor.conversation.util.isFlaggedForUser
import co.renmetor.conversation.util.toDeletedMessageViewItem
import co.renmetor.conversation.util.toMediaViewItem
import co.renmetor.conversation.util.toTextViewItem
import co.renmetor.conversation.util.mapper.ConversationSmartReplyMapper
import co.renmetor.conversation.util.mapper.RichMediaMapper

import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.util.DateUtil
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.paging.PagingData
import com.garbeno.paging.TerminalSeparatorType
import com.garbeno.paging.insertSeparators
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.settings.provider.SettingsProvider

import java.time.Clock

import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Holds only injected collaborators and values fixed at construction, so its helpers carry no
 * state from one call to the next.
 */
abstract class FeedItemProcessingFactory(
    private val apiUrl: String,
    private val dialpadMeetingsUtils: DialpadMeetingsUtils,
    private val feedItemRepository: FeedItemRepository,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val getTextSections: GetTextSectionsUseCase,
    private val getUpdatedFeedItem: GetUpdatedFeedItemUseCase,
    private val resources: Resources,
    private val settingsProvider: SettingsProvider,
    private val smartReplyMapper: ConversationSmartReplyMapper,
) {
    /**
     * Read once when the object is created; used whenever a contact or owner display name is null.
     */
    private val defaultName = resources.getString(CoreUiR.string.default_contact_name)

    /**
     * Transforms a FeedItemWithDetails into a ConversationServerViewItem
     */
    protected fun transformTextItem(
        clock: Clock,
        contact: DisplayContact? = null,
        contactGroup: Group? = null,
        item: FeedItemWithDetails,
        isExternalContact: Boolean = false,
        peakedFeedItemKey: String?,
        feedSearchQuery: String?,
        needsThreadParentItemTimestamp: Boolean = false,
        sendViewState: SendViewState,
        user: User,
        parentFeedKey: String? = null,
        groupStyles: Map<String, GroupStyle>? = null,
        allRecentRepliedContacts: Map<Long, FeedItemContact>? = null,
        richMediaMapper: RichMediaMapper,
    ): ConversationServerViewItem {
        // A non-empty parentFeedKey turns on timestamp labels; a null or empty key leaves
        // timestampLabel null for every item.
        val isNewLayoutV2 = !parentFeedKey.isNullOrEmpty()
        // The item whose feed key equals parentFeedKey gets a full date-time label, and every
        // other item gets a label relative to clock.millis().
        val timestampLabel = if (isNewLayoutV2 && parentFeedKey == item.feedItem.feedKey) {
            DateUtil.formatDateTimeLabel(resources, item.feedItem.feedDate, clock.millis())
        } else if (isNewLayoutV2) {
            DateUtil.formatRelativeDateTime(resources, item.feedItem.feedDate, clock.millis())
        } else {
            null
        }

        // The steps below read this updated copy, not item.feedItem, so the rich media, the
        // deleted check and the text all come from it.
        val feedItem = getUpdatedFeedItem.withUpdatedRichMedia(item.feedItem, user.isNewMentionMessageInputEnabled)
        val richMedia =
            richMediaMapper.map(
                feedItem = feedItem,
                feedSearchQuery = feedSearchQuery,
                groupStyles = groupStyles,
                user = user,
            )
        // Branch order matters: a deleted parent item becomes a deleted view item even if it is
        // also MMS, and it skips the name and image lookups.
        if (feedItem.isDeletedParentItem) {
            return feedItem.toDeletedMessageViewItem(
                resources = resources,
                user = user,
                dateFullFormat = needsThreadParentItemTimestamp,
                apiUrl = apiUrl,
            )
        } else if (feedItem.isMms) {
            val name = getContactDisplayName(item)
            val imageUrl = getContactImageUrl(item)
            val displayedFor = getItemDisplayName(contact, contactGroup, item)
            // The search query is passed only when this item's key equals peakedFeedItemKey; every
            // other item gets null.
            return feedItem.toMediaViewItem(
                name = name,
                imageUrl = imageUrl,
                displayedFor = displayedFor,
                feedSearchQuery = if (feedSearchQuery != null && item.feedItem.feedKey == peakedFeedItemKey) feedSearchQuery else null,
                canJoinMeeting = isExternalContact,
                dateFullFormat = needsThreadParentItemTimestamp,
                resources = resources,
                user = user,
                sendViewState = sendViewState,
                timestampLabel = timestampLabel,
                richMedia = richMedia,
                apiUrl = apiUrl,
                sections = getTextSections.getSections(richMedia, feedItem.text),
                fallbackTextToLinkify = feedItem.text,
            )
        } else {
            val name = getContactDisplayName(item)
            val imageUrl = getContactImageUrl(item)
            val displayedFor = getItemDisplayName(contact, contactGroup, item)

            // Takes the media branch inputs plus the AI recap, meetings and recent-reply inputs.
            // The legacy AI recap flag counts only if ENABLE_AI_RECAP_V1 is also true in remote
            // config.
            return feedItem.toTextViewItem(
                name = name,
                imageUrl = imageUrl,
                displayedFor = displayedFor,
                feedSearchQuery = if (feedSearchQuery != null && feedItem.feedKey == peakedFeedItemKey) feedSearchQuery else null,
                isAiRecapEnabled = user.isAiRecapEnabled,
                isAiRecapLegacyEnabledAndRcPresent = user.isAiRecapLegacyEnabled && getRcValue.getBooleanValue(RemoteConfigKeys.ENABLE_AI_RECAP_V1),
                isMeetingsInstalled = dialpadMeetingsUtils.isDpmInstalled(),
                canJoinMeeting = isExternalContact,
                dateFullFormat = needsThreadParentItemTimestamp,
                resources = resources,
                user = user,
                sendViewState = sendViewState,
                timestampLabel = timestampLabel,
                richMedia = richMedia,
                allRecentRepliedContacts = allRecentRepliedContacts,
                apiUrl = apiUrl,
                sections = getTextSections.getSections(richMedia, feedItem.text),
                myDialpadKey = settingsProvider.selectedDialpadKey,
                fallbackTextToLinkify = feedItem.text,
            )
        }
    }

    /**
     * Observes the smart reply feed items and maps them to a [ConversationSmartReplyViewItem].
     * The Flow starts with null.
     */
    protected fun getSmartRepliesFlow(
        contactKey: String,
        targetKey: String,
        userKey: String,
    ): Flow<ConversationSmartReplyViewItem?> = feedItemRepository.observeFeedItemsWithDetails(contactKey, targetKey)
        .distinctUntilChanged()
        .map { smartReplyMapper.mapSmartReplies(it, userKey) }.onStart { emit(null) }

    protected fun getContactDisplayName(item: FeedItemWithDetails): String {
        return item.contact?.displayName ?: defaultName
    }

    protected fun getOwnerDisplayName(item: FeedItemWithDetails): String {
        return item.feedItem.ownerDisplayName ?: defaultName
    }

    /**
     * Prefers the contact's image and falls back to the feed item's own URL, so the result is null
     * only when both are null.
     */
    protected fun getContactImageUrl(item: FeedItemWithDetails): String? {
        return item.contact?.imageUrl ?: item.feedItem.imageUrl
    }

    protected fun getItemDisplayName(
        contact: DisplayContact? = null,
        contactGroup: Group? = null,
        item: FeedItemWithDetails,
    ): String {
        val contactName = item.contact?.displayName ?: defaultName
        // The plain contact name is used unless a group name and a contact are both given and the
        // contact's key differs from the item's contact key. For example, if Ann posts in a group
        // opened through Bob, the result is the contact_name_in_group string built from the group
        // name and Ann.
        return if (contactGroup?.displayName == null || contact == null || contact.key == item.contact?.key) {
            contactName
        } else {
            resources.getString(R.string.contact_name_in_group, contactGroup.displayName, contactName)
        }
    }

    /**
     * Insert date time or new messages indicator separator
     *
     * note: the difference between current and previous item is being calculated, so the paging
     * list should be arranged from new item at 1 to old item at Nth array, newest to oldest
     *
     * @receiver paging list of [ConversationServerViewItem] representation
     *
     * @return list of [ConversationViewItem] with separator inserted
     */
    suspend fun PagingData<ConversationServerViewItem>.insertDateSeparators(
        lastAccessDate: Long,
        userKey: String?,
    ): PagingData<ConversationViewItem> = insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) {
            // The list is newest first, so before is the newer item and after is the older one. A
            // missing after stands for time 0, and a missing before stands for lastAccessDate.
            before: ConversationServerViewItem?,
            after: ConversationServerViewItem?,
        ->
        val shouldDisplayNewMessageIndicator = before !is ConversationSystemMessageViewItem && before?.getSenderKey() != userKey &&
            isLatestAccessBetween(
                prevDate = after?.getFeedDate()?.toEpochMilli() ?: 0L,
                currDate = before?.getFeedDate()?.toEpochMilli() ?: lastAccessDate,
                latestAccessDate = lastAccessDate,
            )

        // The indicator needs a newer item that is not a system message and was not sent by
        // userKey, and lastAccessDate must fall in (after date, before date]. It is merged into a
        // date separator when one is placed here.
        when {
            // No separator goes above the newest item.
            before == null -> null
            // The oldest loaded item always gets a date separator below it.
            after == null -> ConversationDateViewItem(
                text = DateUtil.formatInstant(resourceProvider, before.getFeedDate()),
                timestamp = before.getFeedDate(),
                isNew = shouldDisplayNewMessageIndicator,
            )

            else -> {
                // The older item is passed as prev and the newer as current, so the text shown is
                // the newer item's date.
                val dateSeparatorText = getDateSeparatorText(resourceProvider, after, before)
                when {
                    dateSeparatorText != null -> ConversationDateViewItem(
                        text = dateSeparatorText,
                        timestamp = before.getFeedDate(),
                        isNew = shouldDisplayNewMessageIndicator,
                    )

                    // On the same day with no date change, only the new-messages indicator is
                    // placed.
                    shouldDisplayNewMessageIndicator -> ConversationNewItemIndicatorViewItem()
                    else -> null
                }
            }
        }
    }

    /**
     * Exposes the constructor's Resources to subclasses and to the separator lambdas.
     */
    protected val resourceProvider: Resources
        get() = resources

    protected fun shouldDisplayHeader(
        prev: FeedItem?,
        current: FeedItem?,
        userKey: String? = null,
    ): Boolean {
        // This check runs before the null checks, so an item that follows a deleted parent never
        // gets a header, even if current is null.
        if (prev?.isDeletedParentItem == true) return false
        if (prev == null || current == null) return true

        // Any of the checks below starts a new group; only consecutive plain text messages from
        // the same sender can be merged.
        if (prev.feedKey == current.feedKey) return true
        // Messages from different senders are not combined
        if (current.senderKey != prev.senderKey) return true
        // Flagged messages always show a header
        if (isFlaggedForUser(feedItem = prev, userKey = userKey)) return true
        // Don't combine messages if previous message has media bubbles
        if (prev.mmsUrl.isNotEmpty()) return true
        // Only text messages are combined
        if (prev.type != FeedType.TEXT_MESSAGE) return true

        // don't combine with a thread root item
        val isThreadParent = prev.richMedia.any { RichMediaType.fromValue(it.type) == RichMediaType.DIRECT_REPLY }

        // Same-sender text messages 9 minutes apart are merged, while 11 minutes apart goes past
        // the 10-minute TIME_THRESHOLD and shows a header.
        return isThreadParent || DateUtil.isDifferenceBeyondThreshold(
            current.feedDate,
            prev.feedDate,
            TIME_THRESHOLD.inWholeMilliseconds,
        )
    }

    /**
     * insertSmartReplies passes before as nextItem and after as prevItem. The result is true only
     * above the newest item, when that item is a text message with non-empty text.
     */
    private fun shouldInsertSmartReplies(
        nextItem: ConversationViewItem?,
        prevItem: ConversationViewItem?,
    ): Boolean = prevItem is ConversationTextMessageViewItem && nextItem == null && prevItem.text.isNotEmpty()

    /**
     * True when the latest access date is after prevDate and not after currDate
     */
    protected fun isLatestAccessBetween(prevDate: Long, currDate: Long, latestAccessDate: Long): Boolean = prevDate + 1 <= latestAccessDate && latestAccessDate <= currDate

    protected fun getDateSeparatorText(
        resources: Resources,
        prev: ConversationServerViewItem,
        current: ConversationServerViewItem,
    ): String? {
        val prevText = DateUtil.formatInstant(resources, prev.getFeedDate())
        val currentText = DateUtil.formatInstant(resources, current.getFeedDate())
        // Two items with different keys and the same formatted date share one group, so no
        // separator is placed. Otherwise the current item's date text is returned.
        return if (prev.getFeedKey() != current.getFeedKey() && prevText == currentText) {
            null
        } else {
            currentText
        }
    }

    /**
     * Places smartReply at most once, above the newest item, and leaves the list unchanged when
     * that item does not qualify.
     */
    suspend fun PagingData<ConversationViewItem>.insertSmartReplies(
        smartReply: ConversationSmartReplyViewItem,
    ): PagingData<ConversationViewItem> = insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) {
            before: ConversationViewItem?,
            after: ConversationViewItem?,
        ->

        if (shouldInsertSmartReplies(before, after)) smartReply else null
    }

    companion object {
        /**
         * 600000 ms; used by shouldDisplayHeader to split runs of messages that are far apart in
         * time.
         */
        private val TIME_THRESHOLD = 10.minutes
    }
}
