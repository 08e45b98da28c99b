/*
 * Shows a centered body-text message in the secondary text color when a search finds nothing,
 * filling whatever bounds the caller's modifier gives.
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
fun SearchEmptyDisplay(
    query: String,
    @StringRes messageResId: Int,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The string resource is formatted with query as its only argument, so the message can
        // show the search text.
        DialtoneText(
            text = stringResource(messageResId, query),
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.secondary,
        )
    }
}
