package co.renmetor.permissionsonboarding

import androidx.annotation.IdRes

/** Picks the step that follows a destination of the onboarding graph. */
interface OnboardingTripPlanner {

    suspend fun directionsFromDestination(
        @IdRes currentDestinationId: Int,
        extras: Extras,
    ): OnboardingDirections

    /** What the activity was launched for. */
    data class Extras(
        val launchMode: PermissionsOnboardingActivity.Companion.LaunchMode,
    )
}
