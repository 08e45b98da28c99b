/*
 * Asks the model's coachable calls use case for live calls without any target key and returns its
 * result unchanged.
 */
package co.renmetor.viewmodel.networkpresentation

import co.renmetor.usecase.GetCoachableCallsUseCase

internal suspend fun loadCoachableCallsResult(model: GroupCallsNetworkPresentationViewModel): GetCoachableCallsUseCase.Result {
    return model.coachableCallsUseCase.execute(GetCoachableCallsUseCase.Request.LiveCalls)
}
