/*
 * Lays out shared media as a wrapping grid of fixed-size thumbnails. MediaSection walks the list
 * in order and hands each item, with the click and remove callbacks, to SizedImageContainer.
 * getOverlay chooses each item's overlay slot, so only VIDEO items show their duration on top of
 * the thumbnail.
 */
package co.renmetor.conversation.share.presentation.view.home.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareMediaType
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun MediaSection(
    media: ImmutableList<ShareMedia>,
    onClick: (ShareMedia) -> Unit,
    onRemoveClick: (ShareMedia) -> Unit,
    spacing: Dp = 16.dp,
) {
    // One spacing value serves as the gap between rows, the gap between items and the outer
    // padding. With the default, thumbnails sit 16dp apart and 16dp in from every edge.
    val verticalArrangement = Arrangement.spacedBy(spacing)
    val horizontalArrangement = Arrangement.spacedBy(spacing)

    FlowRow(
        modifier =
            Modifier
                .testTag("mediaSection")
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(spacing),
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
    ) {
        media.forEach { item ->
            SizedImageContainer(
                media = item,
                onClick = onClick,
                onRemoveClick = onRemoveClick,
                content = item.getOverlay(),
            )
        }
    }
}

/**
 * Each video gets a new lambda that captures its duration. Every other type reuses the one
 * emptyMediaSectionContent instance, which draws nothing.
 */
private fun ShareMedia.getOverlay(): @Composable (Modifier) -> Unit {
    return when (type) {
        ShareMediaType.VIDEO ->
            { modifier ->
                ContainerVideoOverlay(videoDuration = videoDuration, modifier = modifier)
            }
        else -> emptyMediaSectionContent
    }
}

// Draws nothing
internal val emptyMediaSectionContent: @Composable (Modifier) -> Unit = { }
