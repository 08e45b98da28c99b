/*
 * Draws the Material3 time picker bound to the given state as a no-argument composable slot; the
 * hour and minute the user sets live in that state.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
private class TimePickerContent(
    private val state: TimePickerState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TimePicker(state = state)
    }
}
