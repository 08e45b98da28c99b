/*
 * Answers the messaging-disabled experiment once per call from the user repository's current user.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.first

/** Reads the experiment from the signed-in user. */
class IsMessagingDisabledExperimentActiveUseCaseImpl(
    private val userRepository: UserRepository,
) : IsMessagingDisabledExperimentActiveUseCase {

    /**
     * first() waits for one user, then stops collecting, so later changes need another call.
     */
    override suspend operator fun invoke(): Boolean = userRepository.observeUser().first().isMessagingDisabled
}
