/*
 * Builds the paged list of view items for one message thread. Each time the paged feed items or
 * the thread's last access date emits, the feed items are filtered and turned into server view
 * items. They then pass through two separator stages. The first inserts the thread parent
 * separator and new-message indicators from the last access date, and the second inserts a
 * show-more item at the pagination cursor. The first stage also changes the parent item by
 * clearing its thread info.
 */
package co.renmetor.conversation.domain.model.factory

import android.content.res.Resources
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import co.renmetor.conversation.domain.model.BaseConversationMessageViewItem
import co.renmetor.conversation.domain.model.ConversationNewItemIndicatorViewItem
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import co.renmetor.conversation.domain.model.ConversationThreadParentSeparatorViewItem
import co.renmetor.conversation.domain.model.ConversationThreadShowMoreViewItem
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.NewThreadInfoViewItem
import co.renmetor.conversation.domain.model.ThreadInfoParentViewItem
import co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCase
import co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCase
import co.renmetor.conversation.util.mapper.ConversationSendStateMapper
import co.renmetor.conversation.util.mapper.ConversationSmartReplyMapper
import co.renmetor.conversation.util.mapper.RichMediaMapper
import com.garbeno.core.data.pagingmediator.PagingFeedData
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.settings.provider.SettingsProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Every dependency except the two mappers is forwarded to FeedItemProcessingFactory.
 */
