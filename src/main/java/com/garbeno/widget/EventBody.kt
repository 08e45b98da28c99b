/*
 * Wraps EventColumn in a Column so that its ColumnScope render function has a scope to run in; the
 * event, the compact flag and the join callback are passed on unchanged.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.glance.layout.Column

class EventBody(
    private val event: CalendarEvent,
    private val isCompact: Boolean,
    private val onJoinClick: (String) -> Unit
) {
    @Composable
    fun renderEventBody() {
        Column {
            with(EventColumn(event, isCompact, onJoinClick)) { renderEventColumn() }
        }
    }
}
