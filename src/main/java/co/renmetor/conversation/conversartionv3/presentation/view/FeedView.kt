/*
 * Renders a conversation, channel or thread feed by handing the paged items, scroll state and
 * action callback straight to FeedList. The only logic of its own is picking the FeedItemSource
 * that matches the ConversationType and extending the caller's modifier to fill the space over the
 * surface-container background colour. The item click listener it passes is an empty object, so
 * clicks on individual items do nothing here. User actions reach the caller only through onAction,
 * and scroll position only through isAtBottom and listState.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import co.renmetor.conversation.conversartionv3.data.PeekFeedKey
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.ConversationType
import co.renmetor.conversation.domain.model.AiRecapInfo
import co.renmetor.conversation.domain.model.ConversationMediaViewItem
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.presentation.adapter.FeedItemSource
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.PhoneNumberTypePair
import com.garbeno.core.domain.model.Reaction
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData
import dialtone.dialpad.modifiers.dialtoneBackgroundWithColors
import dialtone.theme.DialtoneTheme

@Composable
fun FeedView(
    isLoading: Boolean,
    feedItems: PagingData<LoadStateAwareItem<ConversationViewItem>>,
    isAtBottom: (Boolean) -> Unit,
    listState: LazyListState,
    onAction: (FeedAction) -> Unit,
    type: ConversationType,
    modifier: Modifier = Modifier,
    peekFeedKey: PeekFeedKey? = null
) {
    // This `when` is used as an expression, so it must cover every ConversationType; adding a new
    // type will not compile until a matching FeedItemSource branch is added. For example, THREAD
    // maps to FeedItemSource.Thread.
    val source = when (type) {
        ConversationType.CHANNEL -> FeedItemSource.Channel
        ConversationType.CONVERSATION -> FeedItemSource.Conversation
        ConversationType.THREAD -> FeedItemSource.Thread
    }

    // The caller's modifier comes first, and fillMaxSize plus the themed background are appended
    // after it. The caller's size or padding constraints therefore apply before the list fills the
    // remaining space.
    FeedList(
        isLoading = isLoading,
        // Item callbacks do nothing here
        feedItemClickListener = object : BaseConversationItemClickListener {
            // Every parameter, including the thread-start flags, is ignored, so no navigation
            // happens from this feed.
            override fun onNavigateToFeed(
                navigateToFeedKey: String?,
                openKeyboard: Boolean,
                targetKey: String,
                trigger: String,
                parentFeedKey: String,
                startNewThread: Boolean,
                startThreadFromTop: Boolean
            ) {
            }

            // Reaction taps are ignored. Any reaction change would have to come through onAction
            // instead.
            override fun onReactionClick(
                feedKey: String,
                reaction: Reaction,
                reactionCode: String
            ) {
            }

            override fun onSuggestionClick(suggestion: String) {
            }

            // onSuccess is never invoked, so a caller waiting on it will not be notified.
            override fun onCallAction(callId: Long, onSuccess: () -> Unit) {
            }

            // This is the one listener member with a return value, and it always returns false.
            override fun onFeedLongClick(
                feedKey: String,
                position: Int
            ): Boolean = false

            override fun onMeetingClick(model: DialpadMeetings, url: String, inviteId: Long?) {
            }

            override fun onContactCardClick(
                avatarUrl: String,
                emails: List<String>,
                name: String,
                org: String,
                orgTitle: String,
                phoneNumbers: List<PhoneNumberTypePair>,
                urls: List<String>
            ) {
            }

            override fun onFeedClick(feedKey: String) {
            }

            override fun onReactionCodeClick(feedKey: String, reactionCode: String) {
            }

            // Link actions are dropped here even though onAction is available and is passed
            // separately to FeedList.
            override fun onLinkAction(action: FeedAction.LinkAction) {
            }

            override fun onFeedMenuClick(feedKey: String) {
            }

            override fun onAiRecapClick(info: AiRecapInfo) {
            }

            override fun onFeedResendClick(feedKey: String) {
            }

            override fun onMediaItemClick(mediaItem: ConversationMediaViewItem) {
            }
        },
        feedItems = feedItems,
        feedItemSource = source,
        isAtBottom = isAtBottom,
        listState = listState,
        onAction = onAction,
        modifier = modifier.fillMaxSize().dialtoneBackgroundWithColors(
            DialtoneTheme.getColors().colors().scheme().surfaceContainer()
        ),
        peekFeedKey = peekFeedKey
    )
}
