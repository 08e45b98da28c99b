/*
 * Binds NewMessageActivity as FragmentActivity, so a FragmentActivity dependency in its graph
 * receives this activity.
 */
package co.renmetor.di

import androidx.fragment.app.FragmentActivity
import co.renmetor.activity.NewMessageActivity
import dagger.Binds
import dagger.Module

@Module
private abstract class LegacyNewMessageActivityBinder {
    @Binds
    abstract fun bindsActivity(activity: NewMessageActivity): FragmentActivity
}
