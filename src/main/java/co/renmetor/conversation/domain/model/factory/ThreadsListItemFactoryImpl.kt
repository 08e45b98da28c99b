/*
 * Turns paged thread items, reaction updates and a marked-as-read flag into the paged rows of the
 * threads list. Each emission of the combined flows reads the current user once, inserts separator
 * rows between neighbouring items, then flattens everything into one list. The headers, "replies"
 * rows and reply buttons are all derived from the pair of items on either side of each boundary.
 * The items themselves become deleted, media or text message view items through the shared
 * conversation mappers. Separators travel as lists and are cast back to view items, which is why
 * the class suppresses unchecked casts.
 */
package co.renmetor.conversation.domain.model.factory

import android.content.res.Resources
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.flatMap
import androidx.paging.insertSeparators
import co.renmetor.conversation.R
import co.renmetor.conversation.data.ThreadsItemDetails
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.ThreadHeaderViewItem
import co.renmetor.conversation.domain.model.ThreadReplyViewItem
import co.renmetor.conversation.domain.model.ThreadShowRepliesViewItem
import co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCase
import co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCase
import co.renmetor.conversation.util.mapper.RichMediaMapper
import co.renmetor.conversation.util.toDeletedMessageViewItem
import co.renmetor.conversation.util.toMediaViewItem
import co.renmetor.conversation.util.toTextViewItem
import com.garbeno.core.domain.model.Reaction
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DateUtil
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.settings.provider.SettingsProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The user's threads as ThreadsRemotePagingSource pages them (each thread's parent item, then its replies) become,
 * per thread, a header (the channel or contact it is in, its members), the parent message with its thread info, a
 * "replies" row when it has replies, the replies, and the reply button.
 */
