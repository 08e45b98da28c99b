/*
 * Binds DialerActivity as FragmentActivity, so a FragmentActivity dependency in its graph receives
 * this activity.
 */
package co.renmetor.di

import androidx.fragment.app.FragmentActivity
import co.renmetor.activity.DialerActivity
import dagger.Binds
import dagger.Module

@Module
private abstract class LegacyDialerActivityBinder {
    @Binds
    abstract fun bindsActivity(activity: DialerActivity): FragmentActivity
}
