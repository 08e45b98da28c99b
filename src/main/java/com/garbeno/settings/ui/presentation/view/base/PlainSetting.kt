/*
 * Shows a setting row with only a title and description and an empty trailing slot, built on
 * SettingRow like the dropdown setting.
 */
package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PlainSetting(
    title: String?,
    description: String?,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // The lambda's modifier parameter shadows the outer one, which goes to the row; null texts and
    // onClick pass through unchanged.
    return SettingRow(
        onClick = onClick,
        leading = { modifier ->
            TitleAndDescription(
                title = title,
                description = description,
                modifier = modifier
            )
        },
        trailing = {},
        innerPadding = innerPadding,
        modifier = modifier
    )
}
