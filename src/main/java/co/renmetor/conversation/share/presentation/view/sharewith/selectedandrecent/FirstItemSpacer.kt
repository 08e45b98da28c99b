package co.renmetor.conversation.share.presentation.view.sharewith.selectedandrecent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Adds a thin divider item, used as a spacer before the first item of a lazy list.
 */
fun LazyListScope.addFirstItemSpacer() {
    // Zero thickness and a transparent colour mean nothing is drawn; this only gives the list a
    // leading item.
    item {
        Divider(
            thickness = 0.dp,
            color = Color.Transparent,
        )
    }
}