internal class ThreadItemFactoryImpl(
    richMediaMapper: RichMediaMapper,
    sendStateMapper: ConversationSendStateMapper,
    apiUrl: String,
    dialpadMeetingsUtils: DialpadMeetingsUtils,
    feedItemRepository: FeedItemRepository,
    getRcValue: GetRemoteConfigValueUseCase,
    getTextSections: GetTextSectionsUseCase,
    getUpdatedFeedItem: GetUpdatedFeedItemUseCase,
    resources: Resources,
    settingsProvider: SettingsProvider,
    smartReplyMapper: ConversationSmartReplyMapper
) : FeedItemProcessingFactory(
    apiUrl,
    dialpadMeetingsUtils,
    feedItemRepository,
    getRcValue,
    getTextSections,
    getUpdatedFeedItem,
    resources,
    settingsProvider,
    smartReplyMapper
), ThreadItemFactory {

    /**
     * Both mappers are kept as fields because they are not passed to the base class.
     */
    private val sendStateMapper: ConversationSendStateMapper = sendStateMapper
    private val richMediaMapper: RichMediaMapper = richMediaMapper

    override fun createThreadItemFlow(
        dataFlow: PagingFeedData,
        parentFeedKey: String,
        peakedFeedItemKey: String,
        feedSearchQuery: String,
        latestAccessDateFlow: Flow<Long>,
        user: User
    ): Flow<PagingData<ConversationViewItem>> {
        // combine pairs the latest value of each source and emits again whenever either changes,
        // so a new access date rebuilds every separator over the current page data.
        return combine(dataFlow.flow, latestAccessDateFlow, ::ThreadPagingData)
            .map {
                // Unless the data starts the thread from the top, items with no parent key are
                // dropped.
                val threadsInfoPagingData = it.pagingData
                    .filter { item -> dataFlow.startThreadFromTop || item.feedItem.feedParentKey != null }
                    .map {
                        // A contact whose type is not a target type counts as external; a missing
                        // contact or contact type gives false.
                        val isTextMessage =
                            it.contact?.contactType?.let { type -> !ContactType.isTargetType(type) } ?: false
                        // Only the parent item, or a deleted parent placeholder, asks for the
                        // thread parent timestamp.
                        val isCurrentMessage =
                            it.feedItem.feedKey == parentFeedKey || it.feedItem.isDeletedParentItem
                        // Send state is always mapped as a channel with the false flag, whatever
                        // the item's own contact is.
                        val sendState = sendStateMapper.mapSendState(
                            ContactType.CHANNEL,
                            it.feedItem,
                            false,
                            user
                        )
                        transformTextItem(
                            item = it,
                            isExternalContact = isTextMessage,
                            peakedFeedItemKey = peakedFeedItemKey,
                            feedSearchQuery = feedSearchQuery,
                            needsThreadParentItemTimestamp = isCurrentMessage,
                            sendViewState = sendState,
                            user = user,
                            parentFeedKey = parentFeedKey,
                            richMediaMapper = richMediaMapper,
                        ).also {
                            // Set on every converted item, so each reply shows its header.
                            it.shouldDisplayHeader = true
                        }
                    }
                // The reply and new-message separators are inserted first, so the show-more check
                // below sees them as neighbours. A pair split by such a separator fails the type
                // checks and never gets a show-more item.
                threadsInfoPagingData.insertRepliesAndNewSeparators(it.lastAccessDate, parentFeedKey, user.key)
                    .insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { before, after ->
                        if (dataFlow.paginationInfo.hasShowMore.not() ||
                            dataFlow.paginationInfo.latestItemTimestamp == null
                        ) return@insertSeparators null

                        // Binds the cursor to a non-null local for the comparisons below.
                        val cursorDate = dataFlow.paginationInfo.latestItemTimestamp ?: return@insertSeparators null
                        if (before !is ConversationServerViewItem || after !is ConversationTextMessageViewItem) return@insertSeparators null
                        // The item goes only where the cursor falls between the pair. With the
                        // cursor at 100, feed dates 90 and 120 get it, while 110 and 120, or 90
                        // and 100, do not.
                        if (before.feedDate > cursorDate || after.feedDate <= cursorDate) return@insertSeparators null

                        // Carries the current loading state so the item can show progress.
                        ConversationThreadShowMoreViewItem(isLoading = dataFlow.paginationInfo.isLoading)
                    }
            }
    }

    /**
     * SOURCE_COMPLETE adds the leading and trailing separators only once the source has loaded its
     * ends, so before is null at the head and after is null at the tail.
     */
    private fun PagingData<ConversationServerViewItem>.insertRepliesAndNewSeparators(
        threadLatestFetchAccessDate: Long,
        parentItemFeedKey: String,
        currentUserKey: String
    ): PagingData<ConversationViewItem> {
        return insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { before, after ->
            val lastFetchTimestamp = before?.feedDate?.toEpochMilli() ?: 0L
            // A new indicator needs a following item that either directly follows the parent or
            // was sent by another user. The last access date must also pass isLastAccessBetween
            // for the pair's timestamps.
            val displayBeforeNewIndicator2 = after != null &&
                (before?.feedKey == parentItemFeedKey || // Reply comes right after parent
                        after.senderKey != currentUserKey) && // Incoming message from someone else
                isLastAccessBetween(lastFetchTimestamp, after.feedDate.toEpochMilli(), threadLatestFetchAccessDate)

            // The parent branch wins over the plain indicator, so at most one separator follows
            // the parent.
            if (before?.feedKey == parentItemFeedKey) {
                // New replies separator should be placed right after the root thread message
                val parentInfo: ThreadInfoParentViewItem = (before as? BaseConversationMessageViewItem)
                    ?.threadInfo
                    ?.takeIf { info -> info.numReplies > 0 }
                    ?: NewThreadInfoViewItem
                // isNew reuses the indicator flag, so the parent separator itself marks new
                // replies.
                return@insertSeparators ConversationThreadParentSeparatorViewItem(
                    threadInfo = parentInfo,
                    isNew = displayBeforeNewIndicator2,
                ).also {
                    // Thread info should not be shown in the thread parent item itself
                    (before as? BaseConversationMessageViewItem)?.threadInfo = null
                }
            }

            // For every other pair, a new-message indicator is inserted only when the flag holds,
            // and null adds nothing.
            if (displayBeforeNewIndicator2) {
                // New indicators displayed before two consecutive messages
                ConversationNewItemIndicatorViewItem() // New messages separator
            } else {
                null
            }
        }
    }

    /* Pairs the paging data with the last access date of the thread so both
     * can be used when inserting the separators */
    private data class ThreadPagingData(
        val pagingData: PagingData<FeedItemWithDetails>,
        val lastAccessDate: Long,
    )
}
