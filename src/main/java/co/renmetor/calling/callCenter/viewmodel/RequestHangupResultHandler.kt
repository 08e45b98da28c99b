/*
 * Maps each hangup result to a finalize view state: Loading shows PROGRESS, Error shows ERROR and
 * Success shows END. After any non-Loading result, the given scope is cancelled.
 */
package co.renmetor.calling.callCenter.viewmodel

import co.renmetor.calling.callCenter.viewcase.FinalizeCallCenterView
import com.garbeno.core.domain.model.Call
import com.garbeno.core.util.api.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class RequestHangupResultHandler(
    private val model: CallCenterControlsViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<Resource<Call>> {
    override suspend fun emit(value: Resource<Call>) {
        handleHangupResult(value)

        // The view state is set before cancelling, so the final ERROR or END value is published
        // before the scope stops.
        if (value !is Resource.Loading) {
            scope.cancel()
        }
    }

    private suspend fun handleHangupResult(resource: Resource<Call>) {
        when (resource) {
            is Resource.Error -> model.mutableFinalizeView.value = FinalizeCallCenterView.ERROR
            is Resource.Loading -> model.mutableFinalizeView.value = FinalizeCallCenterView.PROGRESS
            is Resource.Success -> model.mutableFinalizeView.value = FinalizeCallCenterView.END
        }
    }
}
