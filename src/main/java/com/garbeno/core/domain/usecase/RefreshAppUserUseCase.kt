package com.garbeno.core.domain.usecase

import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the signed-in user from the server.
 */
interface RefreshAppUserUseCase {
    suspend fun refreshAppUser(scope: CoroutineScope, forceRefresh: Boolean)
}
