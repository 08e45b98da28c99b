/*
 * Draws one radio choice as a setting row, with the title and description leading and a Material
 * radio button trailing. Clicks go through the row, not the radio button, and pass the inverted
 * checked value to onToggle. A null onToggle makes the row unclickable and disables the radio
 * button.
 */
package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.settings.R
import androidx.compose.material.RadioButton as MaterialRadioButton

@Composable
fun RadioButtonSetting(
    title: String,
    description: String?,
    checked: Boolean,
    onToggle: ((checked: Boolean) -> Unit)?,
    selectedDescription: String?,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false
) {
    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the semantics block below.
    val enabled = stringResource(R.string.select_action_label)
    val disabled = stringResource(R.string.selected_state_description)

    SettingRow(
        onClick = if (onToggle != null) { { onToggle(!checked) } } else null,
        leading = { leadingModifier ->
            TitleAndDescription(
                modifier = if (isDisabled) leadingModifier.alpha(0.5f) else leadingModifier,
                title = title,
                description = description
            )
        },
        trailing = { trailingModifier ->
            MaterialRadioButton(
                selected = checked,
                onClick = null,
                modifier = trailingModifier,
                enabled = onToggle != null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = DialpadTheme.colors.primary
                )
            )
        },
        innerPadding = innerPadding,
        modifier = modifier.clearAndSetSemantics {
            // clearAndSetSemantics drops the children's semantics, so screen readers announce this
            // string; a null description leaves a trailing newline.
            contentDescription = "${title}\n${description ?: ""}"
            stateDescription = when {
                !checked -> ""
                else -> disabled
            }

            // The click action is exposed only while unchecked, so it always calls onToggle(true)
            // and reports the event as handled.
            if (!checked) {
                onClick(label = enabled) { onToggle?.invoke(!checked); true }
            }

            // No test tag is set when selectedDescription is null.
            if (selectedDescription != null) {
                testTag = selectedDescription
            }
        }
    )
}
