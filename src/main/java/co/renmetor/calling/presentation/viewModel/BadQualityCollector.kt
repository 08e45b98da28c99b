/*
 * Turns each upstream value into true when it equals CallQuality.BAD and false otherwise; values
 * that are not CallQuality make the cast throw.
 */
package co.renmetor.calling.presentation.viewModel

import com.garbeno.switchrtcinfra.data.CallQuality
import kotlinx.coroutines.flow.FlowCollector

class BadQualityCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as CallQuality) == CallQuality.BAD)
    }
}
