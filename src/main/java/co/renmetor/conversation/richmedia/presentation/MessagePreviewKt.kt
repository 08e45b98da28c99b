/*
 * Draws a compact, tappable preview of a message. It shows a left accent bar, a header with an
 * avatar and name, an optional text body that collapses to five lines with a show more or show
 * less toggle, an optional image or video thumbnail, and a footer. The whole row passes tap and
 * long press to the caller's callbacks. Two remembered flags work together: text layout reports
 * overflow, and that decides whether the toggle appears and which label it shows.
 */
package co.renmetor.conversation.richmedia.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dialpad.utils.rememberDialtoneAvatarType
import co.renmetor.conversation.R
import co.renmetor.conversation.richmedia.models.MessagePreviewModel
import coil.compose.AsyncImage
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneTextButton
import dialtone.dialpad.modifiers.dialtoneCombinedClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme

@Composable
fun MessagePreview(
    model: MessagePreviewModel,
    onItemClick: () -> Unit,
    onItemLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Expansion state is local to this composable and is held with remember rather than
    // rememberSaveable, so it resets to collapsed whenever the preview leaves composition.
    var isExpanded by remember { mutableStateOf(false) }
    // Set only from onTextLayout, so it starts false and the toggle is hidden on the first frame
    // until the description has been laid out.
    var overflowing by remember { mutableStateOf(false) }

    // IntrinsicSize.Min makes the row only as tall as its content, which lets the divider's
    // fillMaxHeight match the column instead of stretching to all available height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .dialtoneCombinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberDialtoneRipple(true),
                onLongClick = onItemLongClick,
                onClick = onItemClick,
            ),
    ) {
        // Accent bar along the left edge of the preview
        DialtoneDivider(
            modifier = Modifier
                .fillMaxHeight()
                .width(4.dp)
                .clip(RoundedCornerShape(8.dp)),
            color = DialtoneTheme.colors.components.divider.primary,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Row {
                DialtoneAvatar(
                    rememberDialtoneAvatarType(model.key, model.displayName, model.avatarUrl),
                    null,
                    styleInfo = AvatarStyle.XSmall,
                )
                Spacer(modifier = Modifier.width(8.dp))
                DialtoneText(
                    text = model.displayName,
                    style = DialtoneTheme.typography.body.bold,
                    color = DialtoneTheme.colors.semantic.text.primary,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            val description = model.text
            // Both null and an empty string skip the description and its spacer, so no blank gap
            // is left under the header.
            if (!description.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                DialtoneText(
                    text = description,
                    style = DialtoneTheme.typography.body.regular,
                    color = DialtoneTheme.colors.semantic.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (isExpanded) Int.MAX_VALUE else 5,
                    onTextLayout = { overflowing = it.hasVisualOverflow },
                )
                // The isExpanded check keeps the toggle on screen after expansion, because the
                // overflow flag turns false once the full text fits.
                if (overflowing || isExpanded) {
                    Row(
                        modifier = Modifier.align(Alignment.Start),
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // The label follows the overflow flag. While collapsed and overflowing it
                        // reads show more; once expanded, overflow is false, so it reads show
                        // less. Tapping flips isExpanded, which triggers a new layout and updates
                        // the flag again.
                        DialtoneTextButton(
                            text = stringResource(
                                if (overflowing) R.string.show_more else R.string.show_less
                            ),
                            onClick = { isExpanded = !isExpanded },
                            color = DialtoneTheme.colors.components.button.defaultClear,
                            size = DialtoneItemStyle.Small,
                        )
                    }
                }
            }
            // The image block and its spacer appear only when mmsUrl is non-null.
            model.mmsUrl?.let {
                Spacer(modifier = Modifier.height(4.dp))
                // The thumbnail area has a fixed height of 120dp and is at most 200dp wide, so a
                // large image cannot push the preview wider than that. The rounded clip here also
                // trims the overlay.
                Box(
                    modifier = Modifier
                        .height(120.dp)
                        .widthIn(max = 200.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    // Crop scales the image to fill the 120dp height and cuts off whatever falls
                    // outside the width cap, rather than letterboxing it.
                    AsyncImage(
                        model = it,
                        contentDescription = null,
                        modifier = Modifier
                            .height(120.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    // The overlay fills the whole thumbnail box and uses 40% black with the same
                    // corner radius, so the play icon stays readable over light images.
                    if (model.isVideo) {
                        // Dimmed overlay with a play icon for video previews
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    colorResource(android.R.color.black).copy(alpha = 0.4f),
                                    RoundedCornerShape(8.dp),
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_play),
                                contentDescription = null,
                                modifier = Modifier.width(60.dp),
                            )
                        }
                    }
                }
            }
            // The footer and its spacing are always drawn, even when there is no text and no
            // media, so every preview ends the same way.
            Spacer(modifier = Modifier.height(8.dp))

            MessageLinkFooter(model.footerDetails)

            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}
