/*
 * Draws a quoted-message row for a direct reply: a fixed reply icon, then a clickable area with an
 * optional thumbnail, the sender's display name and the reply body from DirectReplyContent. Only
 * the inner row handles clicks, so tapping the icon does not invoke onClick. The caller's modifier
 * is applied to the outer row before its own full-width and padding settings.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import co.renmetor.conversation.richmedia.models.DirectReplyModel
import coil.compose.AsyncImage
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme

/**
 * Creates a representation of a [DirectReplyModel].
 *
 * @param model the model representing the message that was replied to
 * @param onClick the callback to invoke when the user clicks on the original message
 * @param modifier the [Modifier] to apply to this composable
 */
@Composable
fun ConversationDirectReplyItem(
    model: DirectReplyModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because the caller's modifier comes first, any size or padding it sets is applied outside
    // this row's full width and its 15dp start, 16dp end and 2dp vertical padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 2.dp, end = 16.dp, bottom = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, with no content description. Its bottom alignment overrides the
        // row's centring, so next to a taller text block it lines up with the lowest line.
        Image(
            painter = painterResource(id = R.drawable.ic_direct_reply),
            contentDescription = null,
            modifier = Modifier
                .size(width = 22.dp, height = 22.dp)
                .align(Alignment.Bottom),
        )
        // Clickable is applied before padding, so the bounded ripple and touch area also cover the
        // 3dp, 4dp and 4dp padding. fillMaxWidth takes whatever width the 22dp icon leaves.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .dialtoneClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberDialtoneRipple(bounded = true),
                    onClick = { onClick() },
                )
                .padding(
                    start = 3.dp,
                    end = 4.dp,
                    bottom = 4.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Image and its 6dp gap appear only when mmsUrl is non-null; otherwise the sender
            // name starts right after the 3dp start padding.
            model.mmsUrl?.let { from ->
                AsyncImage(
                    model = from,
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            // The name and the reply content stack inside the clickable row, both start-aligned,
            // so tapping either one triggers onClick.
            Column(horizontalAlignment = Alignment.Start) {
                DialtoneText(
                    text = model.displayName,
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.secondary,
                )
                // This sits under the sender name in the same column and receives the whole model.
                DirectReplyContent(
                    model = model,
                )
            }
        }
    }
}
