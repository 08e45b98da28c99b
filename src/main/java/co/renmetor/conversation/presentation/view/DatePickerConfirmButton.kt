/*
 * Draws the confirm button of a date picker dialog and, on click, passes the picked date to the
 * caller and then closes the dialog. The class is itself the composable slot lambda, so it fits
 * wherever a `@Composable () -> Unit` is expected. The click runs confirmDateSelection, which
 * reads the picker state only at click time.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import co.renmetor.conversation.R
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import java.time.LocalDate
import dialtone.theme.DialtoneTheme

@OptIn(ExperimentalMaterial3Api::class)
private class DatePickerConfirmButton(
    private val state: DatePickerState,
    private val onDateSelected: (LocalDate) -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val confirmText = stringResource(R.string.confirm)
        val buttonStyle = DialtoneItemStyle.Medium
        val buttonVariant = DialtoneTheme.colors.shapes.gradients.motion
        // Keyed on all three inputs, so recompositions reuse one click lambda and get a new one
        // only when the state or a callback changes.
        val onConfirmClick = remember(state, onDateSelected, onDismiss) {
            {
                confirmDateSelection(
                    state = state,
                    onDateSelected = onDateSelected,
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
private fun confirmDateSelection(
    state: DatePickerState,
    onDateSelected: (LocalDate) -> Unit,
    onDismiss: () -> Unit,
) {
    // Null means no day is picked yet; then onDateSelected is skipped but onDismiss still runs, so
    // confirming always closes the dialog.
    val selectedDateMillis = state.selectedDateMillis
    if (selectedDateMillis != null) {
        val selectedDate = millisToLocalDate(selectedDateMillis)
        if (selectedDate != null) {
            onDateSelected(selectedDate)
        }
    }
    onDismiss()
}
