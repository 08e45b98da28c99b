/*
 * Places SmallEventColumnContent in a Column and hands it the column's scope, so the title row,
 * spacer and time text stack vertically.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.glance.layout.Column

internal class SmallEventEventsContent(
    private val event: CalendarEvent,
    private val onJoinClick: (String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column { SmallEventColumnContent(event, onJoinClick)(this) }
    }
}
