package co.renmetor.conversation.richmedia.presentation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.richmedia.models.PreviewRichMedia
import co.renmetor.conversation.richmedia.models.YouTubeLinkModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import dialtone.dialpad.modifiers.dialtoneCombinedClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple

/**
 * Preview of a YouTube link:
 * the video's thumbnail; a tap calls [onItemClick] with the model, a long press [onItemLongClick].
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun YouTubeLink(
    model: YouTubeLinkModel,
    onItemClick: (PreviewRichMedia) -> Unit,
    onItemLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    GlideImage(
        model = model.thumbnailUrl,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(8.dp))
            .dialtoneCombinedClickable(
                remember { MutableInteractionSource() },
                rememberDialtoneRipple(true),
                onLongClick = onItemLongClick,
                onClick = { onItemClick(model) },
            ),
        contentScale = ContentScale.Crop,
    )
}
