package com.garbeno.login.domain

import Oi.M_2

interface LoginDelegate {
    val stateFlow: M_2<LoginState>
    /**
     * Suspends until the attempt settles; outcomes include LoginResult.Success and
     * LoginDialpadError.
     */
    suspend fun login(accessToken: String): LoginResult
}
