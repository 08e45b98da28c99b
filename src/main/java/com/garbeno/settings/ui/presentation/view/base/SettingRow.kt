package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * One row of the settings screen: the leading part (title and description) takes the width that
 * the trailing control (switch, checkbox, radio button, progress, drop-down) leaves. The whole row
 * is clickable unless [onClick] is null.
 */
@Composable
fun SettingRow(
    onClick: (() -> Unit)?,
    leading: @Composable (Modifier) -> Unit,
    trailing: @Composable (Modifier) -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(innerPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading(Modifier.weight(1f))
        trailing(Modifier)
    }
}
