/*
 * Exposes DrawerActivity as FragmentActivity, so bindings in the same graph can depend on the
 * general activity type.
 */
package co.renmetor.di

import androidx.fragment.app.FragmentActivity

import co.renmetor.activity.navigation.DrawerActivity

import dagger.Binds
import dagger.Module

@Module
abstract class DrawerActivityBinder {

    @Binds
    abstract fun bindsActivity(activity: DrawerActivity): FragmentActivity
}