@Suppress("UNCHECKED_CAST")
internal class ThreadsListItemFactoryImpl(
    private val channelRepository: ChannelRepository,
    private val contactRepository: ContactRepository,
    private val meetingsUtils: DialpadMeetingsUtils,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
    private val getTextSectionsUseCase: GetTextSectionsUseCase,
    private val getUpdatedFeedItemUseCase: GetUpdatedFeedItemUseCase,
    private val resources: Resources,
    private val richMediaMapper: RichMediaMapper,
    private val settingsProvider: SettingsProvider,
    private val userRepository: UserRepository,
) : ThreadsListItemFactory {

    /**
     * An emission from any of the three flows re-maps the whole PagingData, so a reaction update
     * or marking threads read rebuilds every loaded row. first() takes the user as it is at that
     * moment and does not follow later changes.
     */
    override fun createThreadsListItemFlow(
        dataFlow: Flow<PagingData<ThreadsItemDetails>>,
        reactionUpdateFlow: Flow<Map<String, Map<String, Reaction>>>,
        threadsMarkedAsReadFlow: Flow<Boolean>,
        apiUrl: String,
    ): Flow<PagingData<ConversationViewItem>> =
        combine(threadsMarkedAsReadFlow, dataFlow, reactionUpdateFlow, ::ThreadsListPagingData)
            .map { data ->
                val user = userRepository.observeUser().first()
                // SOURCE_COMPLETE inserts the leading separator (before null) for the first
                // header, and the trailing one (after null) only once the source has no more
                // pages. So the last thread's reply button does not appear while more items may
                // still load.
                data.pagingData
                    // A thread's rows go between its first item (the parent) and the items around it.
                    .insertSeparators<ThreadsItemDetails, Any>(TerminalSeparatorType.SOURCE_COMPLETE) { before, after ->
                        threadRows(before, after)
                    }
                    .flatMap { row ->
                        when (row) {
                            is ThreadsItemDetails -> listOf(toViewItem(row, data, user, apiUrl))
                            else -> row as List<ConversationViewItem>
                        }
                    }
            }

    /** The rows between two items: the end of the thread before (its reply button) and the start of the one after. */
    private suspend fun threadRows(before: ThreadsItemDetails?, after: ThreadsItemDetails?): List<ConversationViewItem>? {
        val rows = mutableListOf<ConversationViewItem>()
        // A new thread starts when the next item's thread key differs from the previous one. At
        // the list start (before null), any non-null after counts as new.
        val newThread = after != null && after.thread.feedKey != before?.thread?.feedKey
        // The previous thread is closed with its reply button when the list ends or a new thread
        // begins. Its divider is dropped only after the very last thread.
        if (before != null && (after == null || newThread)) {
            rows += ThreadReplyViewItem(
                parentFeedKey = before.thread.feedKey,
                targetKey = before.thread.feedTargetKey,
                viewItemId = "ThreadReplyViewItem${before.thread.feedKey}",
                showDivider = after != null,
            )
        }
        if (after != null && newThread) rows += header(after)
        // Under the parent: how many replies the thread has, which opens it.
        val parent = if (after == null || newThread) null else before
        // Only parents carry a non-null unreadCount, and parent is set only when after belongs to
        // the same thread. So the row goes between a parent with replies and its first loaded
        // reply, and never appears between two replies.
        if (parent?.unreadCount != null && parent.thread.count > 0) {
            // The count is passed twice, once to pick the plural form and once as the number
            // shown; for example, a count of 3 picks the plural form and fills in 3.
            rows += ThreadShowRepliesViewItem(
                parentFeedKey = parent.thread.feedKey,
                targetKey = parent.thread.feedTargetKey,
                viewItemId = "ThreadShowRepliesViewItem${parent.thread.feedKey}",
                text = resources.getQuantityString(R.plurals.thread_reply_count, parent.thread.count.toInt(), parent.thread.count.toInt()),
            )
        }
        // Returning null instead of an empty list means no separator is inserted at all between
        // two items of the same thread.
        return rows.takeIf { it.isNotEmpty() }
    }

    /** The thread's header: the channel it is in (with its privacy) or the contact, and its members' names. */
    private suspend fun header(details: ThreadsItemDetails): ThreadHeaderViewItem {
        val targetKey = details.thread.feedTargetKey
        val channel = channelRepository.getChannel(targetKey)
        // A channel's name gets a '#' prefix, so "general" becomes "#general". Otherwise the title
        // falls back to the contact's display name, then the item owner's name, then an empty
        // string.
        val title = channel?.displayName?.let { "#$it" }
            ?: contactRepository.getDisplayName(targetKey, details.thread.memberKey)
            ?: details.item.ownerDisplayName.orEmpty()
        // The subtitle joins the members' names with ", ", and is empty when the thread lists no
        // member names.
        return ThreadHeaderViewItem(
            parentFeedKey = details.thread.feedKey,
            targetKey = targetKey,
            viewItemId = "ThreadHeaderViewItem${details.thread.feedKey}",
            headerTitle = title,
            headerSubtitle = details.thread.memberNames.orEmpty().joinToString(", ") { it.displayName },
            privacy = channel?.privacy,
        )
    }

    /** The parent (with its thread's info and unread count) or a reply, as the conversation screens show a message. */
    private fun toViewItem(details: ThreadsItemDetails, data: ThreadsListPagingData, user: User, apiUrl: String): ConversationViewItem {
        // Parents are told apart from replies by a non-null unreadCount, the same test threadRows
        // uses.
        val isParent = details.unreadCount != null
        val item = getUpdatedFeedItemUseCase.withUpdatedRichMedia(details.item, user.isNewMentionMessageInputEnabled)
        // A deleted parent still gets its thread info, so the thread stays reachable. A reply
        // passes a null thread.
        if (item.isDeletedParentItem) {
            return item.toDeletedMessageViewItem(resources = resources, user = user, thread = details.thread.takeIf { isParent }, apiUrl = apiUrl)
        }
        val richMedia = richMediaMapper.map(feedItem = item, user = user)
        // The sender's name is preferred over the owner's, and the same name feeds both the avatar
        // and the label.
        val name = item.senderDisplayName ?: item.ownerDisplayName.orEmpty()
        // The relative time is measured against the clock at mapping time, so it only refreshes
        // when the flows emit again.
        val timestamp = DateUtil.formatRelativeDateTime(resources, item.feedDate, System.currentTimeMillis())
        val sections = getTextSectionsUseCase.getSections(richMedia = richMedia, text = item.text)
        // MMS items become media rows. They take no thread info or unread count, so a parent that
        // is MMS shows none.
        if (item.isMms) {
            return item.toMediaViewItem(
                avatarDisplayName = name, avatarUrl = item.imageUrl, displayName = name, isExternalContact = false,
                resources = resources, user = user, timestamp = timestamp, typedRichMedia = richMedia, apiUrl = apiUrl,
                sections = sections, text = item.text,
            )
        }
        // The legacy AI recap needs both the user's flag and the remote-config switch. The unread
        // count is hidden once all threads are marked read, until the list reloads.
        return item.toTextViewItem(
            avatarDisplayName = name,
            avatarUrl = item.imageUrl,
            displayName = name,
            isAiRecapEnabled = user.isAiRecapEnabled,
            isAiRecapLegacyEnabled = user.isAiRecapLegacyEnabled && getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.ENABLE_AI_RECAP_V1),
            isDmInstalled = meetingsUtils.isDpmInstalled(),
            isExternalContact = false,
            resources = resources,
            user = user,
            shouldShowThreadInfo = isParent,
            thread = details.thread.takeIf { isParent },
            // Marking all threads read shows none unread until the list reloads.
            threadUnreadCount = details.unreadCount?.takeUnless { data.markedAsRead },
            timestamp = timestamp,
            typedRichMedia = richMedia,
            updatedReactions = data.updatedReactions[item.feedKey],
            apiUrl = apiUrl,
            sections = sections,
            sessionAuthToken = settingsProvider.getSelectedDialpadKey(),
            text = item.text,
        )
    }
}
