/*
 * Login error for a locked MFA account; the lock end may be null.
 */
package com.garbeno.login.presentation

data class MfaAccountLockedError(
    val lockedUntil: Long?
) : LoginError()
