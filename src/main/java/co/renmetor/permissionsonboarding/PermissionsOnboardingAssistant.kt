package co.renmetor.permissionsonboarding

import co.renmetor.util.LoginUtil

/**
 * The assistant of the permissions onboarding (bound as [OnboardingAssistant] by
 * PermissionsOnboardingAssistantModule, built by its checked-in factory from [LoginUtil]). Its
 * own screens (linked numbers, carrier inject) are in no file of the tree and no destination of
 * the onboarding graph, so it is never active and the trip goes on to the device number step.
 */
class PermissionsOnboardingAssistant(
    @Suppress("unused") private val loginUtil: LoginUtil,
) : OnboardingAssistant {
    override fun isActive(): Boolean = false
}
