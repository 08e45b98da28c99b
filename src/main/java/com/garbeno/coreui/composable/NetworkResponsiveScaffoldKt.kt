package com.garbeno.coreui.composable

import X.b_2
import Z.a_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.plus
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.garbeno.coreui.composable.banner.ErrorBanner
import dialtone.theme.DialtoneTheme

/**
 * System bar insets are split so no side is padded twice: the top bar takes top and sides, the
 * banner takes only the sides, and content gets bottom and sides.
 */
@Composable
public fun NetworkResponsiveScaffold(
    enabled: Boolean,
    title: String,
    onIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
    navIcon: ImageVector = a_2.a(b_2.a_2.a),
    content: @Composable (PaddingValues) -> Unit
) {
    Column(modifier = modifier) {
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
            color = DialtoneTheme.colors.border.divider.color
        )
        // Shown while the network is unavailable
        if (!enabled) {
            ErrorBanner(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal).asPaddingValues())
        }
        // The Column does not apply these values, so content must use them as its own padding.
        content(
            WindowInsets.systemBars.only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal).asPaddingValues()
        )
    }
}
