/*
 * Binds SettingsPermissionsManager to its Impl. It also installs the permissions onboarding
 * orchestrator module and the permission use-case module, so including this module brings in all
 * three sets of bindings.
 */
package com.garbeno.settings.di

import com.garbeno.permissions.PermissionsOnboardingOrchestratorAbstractModule
import com.garbeno.settings.permissions.SettingsPermissionsManager
import com.garbeno.settings.permissions.SettingsPermissionsManagerImpl
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        PermissionsOnboardingOrchestratorAbstractModule::class,
        PermissionsUseCaseModule::class,
    ]
)
internal interface PermissionsModule {

    @Binds
    fun bindsSettingsPermissionsManager(
        settingsPermissionsManager: SettingsPermissionsManagerImpl
    ): SettingsPermissionsManager
}
