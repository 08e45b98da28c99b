/*
 * Binds RemoteSettingsProvider to RemoteSettingsProviderImpl, shared per AppScope component. It
 * installs the remote use-case bindings along with it.
 */
package com.garbeno.settings.di

import co.renmetor.core.di.AppScope
import com.garbeno.settings.provider.remote.RemoteSettingsProvider
import com.garbeno.settings.provider.remote.RemoteSettingsProviderImpl
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        RemoteSettingsProviderUseCaseBindingModule::class,
    ]
)
internal interface RemoteSettingsProviderBindingModule {

    @AppScope
    @Binds
    fun bindsRemoteSettingsProvider(provider: RemoteSettingsProviderImpl): RemoteSettingsProvider
}
