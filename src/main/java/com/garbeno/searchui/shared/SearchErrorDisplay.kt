/*
 * Shows a centered body-text message in the secondary text color when a search fails; unlike the
 * empty display, the resource takes no format arguments, so the query never appears.
 */
package com.garbeno.searchui.shared

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

@Composable
fun SearchErrorDisplay(
    @StringRes messageResId: Int,
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier,
    ) {
        DialtoneText(
            text = stringResource(messageResId),
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.secondary,
        )
    }
}
