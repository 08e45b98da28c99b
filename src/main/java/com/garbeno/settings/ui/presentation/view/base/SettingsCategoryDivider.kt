/*
 * Draws a settings section header: an optional 1dp divider line above a themed subtitle-styled
 * title. The caller's padding is split so that its vertical part wraps the whole column and its
 * horizontal part wraps only the title.
 */
package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.coreui.util.horizontalOnly
import com.garbeno.coreui.util.verticalOnly

@Composable
fun SettingsCategoryDivider(
    categoryTitle: String,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    hideDivider: Boolean = false,
    onClick: () -> Unit = {},
    layoutDirection: LayoutDirection = LocalLayoutDirection.current
) {
    // Only the vertical part of innerPadding goes on the column, so the divider spans the full
    // width while the title below takes the horizontal inset.
    Column(modifier = modifier.padding(innerPadding.verticalOnly())) {
        if (!hideDivider) Divider(
            color = DialpadTheme.colors.decoration,
            thickness = 1.dp
        )
        Text(
            text = categoryTitle,
            style = MaterialTheme.typography.subtitle2,
            color = DialpadTheme.colors.primary,
            modifier = Modifier
                .padding(innerPadding.horizontalOnly(layoutDirection))
                .padding(16.dp)
                .pointerInput(onClick) { detectTapGestures { onClick() } }
                .semantics { invisibleToUser() }
        )
    }
}
