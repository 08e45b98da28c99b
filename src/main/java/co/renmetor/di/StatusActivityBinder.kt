/*
 * Binds StatusActivity as FragmentActivity, so a FragmentActivity dependency in its graph receives
 * this activity.
 */
package co.renmetor.di

import androidx.fragment.app.FragmentActivity
import co.renmetor.activity.StatusActivity
import dagger.Binds
import dagger.Module

@Module
private abstract class StatusActivityBinder {
    @Binds
    abstract fun bindsStatusActivity(activity: StatusActivity): FragmentActivity
}
