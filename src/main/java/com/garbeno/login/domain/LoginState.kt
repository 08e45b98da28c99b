/*
 * The three login states that LoginDelegate publishes through its stateFlow.
 */
package com.garbeno.login.domain

enum class LoginState {
    LOGGED_IN, IN_PROGRESS, LOGGED_OUT
}
