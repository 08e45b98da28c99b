/*
 * Draws a tappable link-preview card as a row with a brand-coloured accent bar and a column of
 * sender, message body, optional media thumbnail and footer. Two remembered flags work together:
 * the body text's layout callback writes isOverflowing, the toggle link flips isExpanded, and
 * isExpanded sets the body's line limit. The media thumbnail is loaded through a Coil ImageLoader
 * whose decoder depends on model.isVideo. A tap hands the whole model to onItemClick, and a long
 * press calls onItemLongClick.
 */
package co.renmetor.conversation.richmedia.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.material.Divider
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import avatar.rememberAvatarData

import co.renmetor.conversation.R
import co.renmetor.conversation.richmedia.models.MessageLinkModel
import co.renmetor.conversation.richmedia.models.PreviewRichMedia

import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.VideoFrameDecoder

import com.garbeno.coreui.R as CoreR

import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.AvatarStyle
import components.LinkText
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
/**
 * Preview card for a shared message link: sender, text, optional MMS media and footer.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageLink(
    model: MessageLinkModel,
    onItemClick: (PreviewRichMedia) -> Unit,
    onItemLongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Chooses between the five-line clamp and unlimited lines for the body, and survives
    // recomposition but not leaving the composition.
    var isExpanded by remember { mutableStateOf(false) }
    // Written only from onTextLayout, so it reflects the most recent layout pass. While expanded
    // the text has no line limit, so this reads false.
    var isOverflowing by remember { mutableStateOf(false) }

    // IntrinsicSize.Min makes the row as tall as its tallest child, which gives the divider's
    // fillMaxHeight a bounded height equal to the column's content.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = true),
                onLongClick = { onItemLongClick() },
                onClick = { onItemClick(model) }
            )
    ) {
        // Accent bar along the card's edge
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(4.dp)
                .clip(RoundedCornerShape(8.dp)),
            color = DialtoneTheme.colors.content.brand.primary
        )

        Spacer(modifier = Modifier.width(12.dp))

        val details = model.details
        Column {

            // 1. Sender Section
            Row {

                // Prefers the sender's key and name over the contact's, checked field by field, so
                // a sender with a null name can still take its name from the contact.
                val key = details.sender?.key ?: details.contact?.key ?: ""
                val displayName =
                    details.sender?.displayName ?: details.contact?.displayName
                    ?: stringResource(CoreR.string.unknown_contact)

                // The avatar takes its image from details.imageUrl whichever party supplied the
                // key and name.
                DialtoneAvatar(
                    rememberAvatarData(key, displayName, details.imageUrl),
                    null,
                    size = AvatarStyle.Small
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Vertically centred against the avatar, and kept to one line so long names are
                // ellipsized instead of growing the header.
                DialtoneText(
                    text = displayName,
                    style = DialtoneTheme.typography.body.semibold,
                    color = DialtoneTheme.colors.content.text.primary,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

            }

            // 2. Message Body
            details.text?.takeIf { it.isNotEmpty() }?.let { text ->
                Spacer(modifier = Modifier.height(4.dp))

                // Collapsed text is limited to five lines. For example, an eight-line message
                // shows five lines with an ellipsis, and hasVisualOverflow becomes true.
                DialtoneText(
                    text = text,
                    style = DialtoneTheme.typography.body.regular,
                    color = DialtoneTheme.colors.content.text.primary,
                    maxLines = if (isExpanded) Int.MAX_VALUE else 5,
                    overflow = TextOverflow.Ellipsis,
                    onTextLayout = { layout -> isOverflowing = layout.hasVisualOverflow }
                )

                // Show more / less toggle
                if (isOverflowing || isExpanded) {
                    // Aligned to the column's start so the toggle sits under the left edge of the
                    // body text.
                    Row(
                        modifier = Modifier.align(Alignment.Start),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // Collapsed and overflowing shows "show more". A tap sets isExpanded, the
                        // limit is lifted, and the next layout clears isOverflowing, so the label
                        // becomes "show less". Tapping again restores the five-line clamp.
                        LinkText(
                            text = stringResource(
                                if (isOverflowing)
                                    R.string.show_more
                                else R.string.show_less
                            ),
                            style = DialtoneTheme.typography.body.regular,
                            onClick = { isExpanded = !isExpanded }
                        )
                    }
                }
            }

            // 3. MMS media preview
            details.mmsUrl?.let { url ->
                Spacer(modifier = Modifier.height(4.dp))

                // The thumbnail area is 120dp tall and at most 200dp wide, and its rounded clip
                // also bounds the video overlay.
                Box(
                    modifier = Modifier
                        .height(120.dp)
                        .widthIn(max = 200.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {

                    val context = LocalContext.current
                    // Only one decoder is registered. Video URLs get frame extraction for a still
                    // image, and other media gets the GIF decoder so animated images can play.
                    val imageLoader = ImageLoader.Builder(context)
                        .components(
                            ComponentRegistry.Builder()
                                .apply {
                                    if (model.isVideo) {
                                        add(VideoFrameDecoder.Factory())
                                    } else {
                                        add(GifDecoder.Factory())
                                    }
                                }
                                .build()
                        )
                        .build()

                    // Crop fills the 120dp height and trims any overflow, which the parent's width
                    // cap and clip then bound.
                    AsyncImage(
                        model = url,
                        contentDescription = null,
                        imageLoader = imageLoader,
                        modifier = Modifier
                            .height(120.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop
                    )

                    // Dimmed overlay with an icon for video media
                    if (model.isVideo) {
                        // fillMaxSize covers the whole thumbnail box. The background uses the same
                        // 8dp corner shape so the dim layer matches the clipped image.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    colorResource(android.R.color.black).copy(alpha = 0.4f),
                                    RoundedCornerShape(8.dp)
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // Icon width is fixed at 60dp and centred by the overlay box.
                            Image(
                                painter = painterResource(R.drawable.ic_play),
                                contentDescription = null,
                                modifier = Modifier.width(60.dp)
                            )
                        }
                    }
                }
            }

            // Spacing before the footer is the same whether or not the body and media sections
            // were drawn.
            Spacer(modifier = Modifier.height(8.dp))
            // Footer
            MessageLinkFooter(model = model)

            Spacer(modifier = Modifier.height(2.dp))

        }
    }
}
