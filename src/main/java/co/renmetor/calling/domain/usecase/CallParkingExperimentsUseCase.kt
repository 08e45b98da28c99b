/*
 * Exposes two Boolean flows telling whether the call-parking experiment flags are enabled.
 */
package co.renmetor.calling.domain.usecase

import kotlinx.coroutines.flow.Flow

interface CallParkingExperimentsUseCase {
    fun isCallParkingEnabled(): Flow<Boolean>
    fun isNoCallParkingEnabled(): Flow<Boolean>
}
