/*
 * Builds the deeplink handler factory from two registers, the app's own handlers and the login
 * handlers. The app register is passed first and the login register second.
 */
package co.renmetor.di

import co.renmetor.deeplink.AppDeeplinkHandlerRegister
import com.garbeno.deeplink.DeeplinkHandlerFactory
import com.garbeno.login.deeplink.LoginDeeplinkHandlerRegister
import dagger.Module
import dagger.Provides

@Module
class AppDeeplinkModule {

    @Provides
    fun provideDeeplinkHandlerFactory(
        appRegister: AppDeeplinkHandlerRegister,
        loginRegister: LoginDeeplinkHandlerRegister
    ): DeeplinkHandlerFactory {
        return DeeplinkHandlerFactory(appRegister, loginRegister)
    }
}
