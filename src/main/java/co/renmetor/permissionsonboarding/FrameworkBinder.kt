/*
 * Dagger module exposing PermissionsOnboardingActivity wherever the graph asks for a
 * FragmentActivity.
 */
package co.renmetor.permissionsonboarding

import androidx.fragment.app.FragmentActivity

import dagger.Binds
import dagger.Module

@Module
internal abstract class FrameworkBinder {
    @Binds
    abstract fun bindsActivity(activity: PermissionsOnboardingActivity): FragmentActivity
}
