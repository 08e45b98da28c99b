/*
 * Binds TransferActivity as FragmentActivity, so a FragmentActivity dependency in its graph
 * receives this activity.
 */
package co.renmetor.di

import androidx.fragment.app.FragmentActivity
import co.renmetor.activity.TransferActivity
import dagger.Binds
import dagger.Module

@Module
private abstract class LegacyTransferActivityBinder {
    @Binds
    abstract fun bindsActivity(activity: TransferActivity): FragmentActivity
}
