/*
 * Draws a warning banner with Compose inside a surface with 4dp rounded corners, using the theme's
 * banner warning colors for the background, icon and text. A column stacks two parts: a row with a
 * small alert icon beside a bold title, then a regular-weight message below it. Both strings come
 * from string resources.
 */
package com.garbeno.navigation.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.coreui.R
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/**
 * topPadding is a plain Int that is converted to dp, so 16 means 16dp of extra top inset.
 */
@Composable
fun NoTelecomSupportBanner(modifier: Modifier = Modifier, topPadding: Int = 16) {
    DialtoneSurface(
        color = DialtoneTheme.colors.components.banner.warning.surfaceColor,
        shape = RoundedCornerShape(4.dp),
    ) {
        // The caller's modifier is applied to this column, not to the surface, so caller padding
        // shows inside the warning color. The padding calls add up: with the default topPadding of
        // 16, the top inset is 8 + 16 = 24dp, while the bottom and sides stay at 8dp.
        Column(
            modifier = modifier
                .padding(horizontal = 8.dp)
                .padding(vertical = 8.dp)
                .padding(top = topPadding.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Top alignment keeps the icon level with the title's first line if the title wraps.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                DialtoneIcon(
                    icon = DialtoneTheme.icons.regular.alert,
                    color = DialtoneTheme.colors.components.banner.warning.iconColor,
                    size = DialtoneTheme.sizes.icon.small
                )

                DialtoneText(
                    text = stringResource(R.string.no_telecom_support_title),
                    style = DialtoneTheme.typography.body.strong,
                    color = DialtoneTheme.colors.components.banner.warning.textColor,
                    modifier = Modifier
                        .padding(start = 8.dp)
                )
            }

            // The message sits outside the row, so it spans the full width under the icon, with an
            // 8dp gap below the title.
            DialtoneText(
                text = stringResource(R.string.no_telecom_support_message),
                style = DialtoneTheme.typography.body.regular,
                color = DialtoneTheme.colors.components.banner.warning.textColor,
                modifier = Modifier
                    .padding(top = 8.dp)
            )
        }
    }
}
