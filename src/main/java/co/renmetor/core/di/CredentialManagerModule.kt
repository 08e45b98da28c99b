/*
 * Binds CredentialManager to CredentialManagerImpl and includes the imported CredentialStoreModule
 * to supply its storage.
 */
package co.renmetor.core.di

import com.garbeno.core.auth.CredentialManager
import com.garbeno.core.auth.CredentialManagerImpl
import com.garbeno.core.di.CredentialStoreModule
import dagger.Binds
import dagger.Module

@Module(includes = [CredentialStoreModule::class])
interface CredentialManagerModule {

    @Binds
    fun bindsCredentialManager(manager: CredentialManagerImpl): CredentialManager
}
