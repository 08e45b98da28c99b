/*
 * Draws the confirm button of a time picker dialog and, on click, reports the picked time and then
 * closes the dialog. confirmTimeSelection reads hour and minute from the picker state only when
 * clicked, so it gets the latest values the user set. Unlike the date version, there is no null
 * case, so a time is always reported.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import co.renmetor.conversation.R
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import java.time.LocalTime
import dialtone.theme.DialtoneTheme

@OptIn(ExperimentalMaterial3Api::class)
private class TimePickerConfirmButton(
    private val state: TimePickerState,
    private val onTimeSelected: (LocalTime) -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val confirmText = stringResource(R.string.confirm)
        val buttonStyle = DialtoneItemStyle.Medium
        val buttonVariant = DialtoneTheme.colors.shapes.gradients.motion
        // Keyed on the state and both callbacks, so the click lambda lasts across recompositions
        // and is rebuilt only when one of them changes.
        val onConfirmClick = remember(state, onTimeSelected, onDismiss) {
            {
                confirmTimeSelection(
                    state = state,
                    onTimeSelected = onTimeSelected,
                    onDismiss = onDismiss,
                )
            }
        }

        DialtoneButton(
            text = confirmText,
            onClick = onConfirmClick,
            style = buttonStyle,
            colors = buttonVariant,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
private fun confirmTimeSelection(
    state: TimePickerState,
    onTimeSelected: (LocalTime) -> Unit,
    onDismiss: () -> Unit,
) {
    // Seconds are zero: hour 14 and minute 5 give 14:05. onTimeSelected runs before onDismiss.
    val selectedTime = LocalTime.of(state.hour, state.minute)
    onTimeSelected(selectedTime)
    onDismiss()
}
