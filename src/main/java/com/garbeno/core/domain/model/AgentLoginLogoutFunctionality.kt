/*
 * Login/logout is either disabled, or enabled along with the current logged-out flag.
 */
package com.garbeno.core.domain.model

sealed class AgentLoginLogoutFunctionality {
    object Disabled : AgentLoginLogoutFunctionality()
    data class Enabled(val isLoggedOut: Boolean) : AgentLoginLogoutFunctionality()
}
