/*
 * Follows hang-up results until the first terminal one. Success is only logged, an error is logged
 * and brings back the end-call options, and loading results are logged while collection continues.
 */
package co.renmetor.calling.presentation.view

import com.garbeno.core.util.api.Resource
import com.garbeno.core.util.takeWhileInclusive

internal suspend fun ActiveCallFragment.terminateCallCompletion() {
    // The predicate is true only while results are neither Success nor Error, so the first
    // terminal result is handled and then collection ends.
    activeCallViewModel.hangupResults()
        .takeWhileInclusive { resource -> resource !is Resource.Success && resource !is Resource.Error }
        .collect { resource ->
            when (resource) {
                is Resource.Success -> appLog.logDebug(
                    TAG,
                    "Finishing active call activity after hanging up call:${resource.data?.uuid} completes."
                )
                is Resource.Error -> {
                    appLog.logDebug(
                        TAG,
                        "Failed to Hangup call error for call:${resource.data?.uuid}, Error ${resource.message}"
                    )
                    showEndCallOptions()
                }
                is Resource.Loading -> {
                    appLog.logDebug(TAG, " Trying to Hangup call in Loading state")
                }
            }
        }
}
