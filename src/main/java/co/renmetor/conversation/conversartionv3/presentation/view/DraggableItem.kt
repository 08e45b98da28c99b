/*
 * Shows one conversation text message inside a swipe container that can only be dragged from start
 * to end. Dragging reveals a reply icon behind the row. Releasing past the dismiss threshold sends
 * an OnItemSwipe action through onAction instead of removing the row. The container, which moves
 * the row, and the background, which reads the drag offset to place the icon, share one dismiss
 * state.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import co.renmetor.conversation.presentation.adapter.FeedItemSource
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener
import co.renmetor.conversation.presentation.view.ConversationItem
import dialtone.dialpad.components.DialtoneIcon
import dialtone.theme.DialtoneTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Suppress("InjectDispatcher", "LongMethod")
@Composable
fun DraggableItem(
    listener: BaseConversationItemClickListener?,
    feedItemSource: FeedItemSource,
    item: ConversationTextMessageViewItem,
    position: Int,
    onAction: (FeedAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This scope is tied to this composable's place in composition, so the coroutine it launches
    // is cancelled if the row leaves composition.
    val scope = rememberCoroutineScope()
    val dismissState = rememberDismissState(
        // The item never gets dismissed; a swipe to the end only reports the swipe action.
        confirmStateChange = { dismissValue ->
            if (dismissValue == DismissValue.DismissedToEnd) {
                // The action runs in its own coroutine instead of inside the state callback, which
                // only decides whether the state may change.
                scope.launch {
                    onAction(FeedAction.BaseAction.OnItemSwipe(item, position))
                }
            }
            false
        },
    )

    SwipeToDismiss(
        state = dismissState,
        background = {
            val density = LocalDensity.current
            val iconStartingX = -density.run { 48.dp.toPx() }
            val iconEndingX = density.run { 24.dp.toPx() }

            val iconX = (iconStartingX + dismissState.offset.value).coerceAtMost(iconEndingX)

            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The icon starts 48 dp left of the padded start edge, moves right by the drag
                // offset and stops at 24 dp. At a density of 2 that is -96 px plus the offset,
                // capped at 48 px: a 100 px drag puts it at 4 px, and a 200 px drag holds it at 48
                // px.
                DialtoneIcon(
                    drawable = DialtoneTheme.icons.regular.reply,
                    modifier = Modifier.offset { IntOffset(iconX.toInt(), 0) },
                    color = DialtoneTheme.colors.palette.icon.base,
                    size = DialtoneTheme.gradients.values.icon.size,
                )
            }
        },
        dismissContent = {
            ConversationItem(
                onAction = onAction,
                listener = listener,
                conversationSource = feedItemSource,
                item = item,
                position = position,
                modifier = modifier,
                parentExtended = true,
            )
        },
        directions = setOf(DismissDirection.StartToEnd),
    )
}
