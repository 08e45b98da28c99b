/*
 * Binds DrawerTaskStack to DrawerTaskStackImpl; the binding is unscoped and adds no caching.
 */
package co.renmetor.calling.di

import co.renmetor.calling.DrawerTaskStack
import co.renmetor.calling.DrawerTaskStackImpl
import dagger.Binds
import dagger.Module

@Module
interface TaskStackModule {
    @Binds
    fun bindsDrawerTaskStack(taskStack: DrawerTaskStackImpl): DrawerTaskStack
}
