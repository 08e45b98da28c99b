package co.renmetor.worker

/**
 * The analytics events the background workers report (WorkerAnalyticsImpl tracks them by name with
 * their properties).
 */
sealed class WorkerAnalyticsEvents(val eventName: String, val properties: Map<String, String>) {
    /** The stale-contact worker's run: how many contacts it found stale. */
    class StaleContactsDeleted(count: Int) : WorkerAnalyticsEvents("stale_contacts_deleted", mapOf("count" to count.toString()))
}
