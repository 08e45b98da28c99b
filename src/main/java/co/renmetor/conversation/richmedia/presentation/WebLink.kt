/*
 * Renders a link preview card. A thin bar sits on the left, followed by a column holding an
 * optional favicon and site name, an optional clickable title, an optional description and an
 * optional preview image. A tap on the whole row or on the title passes the model to onItemClick,
 * and a long press goes to onItemLongClick. The favicon loads through Glide, while the preview
 * image loads through Coil with a listener that can hide it once loaded, using a flag kept in
 * composition state. Any part whose model field is null is skipped entirely.
 */
package co.renmetor.conversation.richmedia.presentation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.richmedia.models.PreviewRichMedia
import co.renmetor.conversation.richmedia.models.WebLinkModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.renderSimpleLink
import dialtone.dialpad.modifiers.dialtoneCombinedClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun WebLink(
    model: WebLinkModel,
    onItemClick: (PreviewRichMedia) -> Unit,
    onItemLongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts true so the preview image is composed and requested at first. The load listener may
    // set it false. Because it is remembered, a hidden image stays hidden for as long as this card
    // stays in composition.
    var toggleBitmap by remember { mutableStateOf(true) }
    // Remembered together with the ripple so the clickable modifier keeps the same interaction
    // source across recompositions, letting press feedback survive them.
    val source = remember { MutableInteractionSource() }
    val ripple = rememberDialtoneRipple(true)
    // The minimum intrinsic height gives the row a definite height equal to its tallest child, the
    // column. This lets the divider's fillMaxHeight stretch exactly to the content instead of to
    // an unbounded height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .dialtoneCombinedClickable(
                source,
                ripple,
                onLongClick = { onItemLongClick() },
                onClick = { onItemClick(model) }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left accent bar; its length follows the column's height through the row's intrinsic
        // sizing.
        DialtoneDivider(
            modifier = Modifier
                .fillMaxHeight()
                .width(4.dp)
                .clip(RoundedCornerShape(8.dp)),
            color = DialtoneTheme.colors.components.divider.primary
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment =  Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The spacer sits inside run, so a null favicon leaves no leading gap before the
                // site name.
                model.favicon?.run {
                    GlideImage(
                        model = this,
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                model.sitename?.run {
                    DialtoneText(
                        text = this,
                        style = DialtoneTheme.typography.body.strong,
                        color = DialtoneTheme.colors.semantic.text.primary,
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The title link calls onItemClick with the same model as the row's own click, so
            // tapping the title or elsewhere on the card gives the same result.
            model.title?.run {
                renderSimpleLink(
                    text = this,
                    modifier = Modifier
                        .testTag("websiteTitleLink"),
                    style = DialtoneTheme.typography.body.regular,
                    onClick = { onItemClick(model) }
                )
            }
            // Unlike the image spacer, this gap is added even when title or description is null.
            Spacer(modifier = Modifier.height(4.dp))
            model.description?.run {
                DialtoneText(
                    text = this,
                    style = DialtoneTheme.typography.body.regular,
                    color = DialtoneTheme.colors.semantic.text.primary
                )
            }
            // The spacer is inside run, so a missing image adds no extra space.
            model.image?.run {
                Spacer(modifier = Modifier.height(4.dp))
                // The listener checks the loaded drawable's minimum size in pixels, and both
                // dimensions must exceed 50. For example, a 300x40 image gives true and false, so
                // toggleBitmap becomes false. A failed load leaves the flag unchanged.
                val request = ImageRequest.Builder(
                    context = LocalContext.current
                ).data(this)
                    .listener(
                        onSuccess = { _, result ->
                            // Images of 50px or less in either dimension are hidden
                            toggleBitmap =
                                (result.drawable.minimumWidth > 50).and(result.drawable.minimumHeight > 50)
                        },
                        onError = { _, _ -> }
                    )
                    .build()
                // Once false, AsyncImage leaves composition, so the image is neither drawn nor
                // requested again while the flag stays false.
                if (toggleBitmap) {
                    AsyncImage(
                        model = request,
                        contentDescription = null,
                        modifier = Modifier
                            .height(120.dp)
                            .widthIn(max = 200.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // Fixed bottom padding, added whether or not an image is shown.
            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}
