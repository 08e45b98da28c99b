/*
 * Builds an OkHttpClient from twelve dependencies by resolving each provider on every get() and
 * handing the values to NetworkModule.INSTANCE.provideOkHttpClient. Compared with the core client
 * factory above, it adds a UserDeviceInterceptor after the UserInterceptor and places the
 * NetworkConnectivityInterceptor before the ContactInterceptor. Both factories return
 * OkHttpClient, so which one a consumer receives is settled by bindings outside these classes.
 */
package co.renmetor.di;

import android.app.Application;

import co.renmetor.network.DialpadCookieJar;
import co.renmetor.network.interceptors.NetworkConnectivityInterceptor;

import com.garbeno.core.data.network.ContactInterceptor;
import com.garbeno.core.data.network.FlakyNetworkExceptionInterceptor;
import com.garbeno.core.data.network.HeaderInterceptor;
import com.garbeno.core.data.network.OverrideTimeoutInterceptor;
import com.garbeno.core.data.network.UserDeviceInterceptor;
import com.garbeno.core.data.network.UserInterceptor;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<DialpadCookieJar> cookieJarProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<NetworkConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<ContactInterceptor> contactInterceptorProvider;

  private final Provider<UserInterceptor> userInterceptorProvider;

  /**
   * This is the one dependency absent from the core client factory; it reaches the module between
   * userInterceptor and timeoutInterceptor.
   */
  private final Provider<UserDeviceInterceptor> userDeviceInterceptorProvider;

  private final Provider<OverrideTimeoutInterceptor> timeoutInterceptorProvider;

  /**
   * A plain okhttp3 Interceptor, resolved by whatever binding the graph has for that bare type.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<FlakyNetworkExceptionInterceptor> flakyInterceptorProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigProvider;

  /**
   * The twelve Providers have distinct type arguments, and Java generics are invariant, so passing
   * them in the wrong order does not compile.
   */
  public NetworkModule_ProvidesOkHttpClientFactory(Provider<Application> applicationProvider,
      Provider<DialpadCookieJar> cookieJarProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<NetworkConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<ContactInterceptor> contactInterceptorProvider,
      Provider<UserInterceptor> userInterceptorProvider,
      Provider<UserDeviceInterceptor> userDeviceInterceptorProvider,
      Provider<OverrideTimeoutInterceptor> timeoutInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<FlakyNetworkExceptionInterceptor> flakyInterceptorProvider,
      Provider<AppLog> appLogProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.contactInterceptorProvider = contactInterceptorProvider;
    this.userInterceptorProvider = userInterceptorProvider;
    this.userDeviceInterceptorProvider = userDeviceInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.flakyInterceptorProvider = flakyInterceptorProvider;
    this.appLogProvider = appLogProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right on every call, so each get() may receive fresh
    // interceptor objects unless their own bindings are scoped. An exception from any provider
    // aborts the call before the module method runs.
    return provideOkHttpClient(applicationProvider.get(), cookieJarProvider.get(), headerInterceptorProvider.get(), connectivityInterceptorProvider.get(), contactInterceptorProvider.get(), userInterceptorProvider.get(), userDeviceInterceptorProvider.get(), timeoutInterceptorProvider.get(), interceptorProvider.get(), flakyInterceptorProvider.get(), appLogProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Static creator with the same parameter order as the constructor.
   */
  public static NetworkModule_ProvidesOkHttpClientFactory create(
      Provider<Application> applicationProvider, Provider<DialpadCookieJar> cookieJarProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<NetworkConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<ContactInterceptor> contactInterceptorProvider,
      Provider<UserInterceptor> userInterceptorProvider,
      Provider<UserDeviceInterceptor> userDeviceInterceptorProvider,
      Provider<OverrideTimeoutInterceptor> timeoutInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<FlakyNetworkExceptionInterceptor> flakyInterceptorProvider,
      Provider<AppLog> appLogProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(applicationProvider, cookieJarProvider, headerInterceptorProvider, connectivityInterceptorProvider, contactInterceptorProvider, userInterceptorProvider, userDeviceInterceptorProvider, timeoutInterceptorProvider, interceptorProvider, flakyInterceptorProvider, appLogProvider, remoteConfigProvider);
  }

  /**
   * Static form for callers with resolved values. Its order differs from provideCoreOkHttpClient,
   * with connectivity before contact and userDeviceInterceptor added, so argument lists can't be
   * copied between the two.
   */
  public static OkHttpClient provideOkHttpClient(Application application,
      DialpadCookieJar cookieJar, HeaderInterceptor headerInterceptor,
      NetworkConnectivityInterceptor connectivityInterceptor,
      ContactInterceptor contactInterceptor, UserInterceptor userInterceptor,
      UserDeviceInterceptor userDeviceInterceptor, OverrideTimeoutInterceptor timeoutInterceptor,
      Interceptor interceptor, FlakyNetworkExceptionInterceptor flakyInterceptor, AppLog appLog,
      GetRemoteConfigValueUseCase remoteConfig) {
    // A null client from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(application, cookieJar, headerInterceptor, connectivityInterceptor, contactInterceptor, userInterceptor, userDeviceInterceptor, timeoutInterceptor, interceptor, flakyInterceptor, appLog, remoteConfig));
  }
}
