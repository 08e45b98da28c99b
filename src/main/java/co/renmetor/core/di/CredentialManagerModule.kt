package co.renmetor.core.di

import co.renmetor.core.auth.CredentialManager
import co.renmetor.core.auth.CredentialManagerImpl
import dagger.Binds
import dagger.Module

/**
 * Installing this module also brings in the credential store bindings.
 */
@Module(includes = [CredentialStoreModule::class])
interface CredentialManagerModule {

    @Binds
    fun bindsCredentialManager(manager: CredentialManagerImpl): CredentialManager
}
