/*
 * Adds the recent-contacts header to a lazy list as one keyed item. The item is emitted whether or
 * not the header is shown, so showing and hiding it only fades the text in or out. It does not
 * insert or remove a list entry.
 */
package co.renmetor.conversation.share.presentation.view.sharewith.selectedandrecent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.conversation.R

/**
 * By default the padding is 16dp on each side, 12dp on top and 2dp at the bottom. A caller's
 * PaddingValues replaces all four values, not just the ones it sets.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.addRecentHeader(visible: Boolean, padding: PaddingValues = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 2.dp)) {
    // The string resource id doubles as the item key, so it must stay unique among the list's
    // keys; a stable key is what lets animateItem follow the header when items move.
    item(key = R.string.recent_header) {
        // Null fade specs switch off animateItem's own fades and leave only its placement
        // animation. The fadeIn and fadeOut of AnimatedVisibility are then the only fades the
        // header gets.
        AnimatedVisibility(
            modifier = Modifier
                .testTag("recentHeader")
                .animateItem(fadeInSpec = null, fadeOutSpec = null).padding(padding),
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                Text(
                    text = stringResource(id = R.string.recent_header),
                    style = TextStyle(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            },
        )
    }
}
