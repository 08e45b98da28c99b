/*
 * Loads the current user's calendar events for the widget. It takes the first emitted user, asks
 * the API for events from now on and decodes the JSON reply. Any failure other than cancellation
 * is logged and becomes null.
 */
package com.garbeno.widget

import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.widget.network.WidgetApiClient
import java.time.Clock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

class WidgetRepositoryImpl(
    private val appLog: AppLog,
    private val clock: Clock,
    private val widgetApiClient: WidgetApiClient,
    private val userRepository: UserRepository
) : WidgetRepository {

    companion object {
        private val TAG = WidgetRepository::class.java.simpleName
    }

    override suspend fun fetchCalendar(): CalendarResponse? {
        return try {
            val user = userRepository.observeUser().first()
            val sipKey = user.key
            // Whole epoch seconds come from the injected clock, so tests can fix the start time.
            val timeFrom = clock.instant().epochSecond
            val result = widgetApiClient.fetchCalendarEvents(contactKey = sipKey, startTime = timeFrom)
            WidgetStateDefinition.WidgetInfoSerializer.json.decodeFromString<CalendarResponse>(result)
        } catch (e: CancellationException) {
            appLog.logDebug(TAG, "Calendar events request cancelled.")
            // Rethrown so the coroutine still cancels instead of returning null.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Calendar events request failed.", e)
            null
        }
    }
}
