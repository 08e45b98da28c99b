/*
 * Draws a media message as a 210 dp square thumbnail loaded by Glide. Video items get a dimmed
 * overlay with a play icon, and the message text goes below the image when the item has sections.
 * Taps and long presses on the thumbnail go through two private helpers. A tap reaches only the
 * listener's onMediaClick. A long press gives haptic feedback, then notifies the listener and then
 * onAction.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.domain.model.ConversationMediaViewItem
import co.renmetor.conversation.presentation.adapter.FeedItemSource
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import dialtone.dialpad.modifiers.dialtoneCombinedClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
/**
 * GlideImage is marked experimental, so using it needs this opt-in.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ConversationMediaItem(
    onAction: (FeedAction) -> Unit,
    listener: BaseConversationItemClickListener?,
    feedItemSource: FeedItemSource,
    item: ConversationMediaViewItem,
    position: Int,
    modifier: Modifier = Modifier
) {
    // LocalHapticFeedback can only be read during composition, so it is captured here for the
    // click lambda, which runs later.
    val haptic = LocalHapticFeedback.current
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Only the square thumbnail is clickable; the text part below gets its own handling from
        // ConversationTextItem.
        val imageModifier = Modifier
            .size(210.dp)
            .dialtoneCombinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberDialtoneRipple(bounded = true),
                onLongClick = remember(haptic, listener, item, position,onAction) {
                    {
                        // This lambda is remembered with every value it captures as a key. If the
                        // row is reused for another item or position, a fresh lambda is built, so
                        // a stale position is never reported.
                        handleLongClick(haptic, listener, item, position, onAction)
                    }
                },
                onClick = remember(listener, item) {
                    {
                        // The tap lambda captures only listener and item, so these are its only
                        // keys.
                        handleMenuClick(listener, item)
                    }
                }
            )

        Box(
            modifier = imageModifier
        ) {
            // ContentScale.Crop fills the 210 dp square without distortion and cuts off overflow,
            // and the clip rounds its corners to 8 dp.
            GlideImage(
                model = item.mmsUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            // mmsDetails can be null; comparing with true treats null details as not a video, so
            // no overlay is drawn.
            if (item.mmsDetails?.isVideo() == true) {
                // The 40 percent black layer uses the same 8 dp rounded shape, so its corners line
                // up with the clipped image.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(android.R.color.black).copy(alpha = 0.4f),RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_video_play),
                        contentDescription = null,
                        modifier = Modifier.width(80.dp)
                    )
                }
            }
        }
        // The 8 dp spacer is drawn only together with the text, so an image-only item ends with no
        // gap.
        if (item.sections.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            // The media item itself is passed as the text item, with the same callbacks and
            // position.
            ConversationTextItem(
                onAction,
                listener,
                feedItemSource,
                item,
                position
            )
        }
    }
}

private fun handleLongClick(
    haptic: HapticFeedback,
    listener: BaseConversationItemClickListener?,
    item: ConversationMediaViewItem,
    position: Int,
    onAction: (FeedAction) -> Unit
) {
    // Feedback comes first, before either callback.
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    // With a null listener this call is skipped, but onAction below still fires.
    listener?.onFeedLongClick(item.feedKey, position)
    onAction(FeedAction.BaseAction.OnItemLongClick(item.feedKey, position))
}

private fun handleMenuClick(
    listener: BaseConversationItemClickListener?,
    item: ConversationMediaViewItem
) {
    // Does nothing when listener is null.
    listener?.onMediaClick(item)
}
