/*
 * Draws a medium circular spinner in the theme's primary brand colour, centred in a full-width box
 * with large vertical padding, as one lazy list item.
 */
package com.garbeno.searchui.all

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dialtone.dialpad.components.DialtoneCircularProgressIndicator
import dialtone.dialpad.components.ProgressIndicatorColor
import dialtone.dialpad.modifiers.padding
import dialtone.theme.DialtoneTheme

internal object SearchAllScreenItemContent {
    @Composable
    fun LazyItemScope.renderItem() {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxWidth().padding(vertical = DialtoneTheme.spacing.vertical.large)
        ) {
            DialtoneCircularProgressIndicator(
                color = ProgressIndicatorColor.custom(DialtoneTheme.colors.semantic.foreground.brand.primary),
                size = DialtoneTheme.sizes.icon.spinner.medium
            )
        }
    }
}
