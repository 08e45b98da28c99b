/*
 * Turns stored feed items into conversation view items and adds date headers, new-item markers and
 * smart replies to paged conversation lists. Subclasses call transformTextItem for each
 * FeedItemWithDetails, which builds a deleted, media or text view item from the name, avatar and
 * timestamp helpers here. shouldDisplayHeader decides when consecutive messages are grouped under
 * one header. insertDateSeparators turns PagingData of server items into
 * PagingData<ConversationViewItem>, so insertSmartReplies can be chained after it, fed by the
 * value that getSmartRepliesFlow emits.
 */
package co.renmetor.conversation.domain.model.factory

import android.content.res.Resources
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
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
import com.garbeno.coreui.R
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.settings.provider.SettingsProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlin.time.Duration.Companion.minutes

/**
 * Holds no mutable state: each helper reads only its arguments, the injected collaborators and the
 * fallback name.
 */
internal abstract class FeedItemProcessingFactory(
    private val apiUrl: String,
    private val dialpadMeetingsUtils: DialpadMeetingsUtils,
    private val feedItemRepository: FeedItemRepository,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val getTextSections: GetTextSectionsUseCase,
    private val getUpdatedFeedItem: GetUpdatedFeedItemUseCase,
    private val resources: Resources,
    private val settingsProvider: SettingsProvider,
    private val smartReplyMapper: ConversationSmartReplyMapper
) {

    /**
     * Resolved once when the object is built, then shared by getContactName, getOwnerName and
     * getItemDisplayName whenever the contact or owner has no display name.
     */
    private val fallbackName = resources.getString(R.string.C2)

    /**
     * Callers pass the slot's first Paging argument as nextItem and the second as prevItem. It is
     * true only for a slot with no item ahead of it and a text message with non-empty text behind
     * it, which in Paging's order is the slot before the list's first item.
     */
    private fun isTrailingTextMessage(
        nextItem: ConversationViewItem?,
        prevItem: ConversationViewItem?
    ): Boolean {
        // Because of the smart cast, text is only read once prevItem is known to be a text
        // message.
        return prevItem is ConversationTextMessageViewItem &&
                nextItem == null &&
                prevItem.text.isNotEmpty()
    }

    protected fun getContactName(item: FeedItemWithDetails): String =
        item.contact?.displayName ?: fallbackName

    /**
     * Returns the date header between Feed items.
     * No header is returned when two different items format to the same date, to avoid showing
     * a date header twice for the same day.
     */
    protected fun getDateHeader(
        resources: Resources,
        prev: ConversationServerViewItem,
        current: ConversationServerViewItem
    ): String? {
        val prevDate = DateUtil.formatFeedDate(resources, prev.feedDate)
        val currentDate = DateUtil.formatFeedDate(resources, current.feedDate)
        // A null header needs both different feed keys and equal formatted dates. For two items in
        // the same feed that format to the same day, the date is still returned.
        return if (prev.feedKey != current.feedKey && prevDate == currentDate) {
            null
        } else {
            currentDate
        }
    }

    protected fun getContactImageUrl(item: FeedItemWithDetails): String? =
        item.contact?.imageUrl ?: item.feedItem.imageUrl

    protected fun getItemDisplayName(
        contact: DisplayContact? = null,
        contactGroup: Group? = null,
        item: FeedItemWithDetails
    ): String {
        // If the item has no contact, the name falls back to the shared resource string.
        val senderName = item.contact?.displayName ?: fallbackName
        // Uses the group template only when the group has a display name, a contact is given, and
        // its key differs from the item's contact key. If item.contact is null, its key is null
        // and so always differs, which gives the group form with the fallback sender name.
        return if (contactGroup?.displayName != null && contact != null && contact.key != item.contact?.key) {
            resources.getString(co.renmetor.conversation.R.string.T, contactGroup.displayName, senderName)
        } else {
            senderName
        }
    }

    protected fun getOwnerName(item: FeedItemWithDetails): String =
        item.feedItem.ownerDisplayName ?: fallbackName

    /**
     * Provides access to [Resources] for subclasses.
     *
     * @return The [Resources] associated with this instance.
     */
    protected fun getResources(): Resources {
        return resources
    }

    protected fun getSmartRepliesFlow(
        contactKey: String,
        targetKey: String,
        userKey: String
    ): Flow<ConversationSmartReplyViewItem?> {
        // distinctUntilChanged runs before map, so equal repository emissions are not mapped
        // again.
        return feedItemRepository.observeFeedItemsWithDetails(contactKey, targetKey).distinctUntilChanged()
            .map { smartReplyMapper.map(it, userKey) }
            .onStart { emit(null) }
    }

    // Creates custom operator to insert date items between items
    // lastAccessDate is read as each slot is filled, after the items before it have been mapped.
    fun PagingData<ConversationServerViewItem>.insertDateSeparators(
        lastAccessDate: () -> Long,
        userKey: String
    ): PagingData<ConversationViewItem> {
        // SOURCE_COMPLETE lets Paging add the separators at the list ends once the paging source
        // has no more pages, without waiting for a remote mediator. Paging passes the item ahead
        // of the slot as the first argument (named current) and the item after it as the second
        // (named prev); either is null at a list end.
        return insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { current, prev ->
            val showNewItemIndicator =
                if (current is ConversationSystemMessageViewItem || current?.senderKey == userKey) {
                    false
                } else {
                    val prevDate = prev?.feedDate?.toEpochMilli() ?: 0L
                    // lastAccessDate may be called twice per slot, here and just below. Both calls
                    // must return the same value for the range check to be consistent.
                    val currentDate = current?.feedDate?.toEpochMilli() ?: lastAccessDate()

                    isLastAccessBetween(
                        prevDate = prevDate,
                        currDate = currentDate,
                        latestAccessDate = lastAccessDate()
                    )
                }

            when {
                // No separator is placed in the slot ahead of the first item.
                current == null -> null
                // The slot after the last item always gets a date header for that item, possibly
                // marked as new.
                prev == null -> ConversationDateViewItem(
                    date = DateUtil.formatFeedDate(resources, current.feedDate),
                    feedDate = current.feedDate,
                    isNew = showNewItemIndicator
                )

                else -> {
                    val dateHeader = getDateHeader(resources, prev, current)
                    when {
                        // A date header takes priority and carries the new flag itself, so a slot
                        // never holds both a date item and a separate new-item marker.
                        dateHeader != null -> ConversationDateViewItem(
                            date = dateHeader,
                            feedDate = current.feedDate,
                            isNew = showNewItemIndicator
                        )
                        showNewItemIndicator -> ConversationNewItemIndicatorViewItem()
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * The same smartReply value is used for every refresh of this PagingData. A new value needs
     * another call, with the value supplied by getSmartRepliesFlow.
     */
    fun PagingData<ConversationViewItem>.insertSmartReplies(
        smartReply: ConversationSmartReplyViewItem?
    ): PagingData<ConversationViewItem> =
        insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { current, prev ->
            if (isTrailingTextMessage(current, prev)) {
                // The smart reply goes right after the trailing text message
                smartReply
            } else {
                // A null smartReply also produces no separator in the matching slot.
                null
            }
        }

    /**
     * True when latestAccessDate falls in the half-open range after prevDate up to currDate. For
     * prev 1000 and curr 2000: 1500 and 2000 give true; 1000 and 2001 give false.
     */
    protected fun isLastAccessBetween(
        prevDate: Long,
        currDate: Long,
        latestAccessDate: Long
    ): Boolean = prevDate + 1 <= latestAccessDate && latestAccessDate <= currDate

    /**
     * Determines whether a header (such as a sender or timestamp) should be displayed
     * between two feed items in a conversation thread.
     * @param prev previous [FeedItem] in the conversation list (may be null if this is the first item)
     * @param current current [FeedItem] being evaluated
     * @return `true` if a header should be displayed, `false` to hide it for grouped items
     */
    protected fun shouldDisplayHeader(
        prev: FeedItem?,
        current: FeedItem?,
        userKey: String? = null
    ): Boolean {
        // After a deleted parent item, the next item never shows a header, before any other check.
        if (prev?.isDeletedParentItem == true) return false
        // Grouping needs two distinct items from the same sender, and the earlier one must be a
        // plain text message that is not flagged for userKey and has no MMS URL.
        val isSameTextThread = prev != null &&
                current != null &&
                prev.feedKey != current.feedKey &&
                current.senderKey == prev.senderKey &&
                !prev.isFlaggedForUser(userKey) &&
                prev.mmsUrl.isEmpty() &&
                prev.type == FeedType.TEXT_MESSAGE

        // A null prev or current, or any failed condition, makes this true, so the smart casts in
        // the else branch rely on the non-null checks above.
        return if (!isSameTextThread) {
            true
        } else {
            // A direct-reply rich media entry on the earlier item always breaks the group.
            if (
                prev.richMedia.any {
                    RichMediaType.fromValue(it.type) == RichMediaType.DIRECT_REPLY
                }
            )
                true
            else {
                // The threshold is 600000 ms. Messages from the same sender less than ten minutes
                // apart share one header, as judged by DateUtil's difference check.
                val threshold = 10.minutes.inWholeMilliseconds
                DateUtil.isDifferenceBeyondThreshold(current.feedDate, prev.feedDate, threshold)
            }
        }
    }

    protected fun transformTextItem(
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
        richMediaMapper: RichMediaMapper
    ): ConversationServerViewItem {
        val hasParentFeedKey = !parentFeedKey.isNullOrEmpty()
        // Three timestamp cases: the item that is itself the thread parent gets a full date-time
        // label; other items in a thread get a relative time; items outside any thread get null.
        val recentRepliesTimestamp = if (hasParentFeedKey && parentFeedKey == item.feedItem.feedKey)
            DateUtil.formatDateTimeLabel(
                resources,
                item.feedItem.feedDate,
                System.currentTimeMillis()
            )
        else if (hasParentFeedKey) DateUtil.formatRelativeDateTime(
            resources,
            item.feedItem.feedDate,
            System.currentTimeMillis()
        )
        else null

        // Rich media is rewritten before mapping, so richMedia and the chosen branch both come
        // from updatedFeedItem rather than the stored item.
        val updatedFeedItem = getUpdatedFeedItem.withUpdatedRichMedia(
            item = item.feedItem,
            isNewMentionMessageInputEnabled = user.isNewMentionMessageInputEnabled
        )

        // Mapped before the deleted check, so the mapper runs for every item, including deleted
        // parents.
        val richMedia = richMediaMapper.map(
            feedItem = updatedFeedItem,
            feedSearchQuery = feedSearchQuery,
            groupStyles = groupStyles,
            user = user
        )

        // Branch order matters: a deleted parent is shown as deleted even if it is also MMS, and
        // MMS is checked before plain text.
        if (updatedFeedItem.isDeletedParentItem) {
            return updatedFeedItem.toDeletedMessageViewItem(
                resources = resources,
                needsThreadParentItemTimestamp = needsThreadParentItemTimestamp,
                user = user,
                apiUrl = apiUrl
            )
        } else if (updatedFeedItem.isMms) {
            return updatedFeedItem.toMediaViewItem(
                avatarDisplayName = getContactName(item),
                avatarUrl = getContactImageUrl(item).orEmpty(),
                displayName = getItemDisplayName(
                    contact = contact,
                    contactGroup = contactGroup,
                    item = item
                ),
                feedSearchQuery = feedSearchQuery?.takeIf { item.feedItem.feedKey == peakedFeedItemKey },
                isExternalContact = isExternalContact,
                needsThreadParentItemTimestamp = needsThreadParentItemTimestamp,
                resources = resources,
                user = user,
                sendViewState = sendViewState,
                timestamp = recentRepliesTimestamp,
                typedRichMedia = richMedia,
                apiUrl = apiUrl,
                sections = getTextSections.getSections(
                    richMedia = richMedia,
                    text = updatedFeedItem.text,
                ),
                text = updatedFeedItem.text
            )
        } else {
            return updatedFeedItem.toTextViewItem(
                avatarDisplayName = getContactName(item),
                avatarUrl = getContactImageUrl(item).orEmpty(),
                displayName = getItemDisplayName(
                    contact = contact,
                    contactGroup = contactGroup,
                    item = item
                ),
                feedSearchQuery = feedSearchQuery.takeIf { updatedFeedItem.feedKey == peakedFeedItemKey },
                isAiRecapEnabled = user.isAiRecapEnabled,
                isAiRecapLegacyEnabled = user.isAiRecapLegacyEnabled &&
                        getRcValue.getBooleanValue(RemoteConfigKeys.ENABLE_AI_RECAP_V1),
                isDmInstalled = dialpadMeetingsUtils.isDpmInstalled(),
                isExternalContact = isExternalContact,
                needsThreadParentItemTimestamp = needsThreadParentItemTimestamp,
                resources = resources,
                user = user,
                sendViewState = sendViewState,
                timestamp = recentRepliesTimestamp,
                typedRichMedia = richMedia,
                allRecentRepliedContacts = allRecentRepliedContacts,
                apiUrl = apiUrl,
                sections = getTextSections.getSections(
                    richMedia = richMedia,
                    text = updatedFeedItem.text
                ),
                sessionAuthToken = settingsProvider.getSelectedDialpadKey(),
                text = updatedFeedItem.text
            )
        }
    }

    companion object
}
