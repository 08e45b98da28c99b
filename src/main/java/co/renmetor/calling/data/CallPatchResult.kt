/*
 * Three possible outcomes of patching an ActiveCall; Success and LatestIsNewer each carry two call
 * snapshots, while SimilarEnoughProperties carries none.
 */
package co.renmetor.calling.data

import com.garbeno.core.data.store.model.ActiveCall

sealed class CallPatchResult {
    data class Success(val prePatch: ActiveCall, val postPatch: ActiveCall) : CallPatchResult()
    data class LatestIsNewer(val latestCall: ActiveCall, val staleCall: ActiveCall) : CallPatchResult()
    object SimilarEnoughProperties : CallPatchResult()
}
