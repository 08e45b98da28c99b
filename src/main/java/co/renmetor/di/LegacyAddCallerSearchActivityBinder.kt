/*
 * Binds AddCallerActivity as FragmentActivity, so a FragmentActivity dependency in its graph
 * receives this activity.
 */
package co.renmetor.di

import androidx.fragment.app.FragmentActivity
import co.renmetor.activity.AddCallerActivity
import dagger.Binds
import dagger.Module

@Module
private abstract class LegacyAddCallerSearchActivityBinder {
    @Binds
    abstract fun bindsActivity(activity: AddCallerActivity): FragmentActivity
}
