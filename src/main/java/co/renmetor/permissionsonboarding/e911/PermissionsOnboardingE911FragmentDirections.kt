/*
 * Gives this screen one navigation target: an argument-less action pointing at
 * R.id.action_to_next_destination. The private constructor prevents instances.
 */
package co.renmetor.permissionsonboarding.e911

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.renmetor.R

class PermissionsOnboardingE911FragmentDirections private constructor() {
    companion object {
        fun actionToNextDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_next_destination
            )
    }
}
