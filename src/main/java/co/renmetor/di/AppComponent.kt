package co.renmetor.di

import android.app.Activity
import android.app.Application
import co.renmetor.RenmetorApplication
import co.renmetor.util.LoginUtil
import com.garbeno.core.auth.CredentialStore
import com.garbeno.logging.FileLoggingTree
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.datastore.RemoteConfigDataStore
import com.garbeno.theme.ThemeProvider

/**
 * The DI root. DaggerAppComponent is written in the shape of Dagger's generated component: it
 * creates the real classes through the checked-in factories, modules and members injectors.
 */
interface AppComponent {
    fun inject(application: RenmetorApplication)

    /** Sets the fields of an activity that no AndroidInjector factory is registered for. */
    fun injectActivity(activity: Activity)

    fun themeProvider(): ThemeProvider

    fun credentialStore(): CredentialStore

    fun loginUtil(): LoginUtil

    fun fileLoggingTree(): FileLoggingTree

    fun getRemoteConfigValueUseCase(): GetRemoteConfigValueUseCase

    fun remoteConfigDataStore(): RemoteConfigDataStore

    fun interface Factory {
        fun create(application: Application): AppComponent
    }
}
