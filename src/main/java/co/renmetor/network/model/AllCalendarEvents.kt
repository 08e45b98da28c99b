package co.renmetor.network.model

import co.renmetor.db.entity.ProfileEvent

/** A contact's events in one calendar service: those not yet ended (current) and the past ones. */
data class AllCalendarEvents(
    val current: List<CalendarEvent>? = null,
    val past: List<CalendarEvent>? = null,
) {
    /** The current events, then the past ones, as store rows (isCurrent tells them apart). */
    fun allEventsAsStoreModels(contactKey: String, service: String): List<ProfileEvent> =
        current.orEmpty().map { it.asStoreModel(contactKey, service, isCurrent = true) } +
            past.orEmpty().map { it.asStoreModel(contactKey, service, isCurrent = false) }
}

/** One calendar event (its start and end in epoch milliseconds). */
data class CalendarEvent(
    val id: String,
    val title: String? = null,
    val start: Long = 0,
    val end: Long = 0,
) {
    fun asStoreModel(contactKey: String, service: String, isCurrent: Boolean): ProfileEvent =
        ProfileEvent(id, contactKey, service, title, start, end, isCurrent)
}
