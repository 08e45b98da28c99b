/*
 * Turns a conversation's paged feed items into a paged list of view items for display, and
 * rebuilds that list whenever the contact, typing state, styles, last access date, smart reply or
 * translations change. createConversationItemFlow combines seven flows into one
 * ConversationPagingData snapshot, then maps each FeedItemWithDetails to a call, text or fax item.
 * It then inserts date separators, a typing placeholder, smart replies and an initial contact
 * item. The unread marker in lastFeedItem is shared between the item mapping and the
 * date-separator timestamp, so the mapping must run before that timestamp is read.
 */
package co.renmetor.conversation.domain.model.factory

import android.content.res.Resources

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map

import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.domain.model.ConversationSmartReplyViewItem
import co.renmetor.conversation.domain.model.ConversationTextViewItem
import co.renmetor.conversation.domain.model.ConversationTypingPlaceholderViewItem
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.SendViewState
import co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCase
import co.renmetor.conversation.usecase.CheckCallAccessUseCase
import co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCase
import co.renmetor.conversation.util.isUserOrUsersOnlyGroup
import co.renmetor.conversation.util.mapper.ConversationCallItemMapper
import co.renmetor.conversation.util.mapper.ConversationInitialItemMapper
import co.renmetor.conversation.util.mapper.ConversationSendStateMapper
import co.renmetor.conversation.util.mapper.ConversationSmartReplyMapper
import co.renmetor.conversation.util.mapper.RichMediaMapper
import co.renmetor.conversation.util.toFaxViewItem

