package com.garbeno.onboarding

import android.content.Context

/**
 * Interface to launch onboarding flows: the verify phone flow and the flow after logout.
 */
interface OnboardingLauncher {
    /**
     * Both methods take the caller's Context and return nothing to signal completion.
     */
    fun launchVerifyPhone(context: Context)
    fun launchAfterLogout(context: Context)
}
