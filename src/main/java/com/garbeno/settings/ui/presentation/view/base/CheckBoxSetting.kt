/*
 * Builds two checkbox rows on SettingRow, with title and description on the leading side and a
 * Material Checkbox trailing. In both, the Checkbox has a null onCheckedChange, so taps are
 * handled by the row. The row's handler passes the negation of the current value to the caller,
 * and the box shows whatever value is passed back in. The first variant replaces the row's
 * semantics so that accessibility services see a single checkbox with spoken state and click
 * labels. The second gates clicks on two flags and uses zero padding.
 */
package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.settings.R

@Composable
fun CheckBoxSetting(
    title: String,
    description: String?,
    checked: Boolean,
    onClick: (Boolean) -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // These strings are resolved here because stringResource is composable and cannot be called
    // inside the semantics block below.
    val clickLabelOff = stringResource(R.string.checkbox_click_label_off)
    val stateDescriptionOn = stringResource(R.string.checkbox_state_on)

    val clickLabelOn = stringResource(R.string.checkbox_click_label_on)
    val stateDescriptionOff = stringResource(R.string.checkbox_state_off)

    SettingRow(
        onClick = { onClick(!checked) },
        leading = { modifier ->
            TitleAndDescription(
                title = title,
                description = description,
                modifier = modifier,
            )
        },
        trailing = { modifier ->
            Checkbox(
                checked = checked,
                onCheckedChange = null,
                modifier = modifier,
                colors = CheckboxDefaults.colors(
                    checkedColor = DialpadTheme.colors.primary,
                ),
            )
        },
        // The whole row is exposed to accessibility services as a single checkbox.
        modifier = modifier.clearAndSetSemantics {
            contentDescription = title
            // For example, checked=false announces the "off" state description and offers the
            // "off" click label.
            stateDescription = if (!checked) stateDescriptionOff else stateDescriptionOn
            role = Role.Checkbox
            // The accessibility action behaves like a tap: it sends the negated value and returns
            // true to report the action as handled.
            this.onClick(label = if (!checked) clickLabelOff else clickLabelOn) { onClick(!checked); true }
        },
        innerPadding = innerPadding,
    )
}

/**
 * The checkbox of the notification rows (MessagesNotification, ...): a tap changes it only while the
 * setting is offered (isInitiallyChecked) and the system lets the app notify (areNotificationsEnabled);
 * otherwise it is shown disabled.
 */
@Composable
fun CheckBoxSetting(
    title: String,
    description: String?,
    isInitiallyChecked: Boolean,
    areNotificationsEnabled: Boolean,
    isChecked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
) {
    // For example, isInitiallyChecked=true with notifications blocked gives false, so the checkbox
    // is drawn disabled and the row gets null instead of a click handler.
    val isEnabled = isInitiallyChecked && areNotificationsEnabled
    // Unlike the first variant, padding is fixed at zero and the row's semantics are left as they
    // are.
    SettingRow(
        onClick = if (isEnabled) ({ onCheckedChanged(!isChecked) }) else null,
        leading = { modifier -> TitleAndDescription(title = title, description = description, modifier = modifier) },
        trailing = { modifier ->
            Checkbox(
                checked = isChecked,
                onCheckedChange = null,
                modifier = modifier,
                enabled = isEnabled,
                colors = CheckboxDefaults.colors(checkedColor = DialpadTheme.colors.primary),
            )
        },
        innerPadding = PaddingValues(),
    )
}
