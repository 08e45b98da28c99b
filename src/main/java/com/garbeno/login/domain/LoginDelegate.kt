/*
 * Exposes the login state as a StateFlow and logs in with an access token.
 */
package com.garbeno.login.domain

import kotlinx.coroutines.flow.StateFlow

interface LoginDelegate {
    val stateFlow: StateFlow<LoginState>
    suspend fun login(accessToken: String): LoginResult
}
