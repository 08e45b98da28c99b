package com.garbeno.widget

internal class LargeEventsKey(private val events: List<CalendarEvent>) : (Int) -> Long {
    override fun invoke(index: Int): Long {
        // Throws for an out-of-range index; every valid index gets the same key.
        events[index]
        // Long.MIN_VALUE marks the item id as unspecified.
        return Long.MIN_VALUE
    }
}
