/*
 * Declares the use case that maps a Target to a flow of caller IDs.
 */
package co.renmetor.usecase

import co.renmetor.viewmodel.CallerId
import co.renmetor.viewmodel.Target
import kotlinx.coroutines.flow.Flow

internal interface GetAvailableCallerIdsUseCase {
    operator fun invoke(target: Target): Flow<List<CallerId>>
}
