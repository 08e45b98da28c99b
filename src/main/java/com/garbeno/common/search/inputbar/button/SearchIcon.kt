/*
 * Draws the filled Material search glyph, tinted with the theme's icon tint by default, with a
 * null content description so accessibility services treat it as decorative.
 */
package com.garbeno.common.search.inputbar.button

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.garbeno.common.theme.DialpadTheme

@Composable
fun SearchIcon(modifier: Modifier = Modifier, tint: Color = DialpadTheme.colors.iconTint) {
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}
