/*
 * Builds the paged list shown for one thread by pairing the latest page data with the latest
 * access date. Each emitted pair is processed in two stages: every feed item is mapped to a server
 * view item, and separators are then inserted between neighbouring items. Whenever either input
 * flow emits, both stages run again on the newest pair. A thread separator is placed after the
 * parent item, and a "new" indicator marks replies whose dates fall around the last access time.
 */
package co.renmetor.conversation.domain.model.factory.v3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import android.content.res.Resources

import co.renmetor.conversation.domain.model.BaseConversationMessageViewItem
import co.renmetor.conversation.domain.model.ConversationNewItemIndicatorViewItem
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.domain.model.ConversationThreadParentSeparatorViewItem
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.NewThreadInfoViewItem
import co.renmetor.conversation.domain.model.factory.FeedItemProcessingFactory
import co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCase
import co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCase
import co.renmetor.conversation.util.mapper.ConversationSendStateMapper
import co.renmetor.conversation.util.mapper.ConversationSmartReplyMapper
import co.renmetor.conversation.util.mapper.RichMediaMapper

import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.paging.PagingData
import com.garbeno.paging.TerminalSeparatorType
import com.garbeno.paging.insertSeparators
import com.garbeno.paging.map
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.settings.provider.SettingsProvider

/**
 * Most constructor arguments are passed straight to FeedItemProcessingFactory. Only the rich-media
 * mapper and the send-state mapper are kept as fields here.
 */
class ThreadItemFactoryImpl(
    private val richMediaMapper: RichMediaMapper,
    private val sendStateMapper: ConversationSendStateMapper,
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

    override fun createThreadItemPagingFlow(
        dataFlow: Flow<PagingData<FeedItemWithDetails>>,
        parentFeedKey: String,
        peakedFeedItemKey: String?,
        feedSearchQuery: String?,
        latestAccessDateFlow: Flow<Long>,
        user: User
    ): Flow<PagingData<ConversationViewItem>> {

        // combine emits only after both flows have produced at least one value. After that it
        // emits again whenever either flow changes.
        return combine(dataFlow, latestAccessDateFlow) { data, lastReadDate ->
            ThreadPagingData(data, lastReadDate)
        }.map {
            // An item counts as previousReplies when it is the parent itself or a deleted parent
            // item.
            val pagingData = it.pagingData.map { details ->
                val previousReplies = details.feedItem.feedKey == parentFeedKey ||
                    details.feedItem.isDeletedParentItem

                // The send state is always computed with CHANNEL as the target type and
                // forAllChats set to false, whatever the contact's real type.
                val sendState = sendStateMapper.mapSendState(
                    targetType = ContactType.CHANNEL,
                    feedItem = details.feedItem,
                    forAllChats = false,
                    user = user
                )

                // isExternal is true only when the contact has a type that is not a target type. A
                // missing contact or type gives false. Every item has its header shown.
                return@map transformTextItem(
                    threadItem = details,
                    isExternal = details.contact?.type?.let { !ContactType.isTargetType(it) }
                        ?: false,
                    peakedFeedItemKey = peakedFeedItemKey,
                    feedSearchQuery = feedSearchQuery,
                    previousReplies = previousReplies,
                    sendState = sendState,
                    user = user,
                    peakedMessageReactingToKey = parentFeedKey,
                    richMediaMapper = richMediaMapper
                ).apply { shouldDisplayHeader = true }
            }

            // Separators are added after the mapping, so the separator logic sees server view
            // items and their feed keys, sender keys and dates.
            return@map insertRepliesAndNewSeparators(
                pagingData = pagingData,
                lastAccessDate = it.lastAccessDate,
                parentFeedKey = parentFeedKey,
                userKey = user.key
            )
        }
    }

    /**
     * For each adjacent pair of items, returns the separator to insert between them, or null for
     * none. When there is no item before, its date counts as 0.
     */
    private suspend fun insertRepliesAndNewSeparators(
        pagingData: PagingData<ConversationServerViewItem>,
        lastAccessDate: Long,
        parentFeedKey: String,
        userKey: String
    ): PagingData<ConversationViewItem> {
        return pagingData
            .insertSeparators(
                terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE
            ) { before, after ->

                // Show "New" separator only under messages from OTHER users that arrive after the last access.
                // Exception: under the parent item (thread starter) the sender is not checked.
                val isNewContent = after != null &&
                    (before?.feedKey == parentFeedKey || after.senderKey != userKey) &&
                    isLastAccessBetween(
                        before?.feedDate?.toEpochMilli() ?: 0L,
                        after.feedDate.toEpochMilli(),
                        lastAccessDate
                    )

                // The parent case is checked first. A reply directly after the parent therefore
                // gets a thread separator carrying isNew instead of a separate "new" indicator.
                return@insertSeparators when {
                    // insert thread separator
                    before?.feedKey == parentFeedKey -> {

                        // The parent's threadInfo is read here, before it is cleared below, so the
                        // separator still receives it.
                        val message = before as? BaseConversationMessageViewItem
                        // The parent's own thread info is used only when it has replies. For
                        // example, 3 replies keeps the info, while 0 replies or missing info falls
                        // back to NewThreadInfoViewItem.
                        val threadParent = message?.threadInfo?.takeIf { it.numReplies > 0 }
                            ?: NewThreadInfoViewItem

                        val threadParentSeparator =
                            ConversationThreadParentSeparatorViewItem(
                                isNew = isNewContent,
                                threadInfo = threadParent
                            )

                        // Remove thread info from the parent message
                        message?.threadInfo = null

                        threadParentSeparator
                    }

                    // insert "new" separator indicator
                    isNewContent -> ConversationNewItemIndicatorViewItem()

                    // no separator
                    else -> null
                }
            }
    }

    /**
     * Holds one page snapshot together with the access date that was current when it was emitted,
     * so the mapping stage receives both values at once.
     */
    internal data class ThreadPagingData(
        val pagingData: PagingData<FeedItemWithDetails>,
        val lastAccessDate: Long
    )
}
