/*
 * Renders a full-screen error state for a tab: an alert icon, the caller's message, a fixed hint
 * line and a retry button, stacked in one column. The caller owns the retry logic and decides
 * whether the button is enabled. This composable only forwards clicks to onRetry.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garbeno.groupinboxtabs.R
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneTextButton
import androidx.compose.foundation.layout.padding
import dialtone.theme.DialtoneTheme

/**
 * Error screen for a tab, with an error message and a retry button.
 *
 * @param messageRes The error message string resource id
 * @param onRetry The callback for the retry button
 * @param enabled Is the retry button enabled
 */
@Composable
internal fun ErrorTab(
    messageRes: Int,
    onRetry: () -> Unit,
    enabled: Boolean = true
) {
    // verticalScroll keeps the whole stack reachable when it is taller than the available height,
    // such as at large font scales. Because padding comes after the scroll modifier, the padding
    // scrolls with the content.
    Column(Modifier.fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(DialtoneTheme.spacing.scale.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The critical icon color marks the screen as an error before any text is read.
        DialtoneIcon(
            icon = DialtoneTheme.icons.regular.alert,
            color = DialtoneTheme.colors.semantic.icon.critical,
            size = DialtoneTheme.sizes.icon.large
        )
        // messageRes is resolved here, so it must be a valid string resource id. Large top padding
        // separates the title from the icon.
        DialtoneText(
            text = stringResource(messageRes),
            style = DialtoneTheme.typography.body.title,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier.padding(top = DialtoneTheme.spacing.scale.large),
            textAlign = TextAlign.Center
        )
        // This hint is the same for every caller. Only the title above it varies.
        DialtoneText(
            text = stringResource(R.string.error_tab_hint),
            style = DialtoneTheme.typography.body.medium,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier.padding(top = DialtoneTheme.spacing.scale.small),
            textAlign = TextAlign.Center
        )
        // The label and the leading drawable come from other modules' R classes. When enabled is
        // false, the button is shown but ignores taps.
        DialtoneTextButton(
            text = stringResource(id = com.garbeno.coreui.R.string.retry),
            onClick = onRetry,
            color = DialtoneTheme.colors.components.button.defaultOutlined,
            size = DialtoneItemStyle.Medium,
            modifier = Modifier.padding(top = DialtoneTheme.spacing.scale.large),
            enabled = enabled,
            leadingDrawableId = co.renmetor.R.drawable.loading_error_retry
        )
    }
}
