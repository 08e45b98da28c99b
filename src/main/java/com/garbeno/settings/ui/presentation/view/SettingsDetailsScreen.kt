/*
 * Stacks a Material BottomDrawer over the underlying content and passes the same innerPadding to
 * both slots. With gestures disabled, swipes and scrim taps cannot open or close the drawer, so
 * only code acting on the caller's BottomDrawerState changes it.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SettingsDetailsScreen(
    state: BottomDrawerState,
    detailsContent: @Composable (PaddingValues) -> Unit,
    underlyingContent: @Composable (PaddingValues) -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Zero elevation with the surface color keeps the drawer free of a shadow and in the theme's
    // surface color.
    val elevation = 0.dp
    val backgroundColor = MaterialTheme.colors.surface

    BottomDrawer(
        drawerContent = {
            Surface(modifier = Modifier.fillMaxWidth()) {
                // The Surface makes the details fill the drawer's width and gives them the theme's
                // content color.
                detailsContent(innerPadding)
            }
        },
        modifier = modifier,
        drawerState = state,
        gesturesEnabled = false,
        drawerElevation = elevation,
        drawerBackgroundColor = backgroundColor
    ) {
        underlyingContent(innerPadding)
    }
}
