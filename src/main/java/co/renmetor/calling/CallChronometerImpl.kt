/*
 * Turns a call's stored record into a once-a-second stream of its formatted elapsed time. The call
 * flow is narrowed to its connect timestamp and deduplicated. flatMapLatest then cancels the
 * running ticker and starts a new one whenever that timestamp changes.
 */
package co.renmetor.calling

import co.renmetor.calling.domain.usecase.GetCallUseCase
import com.garbeno.core.util.TimeProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Counts from the call's connect time once a second; "00:00" while the call has not connected.
 */
class CallChronometerImpl(
    private val getCallUseCase: GetCallUseCase,
    private val formatter: CallDurationFormatter,
    private val timeProvider: TimeProvider,
) : CallChronometer {

    /**
     * A dateConnected of zero or below counts as not connected, the same as a missing one.
     * distinctUntilChanged keeps other updates to the call from restarting the ticker.
     */
    override fun observeDuration(uuid: String): Flow<String> =
        getCallUseCase.getCallFlow(uuid)
            .map { it.dateConnected?.takeIf { connected -> connected > 0 } }
            .distinctUntilChanged()
            .flatMapLatest { connectedAt ->
                if (connectedAt == null) {
                    // This emits once and completes, but the outer flow keeps running, so a later
                    // connect time still switches to the ticker.
                    flowOf(formatter.format(0))
                } else {
                    flow {
                        while (true) {
                            // Example: connected at 10,000 and now 100,000 gives 90,000 ms, which
                            // CallDurationFormatterImpl shows as "01:30".
                            emit(formatter.format(timeProvider.currentTimeMillis() - connectedAt))
                            // The loop only ends when flatMapLatest cancels it or the collector
                            // stops; delay is where that cancellation takes effect.
                            delay(1000)
                        }
                    }
                }
            }
}
