/*
 * Supplies the calendar body of a date picker dialog and a rule for which days may be picked.
 * DatePickerContent is a ColumnScope slot lambda that draws the Material3 DatePicker bound to the
 * given state. SelectableDatesFromToday accepts only today or later.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composable
import java.time.LocalDate

@OptIn(ExperimentalMaterial3Api::class)
private class DatePickerContent(
    private val state: DatePickerState,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        DatePicker(state = state)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
private class SelectableDatesFromToday : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        val selectedDate = millisToLocalDate(utcTimeMillis)
        // Comparing with isAfter against yesterday keeps today selectable: yesterday gives false,
        // today and later give true.
        val todayOrLater = selectedDate.isAfter(LocalDate.now().minusDays(1))
        return todayOrLater
    }
}
