/*
 * Emits whether agent login/logout is available, recomputed on each user emission from the user's
 * own flag combined with a remote config boolean.
 */
package com.garbeno.core.domain.usecase.common

import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

fun isAgentLoginLogoutEnabled(
    userRepository: UserRepository,
    getRemoteConfigValue: GetRemoteConfigValueUseCase,
): Flow<Boolean> {
    // && short-circuits, so the remote config value is read only when the user flag is true;
    // distinctUntilChanged drops repeated equal results.
    return userRepository.observeUser().map { user ->
        user.isCallCenterLoginLogoutEnabled &&
                getRemoteConfigValue.getBooleanValue(RemoteConfigKeys.CONTACT_CENTER_LOGIN_ENABLED)
    }.distinctUntilChanged()
}
