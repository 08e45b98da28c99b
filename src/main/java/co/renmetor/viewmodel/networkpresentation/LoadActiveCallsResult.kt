/*
 * Suspends on the model's active calls use case for the given target key and returns its result
 * unchanged.
 */
package co.renmetor.viewmodel.networkpresentation

import co.renmetor.usecase.GetGroupActiveCallsUseCase

internal suspend fun loadActiveCallsResult(
    model: GroupCallsNetworkPresentationViewModel,
    targetKey: String
): GetGroupActiveCallsUseCase.Result {
    return model.groupActiveCallsUseCase.getActiveCalls(targetKey)
}
