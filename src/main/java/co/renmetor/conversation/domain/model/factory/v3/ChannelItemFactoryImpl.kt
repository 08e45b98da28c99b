/*
 * Builds the paged list of view items for a channel conversation. Each time the channel, the paged
 * feed items, the last access date, the recently replied contacts or the smart reply suggestion
 * changes, they are merged into one snapshot. Each feed item in it is mapped to a server or system
 * view item, and the item before it has its header flag updated. Last-access items and the smart
 * reply item are added next, then the channel's initial item is placed at the end, and temporary
 * or unknown system items are dropped. The shared mapping helpers come from
 * FeedItemProcessingFactory.
 */
package co.renmetor.conversation.domain.model.factory.v3

import android.content.res.Resources
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.domain.model.ConversationSmartReplyViewItem
import co.renmetor.conversation.domain.model.ConversationSystemMessageViewItem
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCase
import co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCase
import co.renmetor.conversation.util.SystemAction
import co.renmetor.conversation.util.mapper.ChannelSystemItemMapper
import co.renmetor.conversation.util.mapper.ConversationInitialItemMapper
import co.renmetor.conversation.util.mapper.ConversationSendStateMapper
import co.renmetor.conversation.util.mapper.ConversationSmartReplyMapper
import co.renmetor.conversation.util.mapper.RichMediaMapper
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.paging.PagingData
import com.garbeno.paging.filter
import com.garbeno.paging.insertSeparators
import com.garbeno.paging.map
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.settings.provider.SettingsProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import java.time.Clock

/**
 * Only the first five parameters are kept as properties here; the rest are passed straight to
 * FeedItemProcessingFactory, whose helpers (createServerItem, observeSmartReplies, getSenderName
 * and others) this class calls.
 */
