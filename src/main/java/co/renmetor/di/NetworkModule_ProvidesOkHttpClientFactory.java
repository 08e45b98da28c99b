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

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Takes the same eleven inputs as the core OkHttpClient factory plus UserDeviceInterceptor, twelve
 * in all, and calls NetworkModule.INSTANCE.provideOkHttpClient.
 */
public final class NetworkModule_ProvidesOkHttpClientFactory implements e_2<OkHttpClient> {
  private final i_2<Application> applicationProvider;

  private final i_2<DialpadCookieJar> cookieJarProvider;

  private final i_2<HeaderInterceptor> headerInterceptorProvider;

  /**
   * connectivityInterceptorProvider precedes contactInterceptorProvider here. The core factory
   * lists them the other way round, so parameter lists cannot be copied between the two unchanged.
   */
  private final i_2<NetworkConnectivityInterceptor> connectivityInterceptorProvider;

  private final i_2<ContactInterceptor> contactInterceptorProvider;

  private final i_2<UserInterceptor> userInterceptorProvider;

  private final i_2<UserDeviceInterceptor> userDeviceInterceptorProvider;

  private final i_2<OverrideTimeoutInterceptor> timeoutInterceptorProvider;

  private final i_2<Interceptor> interceptorProvider;

  private final i_2<FlakyNetworkExceptionInterceptor> flakyInterceptorProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<GetRemoteConfigValueUseCase> remoteConfigProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(i_2<Application> applicationProvider,
      i_2<DialpadCookieJar> cookieJarProvider,
      i_2<HeaderInterceptor> headerInterceptorProvider,
      i_2<NetworkConnectivityInterceptor> connectivityInterceptorProvider,
      i_2<ContactInterceptor> contactInterceptorProvider,
      i_2<UserInterceptor> userInterceptorProvider,
      i_2<UserDeviceInterceptor> userDeviceInterceptorProvider,
      i_2<OverrideTimeoutInterceptor> timeoutInterceptorProvider,
      i_2<Interceptor> interceptorProvider,
      i_2<FlakyNetworkExceptionInterceptor> flakyInterceptorProvider,
      i_2<AppLog> appLogProvider,
      i_2<GetRemoteConfigValueUseCase> remoteConfigProvider) {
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
    // Reads all twelve providers on every call. This class keeps no client of its own.
    return provideOkHttpClient(applicationProvider.get(), cookieJarProvider.get(), headerInterceptorProvider.get(), connectivityInterceptorProvider.get(), contactInterceptorProvider.get(), userInterceptorProvider.get(), userDeviceInterceptorProvider.get(), timeoutInterceptorProvider.get(), interceptorProvider.get(), flakyInterceptorProvider.get(), appLogProvider.get(), remoteConfigProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(
      i_2<Application> applicationProvider, i_2<DialpadCookieJar> cookieJarProvider,
      i_2<HeaderInterceptor> headerInterceptorProvider,
      i_2<NetworkConnectivityInterceptor> connectivityInterceptorProvider,
      i_2<ContactInterceptor> contactInterceptorProvider,
      i_2<UserInterceptor> userInterceptorProvider,
      i_2<UserDeviceInterceptor> userDeviceInterceptorProvider,
      i_2<OverrideTimeoutInterceptor> timeoutInterceptorProvider,
      i_2<Interceptor> interceptorProvider,
      i_2<FlakyNetworkExceptionInterceptor> flakyInterceptorProvider,
      i_2<AppLog> appLogProvider,
      i_2<GetRemoteConfigValueUseCase> remoteConfigProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(applicationProvider, cookieJarProvider, headerInterceptorProvider, connectivityInterceptorProvider, contactInterceptorProvider, userInterceptorProvider, userDeviceInterceptorProvider, timeoutInterceptorProvider, interceptorProvider, flakyInterceptorProvider, appLogProvider, remoteConfigProvider);
  }

  /**
   * The order follows NetworkModule.provideOkHttpClient, with UserDeviceInterceptor placed between
   * userInterceptor and timeoutInterceptor.
   */
  public static OkHttpClient provideOkHttpClient(Application application,
      DialpadCookieJar cookieJar, HeaderInterceptor headerInterceptor,
      NetworkConnectivityInterceptor connectivityInterceptor,
      ContactInterceptor contactInterceptor, UserInterceptor userInterceptor,
      UserDeviceInterceptor userDeviceInterceptor, OverrideTimeoutInterceptor timeoutInterceptor,
      Interceptor interceptor, FlakyNetworkExceptionInterceptor flakyInterceptor, AppLog appLog,
      GetRemoteConfigValueUseCase remoteConfig) {
    return h_2.e(NetworkModule.INSTANCE.provideOkHttpClient(application, cookieJar, headerInterceptor, connectivityInterceptor, contactInterceptor, userInterceptor, userDeviceInterceptor, timeoutInterceptor, interceptor, flakyInterceptor, appLog, remoteConfig));
  }
}
