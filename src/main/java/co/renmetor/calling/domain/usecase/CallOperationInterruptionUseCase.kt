/*
 * Exposes a Boolean flow per call UUID saying whether operations should stop.
 */
package co.renmetor.calling.domain.usecase

import kotlinx.coroutines.flow.Flow

interface CallOperationInterruptionUseCase {
    fun shouldInterrupt(uuid: String): Flow<Boolean>
}
