/*
 * Turns a conversation's paged feed items and several live flows (contact, typing state, group
 * styles, last access date, smart reply, translations) into paged view items for the conversation
 * screen. createConversationItemPagingFlow merges those flows into one snapshot and maps each feed
 * item to a view item chosen by its feed type. It then adds separators: a last-access marker, a
 * typing placeholder before the first item, a smart reply item, and an initial item after the last
 * one. Mapping runs in page order and carries state between items: each view item is told about
 * the item after it, and a failed text send is remembered when mapping the send state of later
 * items.
 */
package co.renmetor.conversation.domain.model.factory.v3

import android.content.res.Resources
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.domain.model.ConversationSmartReplyViewItem
import co.renmetor.conversation.domain.model.ConversationTextViewItem
import co.renmetor.conversation.domain.model.ConversationTypingPlaceholderViewItem
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.SendViewState
import co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCase
import co.renmetor.conversation.usecase.CheckCallAccessUseCase
import co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCase
import co.renmetor.conversation.util.isBlocked
import co.renmetor.conversation.util.toFaxViewItem
import co.renmetor.conversation.util.mapper.ConversationCallItemMapper
import co.renmetor.conversation.util.mapper.ConversationInitialItemMapper
import co.renmetor.conversation.util.mapper.ConversationSendStateMapper
import co.renmetor.conversation.util.mapper.ConversationSmartReplyMapper
import co.renmetor.conversation.util.mapper.RichMediaMapper
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.paging.PagingData
import com.garbeno.paging.TerminalSeparatorType
import com.garbeno.paging.insertSeparators
import com.garbeno.paging.map
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.settings.provider.SettingsProvider
import java.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map as flowMap

/**
 * Passes part of its dependencies to the FeedItemProcessingFactory base class and keeps the others
 * for the per-type mapping done here.
 */
