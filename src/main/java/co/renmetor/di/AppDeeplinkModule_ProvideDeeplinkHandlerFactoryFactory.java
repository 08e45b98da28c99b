package co.renmetor.di;

import co.renmetor.deeplink.AppDeeplinkHandlerRegister;

import com.garbeno.deeplink.DeeplinkHandlerFactory;
import com.garbeno.login.deeplink.LoginDeeplinkHandlerRegister;

import rf.e_2;
import rf.h_2;

public final class AppDeeplinkModule_ProvideDeeplinkHandlerFactoryFactory implements e_2<DeeplinkHandlerFactory> {
  /**
   * Both registers reach the module in this order: the app register first, then the login
   * register.
   */
  public static DeeplinkHandlerFactory provideDeeplinkHandlerFactory(AppDeeplinkModule instance,
      AppDeeplinkHandlerRegister appRegister, LoginDeeplinkHandlerRegister loginRegister) {
    return h_2.e(instance.provideDeeplinkHandlerFactory(appRegister, loginRegister));
  }
}
