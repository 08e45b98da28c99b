/*
 * Suspends on the model's queued calls use case for the target key and returns its result
 * unchanged.
 */
package co.renmetor.viewmodel.networkpresentation

import co.renmetor.usecase.GetQueuedCallsUseCase

internal suspend fun loadQueuedCallsResult(
    model: GroupCallsNetworkPresentationViewModel,
    targetKey: String
): GetQueuedCallsUseCase.Result {
    return model.queuedCallsUseCase.getQueuedCalls(targetKey)
}
