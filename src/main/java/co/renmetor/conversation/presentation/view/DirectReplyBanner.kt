/*
 * Draws a full-width banner on the surface background. It starts with a top divider, then a single
 * row holding a reply icon, an optional 32dp thumbnail loaded by Coil from mmsUrl, a column with a
 * one-line header and the preview from DirectReplyContent, and a close icon. The same model is
 * handed straight to DirectReplyContent, so DirectReplyBannerModel must be usable as a
 * DirectReplyModel. Closing is left entirely to the caller through onCloseClick. The only
 * remembered state is the close icon's interaction source.
 */
package co.renmetor.conversation.presentation.view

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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import co.renmetor.conversation.richmedia.models.DirectReplyBannerModel
import coil.compose.AsyncImage
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme

@Composable
fun DirectReplyBanner(
    model: DirectReplyBannerModel,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .dialtoneBackground(color = DialtoneTheme.colors.semantic.background.surface),
    ) {
        DialtoneDivider(color = DialtoneTheme.colors.components.divider.primary)
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.reply,
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizes.icon.medium,
            )
            Spacer(Modifier.width(8.dp))
            // The URL is read once into a local so the null check and the image use the same value
            // and the compiler can smart-cast it.
            val mmsUrl = model.mmsUrl
            // When there is no URL, both the thumbnail and its trailing spacer are skipped, so the
            // text starts 8dp after the reply icon.
            if (mmsUrl != null) {
                AsyncImage(
                    model = mmsUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.width(8.dp))
            }
            // weight(1f) gives this column all the width left after the fixed-size icons and
            // spacers. This keeps the close icon pinned at the end, and long text ellipsizes
            // instead of pushing it off.
            Column(modifier = Modifier.weight(1f)) {
                DialtoneText(
                    annotatedText = buildAnnotatedString {
                        // The header is the prefix, one space, then the display name in bold. For
                        // prefix P and name N it reads "P N" with only N bold, and maxLines 1 cuts
                        // any overflow with an ellipsis.
                        append(stringResource(id = R.string.direct_reply_banner_prefix))
                        append(" ")
                        withStyle(
                            style = SpanStyle(fontWeight = FontWeight.Bold),
                        ) {
                            append(text = model.displayName)
                        }
                    },
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                DirectReplyContent(model = model)
            }
            Spacer(Modifier.width(8.dp))
            // clickable comes after the 4dp start padding, so the touch area and the bounded
            // ripple cover the icon but not that padding. Remembering the interaction source keeps
            // one instance across recompositions.
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.close,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .dialtoneClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberDialtoneRipple(bounded = true),
                        onClick = { onCloseClick() },
                    ),
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizes.icon.small,
            )
        }
    }
}
