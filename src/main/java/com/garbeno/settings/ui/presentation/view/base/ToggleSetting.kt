package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.coreui.R

/**
 * Simple Composable for uniformed Toggle settings
 *
 * This Composable is especially catered towards the Settings screen
 *
 * @param [title] The title of this particular setting
 * @param [description] The description in depth to help explain the setting
 * @param [checked] State of whether setting has been switched on or off
 */
@Composable
fun ToggleSetting(
    title: String,
    description: String?,
    checked: Boolean,
    onClick: () -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Spoken state for accessibility services, since the Switch itself gets no click handler
    // below.
    val checkedText = stringResource(
        if (checked) R.string.switch_on else R.string.switch_off
    )

    // The whole row takes the click. The Switch has onCheckedChange null, so it only shows state
    // and the row is one touch target.
    SettingRow(
        onClick = onClick,
        leading = {
            TitleAndDescription(title = title, description = description, modifier = it)
        },
        trailing = {
            Switch(
                checked = checked,
                onCheckedChange = null,
                modifier = it,
                colors = SwitchDefaults.colors(checkedThumbColor = DialpadTheme.colors.primary)
            )
        },
        innerPadding = innerPadding,
        modifier = modifier
            .semantics {
                // Marks the row as a switch and reads out on or off in place of the visual thumb.
                role = Role.Switch
                contentDescription = checkedText
            }
    )
}
