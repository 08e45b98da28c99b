package com.garbeno.core.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Whether the signed-in user is in the Tractor Supply experiment.
 */
interface IsTractorSupplyExperimentEnabledUseCase {
    suspend fun isEnabled(): Boolean

    suspend operator fun invoke(): Boolean

    fun observeEnabled(): Flow<Boolean>
}
