/*
 * Logs each fetch result for one call center call: errors at error level, loading and success at
 * info level. The loading message uses the callId passed in, while the error and success messages
 * read uuid and id from the resource data.
 */
package co.renmetor.calling.callCenter.viewmodel

import com.garbeno.core.domain.model.Call
import com.garbeno.core.util.api.Resource

class RefreshCallCenterCallLogger(
    private val model: CallCenterControlsViewModel,
    private val callId: Long,
) {
    suspend operator fun invoke(resource: Resource<Call>) {
        when (resource) {
            is Resource.Error -> fetchErrorHandler(resource)
            is Resource.Loading -> fetchLoadingHandler()
            is Resource.Success -> fetchSuccessHandler(resource)
        }
    }

    private fun fetchErrorHandler(response: Resource.Error<Call>) {
        // An error may carry no data, in which case the message shows null for both uuid and id.
        val call = response.data
        model.appLog.logError(
            CallCenterControlsViewModel.logTag,
            "Couldn't fetch call center ${call?.uuid}, ${call?.id}",
        )
    }

    private fun fetchLoadingHandler() {
        model.appLog.logInfo(CallCenterControlsViewModel.logTag, "Fetching in progress $callId")
    }

    private fun fetchSuccessHandler(response: Resource.Success<Call>) {
        val call = response.data
        model.appLog.logInfo(
            CallCenterControlsViewModel.logTag,
            "Polling call center call ${call?.uuid}, ${call?.id}",
        )
    }
}
