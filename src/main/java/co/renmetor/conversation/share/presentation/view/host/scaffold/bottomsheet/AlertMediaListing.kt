package co.renmetor.conversation.share.presentation.view.host.scaffold.bottomsheet

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import co.renmetor.conversation.share.domain.model.RejectedShareMedia
import kotlinx.collections.immutable.ImmutableList

/**
 * The opt-in covers animateItem, which animates rows to their new positions as the list
 * changes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AlertMediaListing(
    rejectedMedia: ImmutableList<RejectedShareMedia>,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier.testTag("alertMediaListing")) {
        // Keys must be unique, so each row is keyed by its position in the list.
        itemsIndexed(
            items = rejectedMedia,
            key = { index, _ -> index },
        ) { _, media ->
            AlertMediaRow(
                media = media,
                modifier = Modifier
                    .testTag("alertMediaItem")
                    .animateItem(fadeInSpec = null, fadeOutSpec = null),
            )
        }
    }
}
