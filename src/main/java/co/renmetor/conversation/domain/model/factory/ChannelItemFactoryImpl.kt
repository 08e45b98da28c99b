/*
 * Builds the paged list of view items shown for a channel conversation. Five input flows are
 * merged into one snapshot, and each feed item in its paging data is mapped to a view item. Date
 * separators, smart replies and the channel's initial item are then inserted, and temporary or
 * unknown system messages are removed. Mapping carries state from one item to the next (the
 * previous feed item and the previous view item), so a header flag can be set on an item only
 * after its successor is seen. Text rendering, names, images and smart-reply loading come from the
 * inherited FeedItemProcessingFactory helpers.
 */
package co.renmetor.conversation.domain.model.factory

import android.content.res.Resources
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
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
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.domain.model.Channel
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
 * The four mappers are kept as properties for use in the mapping pipeline; every other dependency
 * is only forwarded to the superclass constructor.
 */
internal class ChannelItemFactoryImpl(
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
    smartReplyMapper: ConversationSmartReplyMapper,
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
     * Holds one combined emission so that each mapping pass works from a single, consistent set of
     * channel, items, access date, contacts and smart reply. The contacts map is keyed by user id.
     */
    private data class ChannelPagingData(
        val channel: Channel,
        val pagingData: PagingData<FeedItemWithDetails>,
        val lastAccessDate: Long,
        val allRecentRepliedContacts: Map<Long, FeedItemContact>,
        val smartReplyItem: ConversationSmartReplyViewItem?
    )

    /**
     * Returns a flow that emits a fully rebuilt PagingData whenever any input changes; targetKey
     * is used as both the contact key and the target key when smart replies are requested.
     */
    override fun createChannelItemFlow(
        targetKey: String,
        channelFlow: Flow<Channel>,
        dataFlow: Flow<PagingData<FeedItemWithDetails>>,
        allRecentRepliedContactsFlow: Flow<List<FeedItemContact>>,
        peakedFeedItemKey: String,
        feedSearchQuery: String,
        latestAccessDateFlow: Flow<Long>,
        user: User,
    ): Flow<PagingData<ConversationViewItem>> {
        /**
         * combine emits only after all five flows have emitted at least once, and then again on
         * every later emission from any of them. Contacts without a userId are dropped when the
         * map is built, and for a duplicate userId the later contact in the list wins.
         */
        return combine(
            channelFlow,
            dataFlow,
            latestAccessDateFlow,
            allRecentRepliedContactsFlow,
            getSmartRepliesFlow(
                contactKey = targetKey,
                targetKey = targetKey,
                userKey = user.key
            )
        ) { channel, pagingData, lastAccessDate, allRecentRepliedContacts, smartReplyItem ->
            ChannelPagingData(
                channel = channel,
                pagingData = pagingData,
                lastAccessDate = lastAccessDate,
                allRecentRepliedContacts = allRecentRepliedContacts.mapNotNull { contact -> contact.userId?.let { it to contact } }.toMap(),
                smartReplyItem = smartReplyItem,
            )
        }.map { channelPagingData ->
            var previousFeedItemWithDetails: FeedItemWithDetails? = null
            // These variables are recreated for each snapshot and captured by the mapping lambda,
            // so they link consecutive items in the order the mapper receives them, including
            // across page loads.
            var previousViewItem: ConversationServerViewItem? = null

            // The header flag of the previous view item is decided only here, by comparing its
            // feed item with the current one. The last mapped item therefore keeps its default
            // flag until another item follows it.
            channelPagingData.pagingData
                .map { feedItemWithDetails ->
                    previousViewItem?.shouldDisplayHeader =
                        shouldDisplayHeader(previousFeedItemWithDetails?.feedItem, feedItemWithDetails.feedItem)

                    // The previous feed item is read before the variable is overwritten, because
                    // the system-item mapper below still needs it.
                    val prevfeedItem = previousFeedItemWithDetails?.feedItem
                    previousFeedItemWithDetails = feedItemWithDetails

                    val currentFeedItem = feedItemWithDetails.feedItem
                    // True only when the contact has a type that ContactType.isTargetType rejects;
                    // a missing contact or type gives false. The value is passed on as
                    // isExternalContact.
                    val isGroupCall = feedItemWithDetails.contact?.contactType?.let { !ContactType.isTargetType(it) } ?: false

                    // The when covers every FeedType plus null, so adding a new type forces a
                    // choice of branch here.
                    val viewItem: ConversationServerViewItem = when (currentFeedItem.type) {
                        FeedType.SYSTEM_MESSAGE -> {
                            // A system item receives the previous feed item, and the previous view
                            // item only if that item is also a system message (otherwise null), so
                            // the mapper can relate consecutive system entries. The display name
                            // falls back to the contact name when the sender name is null.
                            systemFeedItemMapper.createSystemItem(
                                avatarUrl = getContactImageUrl(feedItemWithDetails).orEmpty(),
                                channelName = channelPagingData.channel.displayName ?: "",
                                feedItem = currentFeedItem,
                                itemDisplayName = currentFeedItem.senderDisplayName
                                    ?: getContactName(item = feedItemWithDetails),
                                ownerDisplayName = getOwnerName(feedItemWithDetails),
                                prevFeedItem = prevfeedItem,
                                prevSystemItem = previousViewItem as? ConversationSystemMessageViewItem,
                                resources = getResources()
                            )
                        }
                        // Every non-system type, and a missing type, is rendered through the
                        // shared text-item path.
                        FeedType.CALL,
                        FeedType.FAX_MESSAGE,
                        FeedType.TEXT_MESSAGE,
                        FeedType.VIDEO,
                        FeedType.CALL_RECORDING,
                        FeedType.CONFERENCE,
                        FeedType.VOICE_RECORDING,
                        FeedType.CALL_COMMENT,
                        FeedType.CONVERSATION,
                        FeedType.FEED_ITEM_CHANGE_LOG,
                        FeedType.CALL_BEHAVIOR,
                        FeedType.CALL_MOMENT,
                        FeedType.CALL_POPUP,
                        FeedType.CALL_RECOMMENDATION,
                        FeedType.CALL_TOPIC,
                        FeedType.CALL_TOPIC_SUMMARY,
                        FeedType.CALL_TRANSCRIPTION,
                        null -> {
                            // Send state is always computed as for a channel, with
                            // hasDeliveredStateInFeed set to false.
                            val sendViewState = sendStateMapper.mapSendState(
                                contactType = ContactType.CHANNEL,
                                item = feedItemWithDetails.feedItem,
                                hasDeliveredStateInFeed = false,
                                user = user
                            )
                            transformTextItem(
                                item = feedItemWithDetails,
                                isExternalContact = isGroupCall,
                                peakedFeedItemKey = peakedFeedItemKey,
                                feedSearchQuery = feedSearchQuery,
                                sendViewState = sendViewState,
                                user = user,
                                allRecentRepliedContacts = channelPagingData.allRecentRepliedContacts,
                                richMediaMapper = richMediaMapper,
                            )
                        }
                    }
                    // The new item is stored so the next item can set its header flag and use it
                    // as prevSystemItem.
                    previousViewItem = viewItem
                    viewItem
                }.insertDateSeparators(
                    lastAccessDate = { channelPagingData.lastAccessDate },
                    userKey = user.key
                ).insertSmartReplies(
                    smartReply = channelPagingData.smartReplyItem
                ).insertSeparators(
                    terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE
                ) { before: ConversationViewItem?, after: ConversationViewItem? ->
                    // The channel's initial item goes after the last item of the list
                    if (after == null) {
                        // With FULLY_COMPLETE, this terminal separator is added only once the end
                        // of the list has fully loaded, so the initial item appears after the last
                        // real item and not at a page boundary that is still loading.
                        initialItemMapper.mapChannelToInitialItem(
                            channel = channelPagingData.channel,
                            userKey = user.key
                        )
                    } else {
                        // No separator goes between two items.
                        null
                    }
                }.filter { viewItem ->
                    val isTempOrUnknown =
                        viewItem is ConversationSystemMessageViewItem &&
                            (viewItem.isTemp || viewItem.text == SystemAction.UNKNOWN.value)
                    // Filtering runs after mapping and separator insertion, so a removed temp or
                    // unknown system item has still served as the previous item when its
                    // neighbour's header flag and prevSystemItem were computed.
                    !isTempOrUnknown
                }
        }
    }
}
