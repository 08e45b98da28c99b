/*
 * Turns telecom events from the TelecomAnalytics interface into CallingAnalytics tracking calls.
 * Threshold reports are tracked at once as a connection-threshold event, marked inbound for the
 * timeout and outbound for the ringing delay. Per-call events run on externalScope, look up the
 * call id for the uuid through the lazily obtained ActiveCallRepository, and are dropped when no
 * id is found.
 */
package co.renmetor.calling.telecom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.AnalyticsCallDirection
import com.garbeno.callanalytics.models.Properties.CallDirection
import com.garbeno.callanalytics.models.Properties.CallId
import com.garbeno.callanalytics.models.Properties.RejectArgs
import com.garbeno.callanalytics.models.Properties.Seconds
import com.garbeno.callanalytics.models.Properties.Timestamp
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.telecom.TelecomAnalytics
import java.time.Clock
import dagger.Lazy

class CallingTelecomAnalytics(
    private val activeCallRepository: Lazy<ActiveCallRepository>,
    private val analytics: CallingAnalytics,
    private val clock: Clock,
    private val externalScope: CoroutineScope
) : TelecomAnalytics {
    override fun setTimeoutThreshold(timeoutDelay: Long) {
        trackCallDuration(AnalyticsCallDirection.INBOUND, timeoutDelay)
    }

    override fun setDelayThreshold(delayRinging: Long) {
        trackCallDuration(AnalyticsCallDirection.OUTBOUND, delayRinging)
    }

    override fun trackSetup() {
        analytics.trackDefaultBluetoothWorkaround()
    }

    override fun trackCallStart(uuid: String) {
        externalScope.launch {
            // The Lazy is resolved here, inside the launched coroutine, and not when the class is
            // constructed.
            activeCallRepository.get().getCallIdByUuid(uuid)?.let { callId ->
                analytics.trackIgnoreRejectNoBluetooth(CallId(callId))
            }
        }
    }

    override fun trackEvent(uuid: String, args: String) {
        externalScope.launch {
            // The reject timestamp is taken from the injected clock when the coroutine runs, as
            // the ISO-8601 text of Instant.toString().
            activeCallRepository.get().getCallIdByUuid(uuid)?.let { callId ->
                analytics.trackRejectFromTelecom(
                    CallId(callId),
                    Timestamp(clock.instant().toString()),
                    RejectArgs(args)
                )
            }
        }
    }

    private fun trackCallDuration(direction: AnalyticsCallDirection, threshold: Long) {
        val directionProperty = CallDirection(direction)
        // The value is cut down to whole seconds, so a threshold of 2500 ms is reported as 2.
        val seconds = Seconds(java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(threshold))
        analytics.trackCallConnectionThresholdExceeded(directionProperty, seconds)
    }
}
