/*
 * Receives onboarding completion and dialog visibility changes from OnboardingPermissionDelegate.
 */
package com.garbeno.permissions.delegate

interface OnboardingPermissionDelegateListener {
    fun onOnboardingComplete()
    fun onDialogShowingChanged(isShowing: Boolean)
}
