/*
 * Creates one credential store per AppScope component, keeping Credentials as JSON through a Moshi
 * adapter in private SharedPreferences.
 */
package co.renmetor.core.di

import android.app.Application
import android.content.Context
import co.renmetor.core.auth.CredentialStore
import co.renmetor.core.auth.Credentials
import co.renmetor.core.auth.SharedPreferencesCredentialStore
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides

@Module(includes = [SerializerModule::class])
object CredentialStoreModule {
    @Provides
    @AppScope
    fun providesCredentialStore(application: Application, moshi: Moshi): CredentialStore {
        // The file name derives from this module's fully qualified class name, so renaming or
        // moving the class points the store at a different, empty file.
        val preferences =
            application.getSharedPreferences("${CredentialStoreModule::class.java.name}.preferences", Context.MODE_PRIVATE)
        val adapter = moshi.adapter(Credentials::class.java)
        return SharedPreferencesCredentialStore(preferences, adapter)
    }
}
