package co.renmetor.core.di

import co.renmetor.core.util.ToastManager
import co.renmetor.core.util.ToastManagerImpl
import dagger.Binds
import dagger.Module

@Module
interface ToastManagerModule {
    /**
     * Unscoped binding; instance sharing depends on ToastManagerImpl's own scope.
     */
    @Binds
    fun bindsToastManager(manager: ToastManagerImpl): ToastManager
}
