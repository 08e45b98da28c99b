package co.renmetor.di;

import co.renmetor.deeplink.AppDeeplinkHandlerRegister;

import com.garbeno.deeplink.DeeplinkHandlerFactory;
import com.garbeno.login.deeplink.LoginDeeplinkHandlerRegister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeeplinkModule_ProvideDeeplinkHandlerFactoryFactory implements Factory<DeeplinkHandlerFactory> {
  /**
   * Both registers reach the module in this order: the app register first, then the login
   * register.
   */
  public static DeeplinkHandlerFactory provideDeeplinkHandlerFactory(AppDeeplinkModule instance,
      AppDeeplinkHandlerRegister appRegister, LoginDeeplinkHandlerRegister loginRegister) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkHandlerFactory(appRegister, loginRegister));
  }
}
