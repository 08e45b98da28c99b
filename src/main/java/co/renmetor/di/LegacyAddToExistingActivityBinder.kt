/*
 * Binds AddToExistingActivity as FragmentActivity, so a FragmentActivity request in its graph
 * resolves to this activity.
 */
package co.renmetor.di

import androidx.fragment.app.FragmentActivity
import co.renmetor.activity.AddToExistingActivity
import dagger.Binds
import dagger.Module

@Module
private abstract class LegacyAddToExistingActivityBinder {
    @Binds
    abstract fun bindsActivity(activity: AddToExistingActivity): FragmentActivity
}
