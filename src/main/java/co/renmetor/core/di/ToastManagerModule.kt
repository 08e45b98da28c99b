/*
 * Binds ToastManager to ToastManagerImpl without a scope, so sharing rests on the implementation
 * class.
 */
package co.renmetor.core.di

import com.garbeno.util.toast.ToastManager
import com.garbeno.utilimpl.toast.ToastManagerImpl
import dagger.Binds
import dagger.Module

@Module
interface ToastManagerModule {
    @Binds
    fun bindsToastManager(manager: ToastManagerImpl): ToastManager
}