class ConversationItemFactoryImpl(
    private val apiUrl: String,
    private val callItemMapper: ConversationCallItemMapper,
    private val clock: Clock,
    private val initialItemMapper: ConversationInitialItemMapper,
    private val checkCallAccess: CheckCallAccessUseCase,
    private val richMediaMapper: RichMediaMapper,
    private val sendStateMapper: ConversationSendStateMapper,
    private val settingsProvider: SettingsProvider,
    dialpadMeetingsUtils: DialpadMeetingsUtils,
    feedItemRepository: FeedItemRepository,
    getRcValue: GetRemoteConfigValueUseCase,
    getTextSections: GetTextSectionsUseCase,
    getUpdatedFeedItem: GetUpdatedFeedItemUseCase,
    resources: Resources,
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
), ConversationItemFactory {

    /**
     * Holds the most recently mapped feed item tagged "unread". It is used only as a fallback
     * access date, and it is reset at the start of each createConversationItemPagingFlow call.
     */
    private var latestFeedItem: FeedItem? = null

    /**
     * Holds the latest value of each combined flow, so the mapping block reads typed fields
     * instead of indexing an untyped array.
     */
    private data class ConversationPagingData(
        val contact: ContactWithDetails,
        val groupStyles: Map<String, GroupStyle>,
        val isContactTyping: Boolean,
        val pagingData: PagingData<FeedItemWithDetails>,
        val lastAccessDate: Long,
        val smartReplyItem: ConversationSmartReplyViewItem?,
        val translatedItems: Map<String, String>,
    )

    override fun createConversationItemPagingFlow(
        contactKey: String,
        contactFlow: Flow<ContactWithDetails>,
        contactGroup: Flow<Group?>,
        contactTypingFlow: Flow<Boolean>,
        dataFlow: Flow<PagingData<FeedItemWithDetails>>,
        groupStyles: Flow<Map<String, GroupStyle>>,
        peakedFeedItemKey: String?,
        feedSearchQuery: String?,
        latestAccessDateFlow: Flow<Long>,
        targetKey: String,
        translatedItems: Flow<Map<String, String>>,
        user: User
    ): Flow<PagingData<ConversationViewItem>> {
        /**
         * Cleared so that an unread item from an earlier call's conversation cannot become this
         * conversation's fallback access date.
         */
        latestFeedItem = null

        /**
         * True only when the target is not the user and the user's groupDetails has the target
         * key; null groupDetails gives false. For example, targetKey "g1", user.key "u1" and
         * groupDetails containing "g1" give true.
         */
        val isGroupConversation = targetKey != user.key &&
                user.groupDetails?.containsKey(targetKey) == true

        /**
         * combine emits once all seven flows have emitted, and again on every later emission. The
         * values arrive in argument order (0 contact, 1 typing, 2 paging data, 3 styles, 4 access
         * date, 5 smart reply, 6 translations), and the casts below depend on that order.
         */
        return combine(
            contactFlow,
            contactTypingFlow,
            dataFlow,
            groupStyles,
            latestAccessDateFlow,
            smartReplyFlow(contactKey, targetKey, user.key),
            translatedItems,
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            ConversationPagingData(
                contact = values[0] as ContactWithDetails,
                groupStyles = values[3] as Map<String, GroupStyle>,
                isContactTyping = values[1] as Boolean,
                pagingData = values[2] as PagingData<FeedItemWithDetails>,
                lastAccessDate = values[4] as Long,
                smartReplyItem = values[5] as ConversationSmartReplyViewItem?,
                translatedItems = values[6] as Map<String, String>,
            )
        }.flowMap { data ->
            val group = contactGroup.first()

            // Together with previousViewItem, this keeps the item mapped just before the current
            // one. Both are fresh for each emitted snapshot.
            var previousItem: FeedItemWithDetails? = null

            var previousViewItem: ConversationServerViewItem? = null

            // Set once a text item so far reported a flagged send state; passed on to the send state mapping
            var hasFailedItem = false

            // PagingData.map transforms items page by page, so this lambda and the shared
            // variables it updates run as pages are mapped.
            val items = data.pagingData.map { item ->
                if (item.feedItem.feedTags?.contains("unread") == true) {
                    latestFeedItem = item.feedItem
                }
                // The previous view item receives info comparing its feed item with the current
                // one. The first item has no predecessor, and the last item never receives a call
                // here.
                previousViewItem?.setNextItemInfo(
                    getNextItemInfo(previousItem?.feedItem, item.feedItem, user.key)
                )
                previousItem = item

                val feedItem = item.feedItem
                // A null type is handled the same way as text and system messages.
                val viewItem: ConversationServerViewItem = when (feedItem.type) {
                    // The text is replaced by a translation looked up by feedKey when one exists;
                    // copy leaves the paged item unchanged. The send state is mapped with
                    // hasFailedItem as it stood after the earlier items.
                    null,
                    FeedType.SYSTEM_MESSAGE,
                    FeedType.TEXT_MESSAGE,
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
                    FeedType.CALL_TRANSCRIPTION ->
                        createServerViewItem(
                            clock = clock,
                            contact = data.contact.contact,
                            contactGroup = group,
                            feedItemWithDetail = item.copy(
                                feedItem = feedItem.copy(
                                    text = data.translatedItems[item.feedItem.feedKey]
                                        ?: feedItem.text
                                )
                            ),
                            peakedFeedItemKey = peakedFeedItemKey,
                            feedSearchQuery = feedSearchQuery,
                            sendState = sendStateMapper.mapSendState(
                                data.contact.contact.type,
                                item.feedItem,
                                hasFailedItem,
                                user
                            ),
                            user = user,
                            groupStyles = data.groupStyles,
                            richMediaMapper = richMediaMapper,
                        )
                    // A null contact userId becomes 0L. The boolean arguments are, in order:
                    // whether the user is the item's target, the group conversation flag, and the
                    // negated blocked state of the contact.
                    FeedType.CALL, FeedType.VIDEO ->
                        callItemMapper.map(
                            apiUrl,
                            group,
                            data.contact.contact.userId ?: 0L,
                            item,
                            user.key == feedItem.targetKey,
                            isGroupConversation,
                            !data.contact.isBlocked(),
                            user,
                            settingsProvider.getUserLocale(),
                        )
                    // Fax items take their error texts and config from helpers that are passed the
                    // contact, the group and the item.
                    FeedType.FAX_MESSAGE ->
                        feedItem.toFaxViewItem(
                            getSendErrorText(item),
                            getFaxErrorText(data.contact.contact, group, item),
                            getFaxConfig(),
                            user.key,
                        )
                }
                // Stored so the next item can set this item's next-item info.
                previousViewItem = viewItem
                // Only a ConversationTextViewItem whose sendState is a SendViewState.State can
                // count as failed.
                val sendState = (viewItem as? ConversationTextViewItem)?.sendState as? SendViewState.State
                // Once true, it stays true for the rest of this snapshot. With items A ok, B
                // failed and C, C's send state mapping receives true.
                hasFailedItem = hasFailedItem || sendState?.isFailed == true
                viewItem
            }

            // Falls back to the latest unread item's date when no positive access date is known
            val lastAccessDate = data.lastAccessDate.takeIf { it > 0L }
                ?: latestFeedItem?.feedDate
                ?: 0L

            // The typing placeholder goes where before is null, ahead of the first item, once the
            // source is complete. It is skipped when the contact is not typing or has no
            // displayName.
            val withTyping = insertLastAccessSeparator(items, lastAccessDate, user.key)
                .insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { before, _ ->
                    if (before == null && data.isContactTyping) {
                        data.contact.contact.displayName?.let { displayName ->
                            ConversationTypingPlaceholderViewItem(displayName = displayName)
                        }
                    } else {
                        null
                    }
                }

            // After the smart reply item is added, the initial item is placed where after is null,
            // past the last item. This happens only when paging is fully complete, so it appears
            // only once no more data will load. For the access date, a stored value of 0 with an
            // unread item dated 500 gives 500; with neither, 0 is used.
            addSmartReplyItem(withTyping, data.smartReplyItem)
                .insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { _, after ->
                    if (after != null) {
                        null
                    } else {
                        initialItemMapper.map(data.contact)
                    }
                }
        }
    }
}
