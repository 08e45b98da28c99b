/*
 * Shows the event through calendarItemVariant with text capped at 3 lines and no extra modifier,
 * for entries of the medium layout.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable

internal class MediumEventVariantContent(
    private val event: CalendarEvent,
    private val onJoinClick: (String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        event.calendarItemVariant(onJoinClick = onJoinClick, maxLines = 3)
    }
}
