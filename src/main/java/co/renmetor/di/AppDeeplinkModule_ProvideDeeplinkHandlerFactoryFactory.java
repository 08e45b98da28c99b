/*
 * Dagger factory that builds a DeeplinkHandlerFactory from two handler registers, an
 * AppDeeplinkHandlerRegister and a LoginDeeplinkHandlerRegister. get reads both registers from
 * their providers and passes them, app register first, to
 * AppDeeplinkModule.provideDeeplinkHandlerFactory, where a null result throws
 * NullPointerException. Its providers are javax.inject.Provider, and instances are made through
 * the public constructor.
 */
package co.renmetor.di;

import co.renmetor.deeplink.AppDeeplinkHandlerRegister;

import com.garbeno.deeplink.DeeplinkHandlerFactory;
import com.garbeno.login.deeplink.LoginDeeplinkHandlerRegister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppDeeplinkModule_ProvideDeeplinkHandlerFactoryFactory implements Factory<DeeplinkHandlerFactory> {
  private final AppDeeplinkModule module;

  private final Provider<AppDeeplinkHandlerRegister> appRegisterProvider;

  private final Provider<LoginDeeplinkHandlerRegister> loginRegisterProvider;

  public AppDeeplinkModule_ProvideDeeplinkHandlerFactoryFactory(AppDeeplinkModule module,
      Provider<AppDeeplinkHandlerRegister> appRegisterProvider,
      Provider<LoginDeeplinkHandlerRegister> loginRegisterProvider) {
    this.module = module;
    this.appRegisterProvider = appRegisterProvider;
    this.loginRegisterProvider = loginRegisterProvider;
  }

  @Override
  public DeeplinkHandlerFactory get() {
    return provideDeeplinkHandlerFactory(module, appRegisterProvider.get(), loginRegisterProvider.get());
  }

  public static DeeplinkHandlerFactory provideDeeplinkHandlerFactory(AppDeeplinkModule instance,
      AppDeeplinkHandlerRegister appRegister, LoginDeeplinkHandlerRegister loginRegister) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkHandlerFactory(appRegister, loginRegister));
  }
}
