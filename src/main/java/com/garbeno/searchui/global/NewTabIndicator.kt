/*
 * Shows a small text label, taken from a string resource and styled with the theme's small label
 * typography and secondary text colour, inside a box clipped to 4dp rounded corners.
 */
package com.garbeno.searchui.global

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.garbeno.searchui.R
import dialtone.Text
import theme.SearchTheme

/**
 * A rounded label indicating that an item will open in a new tab.
 */
@Composable
fun NewTabIndicator() {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .clip(
                RoundedCornerShape(4.dp)
            )
    ) {
        // The 4dp padding sits inside the clipped box, so the text keeps clear of the rounded
        // corners.
        Text(
            text = stringResource(R.string.t),
            style = SearchTheme.typography.label.small,
            color = SearchTheme.colors.base.text.secondary,
            modifier = Modifier.padding(4.dp)
        )
    }
}
