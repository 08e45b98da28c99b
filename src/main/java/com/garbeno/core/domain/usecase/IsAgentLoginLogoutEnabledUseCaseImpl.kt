/*
 * Returns the agent login/logout flow produced by the shared isAgentLoginLogoutEnabled function,
 * handing it the user repository and the remote config reader unchanged, without adding any logic
 * of its own.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.common.isAgentLoginLogoutEnabled
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import kotlinx.coroutines.flow.Flow

class IsAgentLoginLogoutEnabledUseCaseImpl(
    private val userRepository: UserRepository,
    private val getRemoteConfigValue: GetRemoteConfigValueUseCase,
) : IsAgentLoginLogoutEnabledUseCase {
    override fun invoke(): Flow<Boolean> = isAgentLoginLogoutEnabled(userRepository, getRemoteConfigValue)
}