internal class ChannelItemFactoryImpl(
    private val clock: Clock,
    private val initialItemMapper: ConversationInitialItemMapper,
    private val richMediaMapper: RichMediaMapper,
    private val sendStateMapper: ConversationSendStateMapper,
    private val systemFeedItemMapper: ChannelSystemItemMapper,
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
    apiUrl = apiUrl,
    dialpadMeetingsUtils = dialpadMeetingsUtils,
    feedItemRepository = feedItemRepository,
    getRcValue = getRcValue,
    getTextSections = getTextSections,
    getUpdatedFeedItem = getUpdatedFeedItem,
    resources = resources,
    settingsProvider = settingsProvider,
    smartReplyMapper = smartReplyMapper
), ChannelItemFactory {

    /**
     * The result depends on live upstream flows, so callers get a new PagingData of view items on
     * every upstream emission rather than one fixed list.
     */
    override fun createChannelItemPagingFlow(
        targetKey: String,
        channelFlow: Flow<Channel>,
        dataFlow: Flow<PagingData<FeedItemWithDetails>>,
        allRecentRepliedContactsFlow: Flow<List<FeedItemContact>>,
        peakedFeedItemKey: String?,
        feedSearchQuery: String?,
        latestAccessDateFlow: Flow<Long>,
        user: User
    ): Flow<PagingData<ConversationViewItem>> {
        // combine emits only after all five flows have emitted at least once, then again on every
        // later emission of any of them. The smart reply flow is observed with targetKey passed
        // for both of its first two arguments.
        return combine(
            channelFlow,
            dataFlow,
            latestAccessDateFlow,
            allRecentRepliedContactsFlow,
            observeSmartReplies(targetKey, targetKey, user.key)
        ) { channel: Channel, pagingData: PagingData<FeedItemWithDetails>, latestAccessDate: Long, allRecentRepliedContacts: List<FeedItemContact>, smartReplyItem: ConversationSmartReplyViewItem? ->
            ChannelPagingData(
                channel = channel,
                pagingData = pagingData,
                lastAccessDate = latestAccessDate,
                allRecentRepliedContacts = allRecentRepliedContacts.associateBy { it.id },
                smartReplyItem = smartReplyItem
            )
        }.map { e: ChannelPagingData ->
            // Capture and yield the previous FI state, so we can process each item for result.
            var prevFeedItem: FeedItemWithDetails? = null
            // Both trackers are declared inside the outer map, so they start from null for every
            // new snapshot. The header fix-up below depends on items passing through the inner map
            // in list order, because each item corrects the one mapped just before it.
            var prevServerItem: ConversationServerViewItem? = null
            // The pipeline order matters: the filter runs last, so a temporary system item that is
            // later removed still served as the previous item when the next item's header and
            // system text were worked out.
            e.pagingData
                .map { item: FeedItemWithDetails ->
                    // Update the header visibility of the previous server item based on the current FI.
                    prevServerItem?.apply {
                        // A server item's header flag is first set at creation and is overwritten
                        // here once the following feed item is known. The last item in the list
                        // has no follower, so it keeps the value from creation.
                        setShouldDisplayHeader(
                            shouldDisplayHeader = isHeaderVisible(
                                prevFeedItem = prevFeedItem?.feedItem,
                                currFeedItem = item.feedItem
                            )
                        )
                    }
                    // This has to be read before prevFeedItem is overwritten on the next line,
                    // since the system mapper needs the item before the current one.
                    val previousFeedItem: FeedItem? = prevFeedItem?.feedItem
                    prevFeedItem = item
                    // This is true only when a contact exists and its type is not a target type. A
                    // missing contact or a null type gives false, and the value is used as the
                    // server item's initial header flag.
                    val isChannelFeedItem = item.contact?.type?.let { !ContactType.isTargetType(it) } ?: false
                    val feedItem = item.feedItem

                    // This FI mapping is always returning a ConversationServerViewItem
                    when (feedItem.type) {
                        // A null feed type falls into this branch too, so items with no type are
                        // still shown as server items.
                        FeedType.TEXT_MESSAGE, FeedType.VOICE_RECORDING, FeedType.FAX_MESSAGE, FeedType.VIDEO,
                        FeedType.CONFERENCE, FeedType.CALL_RECORDING, FeedType.CALL, null, FeedType.CONVERSATION,
                        FeedType.CALL_COMMENT, FeedType.CALL_TRANSCRIPTION, FeedType.CALL_TOPIC_SUMMARY,
                        FeedType.CALL_TOPIC, FeedType.CALL_RECOMMENDATION, FeedType.CALL_POPUP, FeedType.CALL_MOMENT,
                        FeedType.CALL_BEHAVIOR, FeedType.FEED_ITEM_CHANGE_LOG -> {
                            // The send state is always worked out as for a channel contact that is
                            // not one-on-one, whatever the item's own contact is.
                            createServerItem(
                                clock = clock,
                                chatFeedItem = item,
                                shouldDisplayHeader = isChannelFeedItem,
                                sendState = sendStateMapper.mapSendState(
                                    contactType = ContactType.CHANNEL,
                                    feedItem = item.feedItem,
                                    isOneOnOneChannel = false,
                                    user = user
                                ),
                                user = user,
                                peakedFeedItemKey = peakedFeedItemKey,
                                feedSearchQuery = feedSearchQuery,
                                allRecentRepliedContacts = e.allRecentRepliedContacts,
                                richMediaMapper = richMediaMapper
                            ).also { prevServerItem = it }
                        }
                        // System messages get text built from the channel name, the sender and the
                        // system action, instead of a server item.
                        FeedType.SYSTEM_MESSAGE -> {
                            val systemAction = getSystemActionTitle(item)
                            val channelName = e.channel.displayName.orEmpty()
                            // The feed item's own sender name takes priority, and getSenderName is
                            // used only when it is null.
                            val senderName = feedItem.senderDisplayName ?: getSenderName(
                                item = item
                            )
                            val contactKey = getContactKey(item)
                            // The safe cast passes null when the previous item was a server item
                            // or when there was no previous item. That way the mapper only sees a
                            // previous system item.
                            systemFeedItemMapper.createSystemItem(
                                action = systemAction,
                                channelName = channelName,
                                channelSystemFeedItem = feedItem,
                                senderName = senderName,
                                contactKey = contactKey,
                                previousFeedItem = previousFeedItem,
                                previousServerItem = prevServerItem as? ConversationSystemMessageViewItem,
                                resources = resources
                            ).also { prevServerItem = it }
                        }
                    }
                }.addLastAccessItems(
                        lastAccessDate = e.lastAccessDate,
                        accountKey = user.key
                    )
                    .addSmartReplyItem(
                        smartReplyItem = e.smartReplyItem
                    ).insertSeparators { _: ConversationViewItem?, after: ConversationViewItem? ->
                        // If no items exist: the channel is empty, so display the initial item. If items
                        // exist: we've reached the end of all FIs, so display the initial item.
                        if (after == null) {
                            // Because separators are inserted after addLastAccessItems and
                            // addSmartReplyItem, the list they run over already includes those
                            // added items. For an empty list the initial item becomes the only
                            // entry.
                            initialItemMapper.mapChannelToInitialItem(
                                channel = e.channel,
                                accountKey = user.key
                            )
                        } else {
                            // Returning null adds no separator between two existing items.
                            null
                        }
                    }
                    .filter { separatorResult: ConversationViewItem ->
                        // Filter out system items that are temporary or have an unknown system action text.
                        separatorResult !is ConversationSystemMessageViewItem ||
                                !(separatorResult.isTemp == true || separatorResult.text == SystemAction.UNKNOWN.value)
                    }
        }
    }

    /**
     * Holds one merged emission of the upstream flows. The replied contacts are keyed by id, and
     * if two contacts share an id, associateBy keeps the last one.
     */
    private data class ChannelPagingData(
        val channel: Channel,
        val pagingData: PagingData<FeedItemWithDetails>,
        val lastAccessDate: Long,
        val allRecentRepliedContacts: Map<Long, FeedItemContact>,
        val smartReplyItem: ConversationSmartReplyViewItem?
    )
}
