package co.renmetor.permissionsonboarding

import androidx.navigation.NavDirections

/**
 * Where the onboarding goes after a step, as [OnboardingTripPlanner] decides it: on to another
 * destination, the end of this launch's trip, or straight to the end of onboarding.
 */
sealed class OnboardingDirections {
    data class NextHop(val directions: NavDirections) : OnboardingDirections()

    object TripComplete : OnboardingDirections()

    object WarpToFinish : OnboardingDirections()
}
