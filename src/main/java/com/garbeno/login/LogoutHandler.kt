package com.garbeno.login

/**
 * Implementations suspend, so callers must invoke this from a coroutine.
 */
interface LogoutHandler {
    /**
     * Invokes a series of actions when the user logs out of the app. Refer to implementation for the
     * specific actions.
     */
    suspend fun onLogout()
}
