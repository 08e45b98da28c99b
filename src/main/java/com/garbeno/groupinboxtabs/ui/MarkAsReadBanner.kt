/*
 * Shows an informational banner with a message on the left and a small mark-as-read button on the
 * right. The caller supplies the click handler and the enabled flag, and the banner keeps no state
 * of its own.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garbeno.groupinboxtabs.R
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import dialtone.theme.DialtoneTheme

@Composable
fun MarkAsReadBanner(
    onActionClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Background is set before padding, so the banner color also fills the padded edges. The
    // caller's modifier comes first in the chain, so its size and position settings apply to the
    // whole banner.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(
                color = DialtoneTheme.colors.components.banner.informational.surfaceColor.value.value,
            )
            .padding(
                horizontal = DialtoneTheme.spacing.scale.large,
                vertical = DialtoneTheme.spacing.scale.medium,
            )
    ) {
        // A weight of 1 gives the message all the width the button leaves free, so long text wraps
        // instead of pushing the button aside.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    end = DialtoneTheme.spacing.scale.small,
                )
        ) {
            DialtoneText(
                text = stringResource(R.string.mark_as_read_banner_message),
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
            )
        }
        // The label comes from the shared core UI strings, not this module's.
        DialtoneButton(
            text = stringResource(id = com.garbeno.coreui.R.string.mark_as_read),
            onClick = onActionClick,
            style = DialtoneItemStyle.Small,
            modifier = Modifier.padding(start = DialtoneTheme.spacing.scale.small),
            enabled = enabled,
            color = DialtoneTheme.colors.components.button.defaultPrimary,
            icon = DialtoneTheme.icons.regular.check,
        )
    }
}
