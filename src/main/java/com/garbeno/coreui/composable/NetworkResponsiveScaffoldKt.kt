/*
 * Lays out a screen as one column: an action bar padded clear of the top and side system bars, a
 * 1.dp divider in the theme's primary divider color, an error banner while enabled is false, and
 * then the caller's content. The content lambda gets padding for the bottom and side system bars
 * only, because the action bar already pads for the top inset. The caller must apply that padding
 * itself.
 */
package com.garbeno.coreui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.plus
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.garbeno.coreui.R
import com.garbeno.coreui.composable.banner.ErrorBanner
import dialtone.theme.DialtoneTheme

@Composable
public fun NetworkResponsiveScaffold(
    enabled: Boolean,
    title: String,
    onIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
    navIcon: ImageVector = Icons.Filled.ArrowBack,
    content: @Composable (PaddingValues) -> Unit
) {
    Column(modifier = modifier) {
        // Only the bar gets the top inset, so the divider, the banner and the content sit directly
        // below the bar.
        CustomTopActionBar(
            title,
            Modifier.windowInsetsPadding(
                WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
            ),
            navIcon,
            onIconClicked
        )
        Divider(
            modifier = Modifier.fillMaxWidth().height(1.dp),
            color = DialtoneTheme.colors.components.divider.primary.value.value
        )
        // Shown while the network is unavailable
        if (!enabled) {
            // The banner is padded only for the side system bars, because the action bar above it
            // already clears the top.
            ErrorBanner(
                stringResource(R.string.no_internet_connection),
                Modifier.padding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal).asPaddingValues())
            )
        }
        // Content is always called, so when offline it is placed below the banner.
        content(
            WindowInsets.systemBars.only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal).asPaddingValues()
        )
    }
}
