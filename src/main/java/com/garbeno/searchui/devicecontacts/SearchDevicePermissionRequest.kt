package com.garbeno.searchui.devicecontacts

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garbeno.searchui.R
import components.ButtonVariant
import components.ThemedButton
import components.ThemedText
import layouts.SectionalLayout
import theme.AppTheme

/**
 * Prompt shown when contact permission is missing. The button only calls onRequest; the caller
 * performs the permission request itself.
 */
@Composable
fun SearchDevicePermissionRequest(
    onRequest: () -> Unit,
    modifier: Modifier = Modifier,
) = SectionalLayout(
    {},
    {
        Column {
            ThemedText(
                stringResource(R.string.search_device_permission_title),
                AppTheme.typography.textStyles.title,
                AppTheme.colors.content.textColors.regular,
            )

            ThemedText(
                stringResource(R.string.search_device_permission_description),
                AppTheme.typography.textStyles.body,
                AppTheme.colors.content.textColors.regular,
            )

            // Only the button is centered horizontally; both texts keep the column's default start
            // alignment.
            ThemedButton(
                stringResource(R.string.search_device_permission_action),
                onRequest,
                AppTheme.colors.content.buttonColors.primary,
                ButtonVariant.Plain,
                Modifier.align(Alignment.CenterHorizontally),
            )
        }
    },
    null,
    modifier,
)
