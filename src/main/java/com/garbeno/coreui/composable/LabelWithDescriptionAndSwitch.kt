/*
 * Draws a row with a label, an optional description and a trailing Switch. It keeps a local
 * checked state that starts from the checked parameter and is reset whenever that parameter
 * changes. The state can be flipped three ways: by clicking the row, through the Switch's own
 * change callback, or through the accessibility click action. Each of these passes the new value
 * to onSwitched. The row's semantics are replaced, so screen readers hear one node with the label,
 * the description, an on/off state and the Switch role. When clickable is false, none of the three
 * ways is active.
 */
package com.garbeno.coreui.composable

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.coreui.R

@Composable
fun LabelWithDescriptionAndSwitch(
    label: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    checked: Boolean = false,
    clickable: Boolean = true,
    testTag: String? = null,
    onSwitched: (Boolean) -> Unit
) {
    // Keying remember on checked lets local toggles survive recomposition while the parent keeps
    // passing the same value. If the parent passes a new value, the state restarts from it. For
    // example, checked=false and a tap gives true; if the parent then passes true, the state is
    // rebuilt as true.
    var isChecked by remember(checked) { mutableStateOf(checked) }
    // stringResource is composable and cannot be called inside the non-composable semantics block,
    // so all four strings are read up front.
    val checkedSemanticsText = stringResource(R.string.r1)
    val uncheckedSemanticsText = stringResource(R.string.o1)
    val switchOnClickSemanticsText = stringResource(R.string.w2)
    val switchOffClickSemanticsText = stringResource(R.string.x2)
    LabelWithDescriptionAndIcon(
        label = label,
        modifier = modifier.clearAndSetSemantics {
            // A null description becomes empty, so the announcement is the label followed by a
            // trailing newline.
            contentDescription = "$label\n${description.orEmpty()}"
            stateDescription = if (isChecked) checkedSemanticsText else uncheckedSemanticsText
            role = Role.Switch
            if (clickable) {
                // The announced action label is picked by the current state; the action flips the
                // state as the row's onClick below does.
                onClick(label = if (isChecked) switchOnClickSemanticsText else switchOffClickSemanticsText) {
                    isChecked = !isChecked
                    onSwitched(isChecked)
                    // Returning true reports the accessibility action as handled.
                    true
                }
            }
            // clearAndSetSemantics discards the semantics below this node, so the tag is set on
            // this merged node for tests to find.
            if (testTag != null) {
                this.testTag = testTag
            }
        },
        description = description,
        testTag = testTag,
        icon = { contentModifier ->
            Switch(
                modifier = contentModifier,
                checked = isChecked,
                enabled = clickable,
                onCheckedChange = if (clickable) {
                    {
                        // The Switch supplies the new value, so it is stored as is rather than
                        // negated.
                        isChecked = it
                        onSwitched(it)
                    }
                } else {
                    // A null callback together with enabled=false leaves the Switch
                    // non-interactive.
                    null
                },
                colors =
                    SwitchDefaults.colors(
                        checkedThumbColor = DialpadTheme.colors.r(),
                        checkedTrackColor = DialpadTheme.colors.r().copy(alpha = 0.15f),
                        uncheckedThumbColor = DialpadTheme.colors.v(),
                        uncheckedTrackColor = DialpadTheme.colors.w()
                    )
            )
        },
        onClick =
            if (clickable) {
                {
                    // A row click negates the current state, the same as the semantics action.
                    isChecked = !isChecked
                    onSwitched(isChecked)
                }
            } else {
                null
            }
    )
}
