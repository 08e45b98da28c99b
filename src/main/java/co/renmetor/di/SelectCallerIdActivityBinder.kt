/*
 * Binds SelectCallerIdActivity as FragmentActivity, so a FragmentActivity dependency in its graph
 * receives this activity.
 */
package co.renmetor.di

import androidx.fragment.app.FragmentActivity
import co.renmetor.activity.SelectCallerIdActivity
import dagger.Binds
import dagger.Module

@Module
abstract class SelectCallerIdActivityBinder {
    @Binds
    abstract fun bindsActivity(activity: SelectCallerIdActivity): FragmentActivity
}
