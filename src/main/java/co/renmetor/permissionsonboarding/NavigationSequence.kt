package co.renmetor.permissionsonboarding

/**
 * The host of the onboarding steps (PermissionsOnboardingActivity): a step that is done asks it
 * for the next one.
 */
interface NavigationSequence {
    fun navigateNext()
}
