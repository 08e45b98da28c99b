/*
 * Builds navigation directions for leaving the MFA screen via the action to the next step.
 */
package com.garbeno.login.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garbeno.login.R

class MfaFragmentDirections {
    companion object {
        fun openNextStep(): NavDirections = ActionOnlyNavDirections(R.id.action_mfa_to_next_step)
    }
}
