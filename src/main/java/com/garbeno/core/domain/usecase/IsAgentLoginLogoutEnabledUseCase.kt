package com.garbeno.core.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Whether contact center agents log in and out of their duty (the user's flag and the remote
 * config switch together).
 */
interface IsAgentLoginLogoutEnabledUseCase {
    operator fun invoke(): Flow<Boolean>
}
