/*
 * Binds AddToGroupActivity as FragmentActivity, so a FragmentActivity dependency in its graph
 * receives this activity.
 */
package co.renmetor.di

import androidx.fragment.app.FragmentActivity
import co.renmetor.activity.AddToGroupActivity
import dagger.Binds
import dagger.Module

@Module
private abstract class LegacyAddToGroupActivityBinder {
    @Binds
    abstract fun bindsActivity(activity: AddToGroupActivity): FragmentActivity
}
