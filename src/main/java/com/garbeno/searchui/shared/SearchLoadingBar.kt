/*
 * Draws a loading row that shows the search_loading text centered in a box. The box is painted
 * with the theme's surface background and padded vertically by the medium spacing step.
 */
package com.garbeno.searchui.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garbeno.searchui.R
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneBackground
import androidx.compose.foundation.layout.padding
import dialtone.theme.DialtoneTheme

@Composable
fun SearchLoadingBar(modifier: Modifier = Modifier) {
    val brush = DialtoneTheme.colors.semantic.background.surface
    // The background is applied before the padding, so the painted area covers the vertical
    // padding as well as the text.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .dialtoneBackground(brush)
            .padding(vertical = DialtoneTheme.spacing.scale.medium)
    ) {
        // The tertiary color makes this text lighter than the secondary color used by the empty
        // and error displays.
        DialtoneText(
            text = stringResource(id = R.string.search_loading),
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.tertiary
        )
    }
}