import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.settings.provider.SettingsProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class ConversationItemFactoryImpl(
    private val apiUrl: String,
    private val callItemMapper: ConversationCallItemMapper,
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
    apiUrl,
    dialpadMeetingsUtils,
    feedItemRepository,
    getRcValue,
    getTextSections,
    getUpdatedFeedItem,
    resources,
    settingsProvider,
    smartReplyMapper,
), ConversationItemFactory {

    /**
     * Holds the last feed item tagged "unread" that was mapped. It is cleared only when a new flow
     * is created, not on each emission, and serves as the fallback last-access time for date
     * separators.
     */
    private var lastFeedItem: FeedItem? = null

    override fun createConversationItemFlow(
        contactKey: String,
        contactFlow: Flow<ContactWithDetails>,
        contactGroup: Group?,
        contactTypingFlow: Flow<Boolean>,
        dataFlow: Flow<PagingData<FeedItemWithDetails>>,
        groupStyles: Flow<Map<String, GroupStyle?>>,
        peakedFeedItemKey: String?,
        feedSearchQuery: String?,
        latestAccessDateFlow: Flow<Long>,
        targetKey: String,
        translatedItems: Flow<Map<String, String>>,
        user: User
    ): Flow<PagingData<ConversationViewItem>> {
        // Clears the unread marker left over from any earlier conversation this factory built a
        // flow for.
        lastFeedItem = null

        // True only when the target is not the user and appears in the user's groupDetails; a null
        // groupDetails counts as false.
        val isGroup = targetKey != user.key && user.groupDetails?.containsKey(targetKey) == true

        // combine emits only after every flow has emitted once, then again whenever any of them
        // emits. Each emission rebuilds the whole view list from the latest value of all seven
        // flows.
        return combine(
            contactFlow,
            contactTypingFlow,
            dataFlow,
            groupStyles,
            latestAccessDateFlow,
            getSmartRepliesFlow(
                contactKey = contactKey,
                targetKey = targetKey,
                userKey = user.key
            ),
            translatedItems,
        ) { values ->
            // Values arrive in the order of the flows above
            @Suppress("UNCHECKED_CAST")
            ConversationPagingData(
                contact = values[0] as ContactWithDetails,
                groupStyles = values[3] as Map<String, GroupStyle?>,
                isContactTyping = values[1] as Boolean,
                pagingData = values[2] as PagingData<FeedItemWithDetails>,
                lastAccessDate = values[4] as Long,
                smartReplyItem = values[5] as ConversationSmartReplyViewItem?,
                translatedItems = values[6] as Map<String, String>,
            )
        }.map { conversationPagingData ->
            var previousListItemData: FeedItemWithDetails? = null
            // These variables are created fresh for each combined emission. PagingData.map applies
            // its lambda as pages load, so they carry state from one mapped item to the next
            // within that emission.
            var previousListItem: ConversationServerViewItem? = null
            // Sticky flag: once any earlier text item is delivered, every later item sees true.
            // For example, with A delivered and then B only sent, B is mapped with
            // hasDeliveredStateInFeed = true.
            var isPreviousItemDelivered = false
            conversationPagingData.pagingData.map { pagingData ->
                if (pagingData.feedItem.feedTags?.contains("unread") == true) {
                    // Items are mapped in order, so after a pass this holds the last unread item
                    // seen.
                    lastFeedItem = pagingData.feedItem
                }

                // The header flag of an item depends on the item after it, so it is set on the
                // previous item once the current one is known. The final item in the list keeps
                // whatever value its mapper gave it.
                previousListItem?.shouldDisplayHeader = shouldDisplayHeader(
                    prev = previousListItemData?.feedItem,
                    current = pagingData.feedItem,
                    userKey = user.key
                )
                // This must be stored before the current item is mapped, so that the next
                // iteration compares against it.
                previousListItemData = pagingData

                // The when expression covers a null type as well, so every item yields a view
                // item.
                val newListItem = when (pagingData.feedItem.type) {
                    // Recap access is granted outright when the item's target is the user.
                    // Otherwise the target key and the operator key are checked, with an empty
                    // string used when there is no operator. A missing contact userId becomes 0.
                    FeedType.CALL, FeedType.VIDEO -> callItemMapper.createCallItem(
                        apiUrl = apiUrl,
                        contactGroup = contactGroup,
                        contactId = conversationPagingData.contact.contact.userId ?: 0,
                        feedItemWithDetails = pagingData,
                        hasRecapAccess =
                            if (user.key != pagingData.feedItem.targetKey)
                                checkCallAccess(
                                    pagingData.feedItem.targetKey,
                                    pagingData.feedItem.operatorTarget?.key.orEmpty()
                                )
                            else
                                true,
                        isDepartment = isGroup,
                        isExternal = !conversationPagingData.contact.isUserOrUsersOnlyGroup(),
                        user = user,
                        sessionAuthToken = settingsProvider.getSelectedDialpadKey()
                    )
                    // All of these types, and a null type, are rendered as text items. The text is
                    // replaced by its translation keyed by feedKey when one exists, and null group
                    // styles are dropped before the map is passed on.
                    FeedType.CONVERSATION,
                    FeedType.CALL_TOPIC_SUMMARY,
                    FeedType.CALL_TOPIC,
                    FeedType.CALL_TRANSCRIPTION,
                    FeedType.CALL_MOMENT,
                    FeedType.CALL_COMMENT,
                    FeedType.CALL_RECOMMENDATION,
                    FeedType.CALL_BEHAVIOR,
                    FeedType.CALL_RECORDING,
                    FeedType.VOICE_RECORDING,
                    FeedType.TEXT_MESSAGE,
                    FeedType.FEED_ITEM_CHANGE_LOG,
                    FeedType.CALL_POPUP,
                    FeedType.SYSTEM_MESSAGE,
                    FeedType.CONFERENCE,
                    null -> transformTextItem(
                        contact = conversationPagingData.contact.contact,
                        contactGroup = contactGroup,
                        item = pagingData.copy(
                            feedItem = pagingData.feedItem.copy(
                                text = conversationPagingData.translatedItems[pagingData.feedItem.feedKey]
                                    ?: pagingData.feedItem.text
                            )
                        ),
                        peakedFeedItemKey = peakedFeedItemKey,
                        feedSearchQuery = feedSearchQuery,
                        sendViewState = sendStateMapper.mapSendState(
                            contactType = conversationPagingData.contact.contact.type,
                            item = pagingData.feedItem,
                            hasDeliveredStateInFeed = isPreviousItemDelivered,
                            user = user
                        ),
                        user = user,
                        groupStyles = conversationPagingData.groupStyles.entries.mapNotNull { (key, style) -> style?.let { key to it } }.toMap(),
                        richMediaMapper = richMediaMapper
                    )
                    // Fax items take their avatar name and display name from the base factory's
                    // helpers instead of going through transformTextItem.
                    FeedType.FAX_MESSAGE -> pagingData.feedItem.toFaxViewItem(
                        avatarDisplayName = getContactName(pagingData),
                        displayName = getItemDisplayName(
                            contact = conversationPagingData.contact.contact,
                            contactGroup = contactGroup,
                            item = pagingData,
                        ),
                        resources = getResources(),
                        userKey = user.key,
                    )
                }

                // Stored so that the next item can set this item's header flag.
                previousListItem = newListItem

                // Only text items whose send state is a SendViewState.State can count as
                // delivered; call and fax items never do.
                val isDelivered =
                    ((newListItem as? ConversationTextViewItem)?.sendViewState as? SendViewState.State)
                        ?.isDeliveredState == true

                isPreviousItemDelivered = isPreviousItemDelivered || isDelivered

                newListItem
            }.let { pagingData ->
                // Read lazily: lastFeedItem is set as this emission's items are mapped.
                val lastAccessTimestamp = {
                    conversationPagingData.lastAccessDate.takeIf { it > 0 }
                        ?: lastFeedItem?.feedDate
                        ?: 0L
                }

                // The timestamp is the stored last access date if it is positive, else the
                // feedDate of the last unread item, else 0. For example, with lastAccessDate = 0
                // and an unread item with feedDate = 1700, the timestamp is 1700.
                pagingData.insertDateSeparators(lastAccessTimestamp, user.key)
            }.insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { before, _ ->
                if (before == null && conversationPagingData.isContactTyping)
                    // The typing placeholder appears only at the start of the list (before ==
                    // null) and only when the contact has a display name.
                    conversationPagingData.contact.contact.displayName?.let {
                        // SOURCE_COMPLETE lets this placeholder appear once the paging source
                        // reaches its end, without waiting for any remote loading.
                        ConversationTypingPlaceholderViewItem(
                            contactDisplayName = it
                        )
                    }
                else
                    null
            }.insertSmartReplies(conversationPagingData.smartReplyItem)
                .insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
                    if (after != null) {
                        // No separator is added between items; the only insert is at the end of
                        // the list.
                        null
                    } else {
                        // FULLY_COMPLETE adds the initial contact item only after both local and
                        // remote loading report no more data at this end.
                        initialItemMapper.mapContactToInitialItem(
                            conversationPagingData.contact
                        )
                    }
                }
        }
    }

    /**
     * Holds one combined snapshot of all seven flows, so that a single emission is mapped with
     * consistent values.
     */
    private data class ConversationPagingData(
        val contact: ContactWithDetails,
        val groupStyles: Map<String, GroupStyle?>,
        val isContactTyping: Boolean,
        val pagingData: PagingData<FeedItemWithDetails>,
        val lastAccessDate: Long,
        val smartReplyItem: ConversationSmartReplyViewItem?,
        val translatedItems: Map<String, String>,
    )
}
