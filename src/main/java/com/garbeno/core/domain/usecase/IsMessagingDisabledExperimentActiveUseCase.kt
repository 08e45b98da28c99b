package com.garbeno.core.domain.usecase

/**
 * Whether the signed-in user is in the experiment that disables messaging ("no_messaging", the
 * user's isMessagingDisabled).
 */
interface IsMessagingDisabledExperimentActiveUseCase {
    suspend operator fun invoke(): Boolean
}
