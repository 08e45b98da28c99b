/*
 * Holds a composable lambda, scoped to AnimatedVisibilityScope, that draws a themed circular
 * progress indicator at medium icon size, stretched to full width, so it can be passed wherever an
 * animated visibility content slot is expected.
 */
package com.garbeno.navigation.presentation.view.layout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dialtone.dialpad.components.DialtoneCircularProgressIndicator
import dialtone.theme.DialtoneTheme

internal object HomeLayoutContent {
    /**
     * Content shown inside the home layout's animated visibility block.
     */
    internal val homeLayoutContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        DialtoneCircularProgressIndicator(
            color = DialtoneTheme.colors.semantic.icon.primary,
            size = DialtoneTheme.sizes.icon.medium,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
