/*
 * Makes OnboardingLauncherImpl the implementation behind OnboardingLauncher, so callers depend
 * only on the interface.
 */
package co.renmetor.di

import co.renmetor.permissionsonboarding.launcher.OnboardingLauncherImpl
import com.garbeno.onboarding.OnboardingLauncher
import dagger.Binds
import dagger.Module

@Module
interface OnboardingLauncherModule {
    @Binds
    fun bindsOnboardingLauncher(onboardingLauncher: OnboardingLauncherImpl): OnboardingLauncher
}
