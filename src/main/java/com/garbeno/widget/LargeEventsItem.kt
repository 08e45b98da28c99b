/*
 * Acts as the item content of a lazy list over events. For each position it looks up the event and
 * lays out LargeEventColumnContent in a Column, passing the index so that position 0 is
 * emphasized.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.glance.appwidget.lazy.LazyItemScope
import androidx.glance.layout.Column

internal class LargeEventsItem(
    private val events: List<CalendarEvent>,
    private val onJoinClick: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            // An index outside events throws IndexOutOfBoundsException, so the lazy list's item
            // count must equal events.size.
            val event = events[index]
            Column { LargeEventColumnContent(index, event, onJoinClick)(this) }
        }
    }
}
