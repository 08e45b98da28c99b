/*
 * Shows a scrollable on/off switch row above a description row. innerPadding is split so the
 * column gets the vertical part and each row gets the horizontal part for the current layout
 * direction.
 */
package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.garbeno.coreui.util.horizontalOnly
import com.garbeno.coreui.util.verticalOnly
import com.garbeno.settings.util.onOffText

@Composable
fun ToggleDetailsSetting(
    description: String,
    toggled: Boolean,
    onClick: (Boolean) -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current
) {
    ScrollableColumn(modifier = modifier.padding(innerPadding.verticalOnly())) {
        ToggleSetting(
            title = onOffText(toggled),
            description = null,
            checked = toggled,
            onClick = { onClick(!toggled) },
            innerPadding = innerPadding.horizontalOnly(layoutDirection)
        )

        PlainSetting(
            title = null,
            description = description,
            innerPadding = innerPadding.horizontalOnly(layoutDirection)
        )
    }
}
