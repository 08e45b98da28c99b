/*
 * Success and the LoginDialpadError cases implement this sealed interface, so callers can match
 * exhaustively.
 */
package com.garbeno.login.domain

import com.garbeno.core.util.SimpleToString

sealed interface LoginResult {
    object Success : LoginResult {
        private val toStringHelper: SimpleToString<Success> = SimpleToString(Success::class)
        override fun toString() = toStringHelper.toString()
    }
}
