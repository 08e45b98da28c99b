/*
 * Lazy-list item for the small layout. Inside the LazyItemScope it wraps SmallEventEventsContent
 * with eventsBorder, forwarding the event and the join callback.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.glance.appwidget.lazy.LazyItemScope

internal class SmallEventItem(
    private val event: CalendarEvent,
    private val onJoinClick: (String) -> Unit
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        with(scope) {
            eventsBorder { SmallEventEventsContent(event, onJoinClick)() }
        }
    }
}
