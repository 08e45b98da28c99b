/*
 * Dagger module that satisfies requests for OnboardingAssistant with the injected
 * PermissionsOnboardingAssistant.
 */
package co.renmetor.permissionsonboarding

import dagger.Binds
import dagger.Module

@Module
abstract class PermissionsOnboardingAssistantModule {
    @Binds
    abstract fun bindsPermissionsOnboardingAssistant(assistant: PermissionsOnboardingAssistant): OnboardingAssistant
}
