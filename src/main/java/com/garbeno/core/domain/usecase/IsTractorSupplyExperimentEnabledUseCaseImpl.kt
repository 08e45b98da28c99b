/*
 * Reads the Tractor Supply flag from the user repository, either as a one-time snapshot or as a
 * stream that follows user updates.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Reads the experiment from the signed-in user.
 */
internal class IsTractorSupplyExperimentEnabledUseCaseImpl(
    private val userRepository: UserRepository,
) : IsTractorSupplyExperimentEnabledUseCase {

    /**
     * first() suspends until a user is emitted and then stops, so the answer does not track later
     * changes.
     */
    override suspend fun isEnabled(): Boolean =
        userRepository.observeUser().first().isTractorSupplyExperimentEnabled

    override suspend operator fun invoke(): Boolean = isEnabled()

    /**
     * distinctUntilChanged drops repeated values, so collectors hear only when the flag actually
     * flips, not on every user update.
     */
    override fun observeEnabled(): Flow<Boolean> =
        userRepository.observeUser().map { it.isTractorSupplyExperimentEnabled }.distinctUntilChanged()
}
