/*
 * Builds the core OkHttpClient from eleven dependencies: the Application, a cookie jar, six
 * app-specific interceptor types, a plain okhttp3 Interceptor, an AppLog and a remote config use
 * case. get() resolves each provider in the order the constructor takes them and passes the values
 * on to NetworkModule.INSTANCE.provideCoreOkHttpClient; the factory holds no other state. The
 * sibling NetworkModule_ProvidesOkHttpClientFactory takes the same inputs plus a
 * UserDeviceInterceptor, and it puts connectivity before contact, so the two argument lists are
 * not interchangeable.
 */
package co.renmetor.di;

import android.app.Application;

import co.renmetor.network.DialpadCookieJar;
import co.renmetor.network.interceptors.NetworkConnectivityInterceptor;

import com.garbeno.core.data.network.ContactInterceptor;
import com.garbeno.core.data.network.FlakyNetworkExceptionInterceptor;
import com.garbeno.core.data.network.HeaderInterceptor;
import com.garbeno.core.data.network.OverrideTimeoutInterceptor;
import com.garbeno.core.data.network.UserInterceptor;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvidesCoreOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<DialpadCookieJar> cookieJarProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<ContactInterceptor> contactInterceptorProvider;

  private final Provider<NetworkConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<UserInterceptor> userInterceptorProvider;

  private final Provider<OverrideTimeoutInterceptor> timeoutInterceptorProvider;

  /**
   * A bare okhttp3 Interceptor rather than a specific class; which implementation arrives depends
   * on the graph's binding for that type, not on this factory.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<FlakyNetworkExceptionInterceptor> flakyInterceptorProvider;

  private final Provider<AppLog> appLogProvider;

  /**
   * The remote config use case is passed straight to the module method; this factory never reads a
   * value from it itself.
   */
  private final Provider<GetRemoteConfigValueUseCase> remoteConfigProvider;

  /**
   * Each of the eleven Providers has a distinct type argument, and Java generics are invariant, so
   * a misordered call fails to compile rather than wiring the wrong dependency.
   */
  public NetworkModule_ProvidesCoreOkHttpClientFactory(Provider<Application> applicationProvider,
      Provider<DialpadCookieJar> cookieJarProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ContactInterceptor> contactInterceptorProvider,
      Provider<NetworkConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<UserInterceptor> userInterceptorProvider,
      Provider<OverrideTimeoutInterceptor> timeoutInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<FlakyNetworkExceptionInterceptor> flakyInterceptorProvider,
      Provider<AppLog> appLogProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.contactInterceptorProvider = contactInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.userInterceptorProvider = userInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.flakyInterceptorProvider = flakyInterceptorProvider;
    this.appLogProvider = appLogProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every get() calls all eleven providers left to right before the module method runs. A
    // provider that throws stops the build, and the providers after it are not reached. Nothing is
    // cached here, so two calls make two module invocations.
    return provideCoreOkHttpClient(applicationProvider.get(), cookieJarProvider.get(), headerInterceptorProvider.get(), contactInterceptorProvider.get(), connectivityInterceptorProvider.get(), userInterceptorProvider.get(), timeoutInterceptorProvider.get(), interceptorProvider.get(), flakyInterceptorProvider.get(), appLogProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Static creator with the same parameter order as the constructor and the fields.
   */
  public static NetworkModule_ProvidesCoreOkHttpClientFactory create(
      Provider<Application> applicationProvider, Provider<DialpadCookieJar> cookieJarProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ContactInterceptor> contactInterceptorProvider,
      Provider<NetworkConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<UserInterceptor> userInterceptorProvider,
      Provider<OverrideTimeoutInterceptor> timeoutInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<FlakyNetworkExceptionInterceptor> flakyInterceptorProvider,
      Provider<AppLog> appLogProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigProvider) {
    return new NetworkModule_ProvidesCoreOkHttpClientFactory(applicationProvider, cookieJarProvider, headerInterceptorProvider, contactInterceptorProvider, connectivityInterceptorProvider, userInterceptorProvider, timeoutInterceptorProvider, interceptorProvider, flakyInterceptorProvider, appLogProvider, remoteConfigProvider);
  }

  /**
   * Static form taking resolved values. Its order (header, contact, then connectivity) is what
   * NetworkModule.provideCoreOkHttpClient expects, and a null client from it throws
   * NullPointerException.
   */
  public static OkHttpClient provideCoreOkHttpClient(Application application,
      DialpadCookieJar cookieJar, HeaderInterceptor headerInterceptor,
      ContactInterceptor contactInterceptor,
      NetworkConnectivityInterceptor connectivityInterceptor, UserInterceptor userInterceptor,
      OverrideTimeoutInterceptor timeoutInterceptor, Interceptor interceptor,
      FlakyNetworkExceptionInterceptor flakyInterceptor, AppLog appLog,
      GetRemoteConfigValueUseCase remoteConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCoreOkHttpClient(application, cookieJar, headerInterceptor, contactInterceptor, connectivityInterceptor, userInterceptor, timeoutInterceptor, interceptor, flakyInterceptor, appLog, remoteConfig));
  }
}
