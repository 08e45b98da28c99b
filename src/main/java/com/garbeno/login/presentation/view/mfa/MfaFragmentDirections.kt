/*
 * Gives the MFA screen's single argument-free navigation action; the private constructor leaves
 * only the companion factory usable.
 */
package com.garbeno.login.presentation.view.mfa

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garbeno.login.R

class MfaFragmentDirections private constructor() {
    companion object {
        fun actionToDestination(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mfa_to_destination)
    }
}
