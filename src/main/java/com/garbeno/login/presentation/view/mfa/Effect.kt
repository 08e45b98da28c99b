/*
 * The MFA screen's one-off outcomes: go home with an access token, return to login, or show one of
 * three error toasts.
 */
package com.garbeno.login.presentation.view.mfa

internal sealed interface Effect {
    data class NavigateToHome(val accessToken: String) : Effect
    object NavigateToLogin : Effect
    object ShowFailedToSwitchToEmailToast : Effect
    object ShowFailedToSwitchToSmsToast : Effect
    object ShowUnexpectedErrorToast : Effect
}
