/*
 * Adds FeatureScope bindings from two factory interfaces to ConfirmationDialogFactoryImpl and
 * ConfirmationConfigFactory, so one instance of each is shared within that scope, alongside what
 * PermissionsOnboardingOrchestratorModule provides.
 */
package com.garbeno.permissions

import co.renmetor.core.di.FeatureScope
import dagger.Binds
import dagger.Module

@Module(includes = [PermissionsOnboardingOrchestratorModule::class])
internal abstract class PermissionsOnboardingOrchestratorAbstractModule {
    @Binds
    @FeatureScope
    abstract fun bindsRationaleFactory(dialogFactory: ConfirmationDialogFactoryImpl): ConfirmationDialog.Factory

    @Binds
    @FeatureScope
    abstract fun bindsConfirmationConfigFactory(factory: ConfirmationConfigFactory): ConfirmationConfig.Factory
}
