/*
 * Shows a padded column with a title, a description and an action button whose click is handed to
 * the caller's onRequest, with no other behaviour.
 */
package com.garbeno.searchui.devicecontacts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garbeno.searchui.R
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/**
 * The caller's modifier comes before the large padding, so any size the caller sets includes that
 * padding.
 */
@Composable
fun SearchDevicePermissionRequest(
    onRequest: () -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier.padding(DialtoneTheme.spacing.scale.large),
    verticalArrangement = Arrangement.spacedBy(DialtoneTheme.spacing.scale.small),
) {
    DialtoneText(
        stringResource(R.string.search_device_permission_title),
        DialtoneTheme.typography.heading.small,
        DialtoneTheme.colors.semantic.text.primary,
    )

    DialtoneText(
        stringResource(R.string.search_device_permission_description),
        DialtoneTheme.typography.body.medium,
        DialtoneTheme.colors.semantic.text.primary,
    )

    // Only the button is centered; both texts keep the column's default start alignment.
    DialtoneButton(
        text = stringResource(R.string.search_device_permission_action),
        onClick = onRequest,
        color = DialtoneTheme.colors.components.button.defaultPrimary,
        style = DialtoneItemStyle.Medium,
        modifier = Modifier.align(Alignment.CenterHorizontally),
    )
}
