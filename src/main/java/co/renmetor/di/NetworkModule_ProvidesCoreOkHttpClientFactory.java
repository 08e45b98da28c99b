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

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Builds the core OkHttpClient through NetworkModule.INSTANCE from eleven dependencies. The
 * sibling OkHttpClient factory takes twelve, adding UserDeviceInterceptor.
 */
public final class NetworkModule_ProvidesCoreOkHttpClientFactory implements e_2<OkHttpClient> {
  private final i_2<Application> applicationProvider;

  private final i_2<DialpadCookieJar> cookieJarProvider;

  private final i_2<HeaderInterceptor> headerInterceptorProvider;

  private final i_2<ContactInterceptor> contactInterceptorProvider;

  private final i_2<NetworkConnectivityInterceptor> connectivityInterceptorProvider;

  private final i_2<UserInterceptor> userInterceptorProvider;

  private final i_2<OverrideTimeoutInterceptor> timeoutInterceptorProvider;

  /**
   * Typed as plain okhttp3.Interceptor, unlike the named interceptor types around it, so whichever
   * binding supplies Interceptor lands in this slot.
   */
  private final i_2<Interceptor> interceptorProvider;

  private final i_2<FlakyNetworkExceptionInterceptor> flakyInterceptorProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<GetRemoteConfigValueUseCase> remoteConfigProvider;

  public NetworkModule_ProvidesCoreOkHttpClientFactory(i_2<Application> applicationProvider,
      i_2<DialpadCookieJar> cookieJarProvider,
      i_2<HeaderInterceptor> headerInterceptorProvider,
      i_2<ContactInterceptor> contactInterceptorProvider,
      i_2<NetworkConnectivityInterceptor> connectivityInterceptorProvider,
      i_2<UserInterceptor> userInterceptorProvider,
      i_2<OverrideTimeoutInterceptor> timeoutInterceptorProvider,
      i_2<Interceptor> interceptorProvider,
      i_2<FlakyNetworkExceptionInterceptor> flakyInterceptorProvider,
      i_2<AppLog> appLogProvider,
      i_2<GetRemoteConfigValueUseCase> remoteConfigProvider) {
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
    // Each get() reads all eleven providers and calls the module again. No client is cached here.
    return provideCoreOkHttpClient(applicationProvider.get(), cookieJarProvider.get(), headerInterceptorProvider.get(), contactInterceptorProvider.get(), connectivityInterceptorProvider.get(), userInterceptorProvider.get(), timeoutInterceptorProvider.get(), interceptorProvider.get(), flakyInterceptorProvider.get(), appLogProvider.get(), remoteConfigProvider.get());
  }

  public static NetworkModule_ProvidesCoreOkHttpClientFactory create(
      i_2<Application> applicationProvider, i_2<DialpadCookieJar> cookieJarProvider,
      i_2<HeaderInterceptor> headerInterceptorProvider,
      i_2<ContactInterceptor> contactInterceptorProvider,
      i_2<NetworkConnectivityInterceptor> connectivityInterceptorProvider,
      i_2<UserInterceptor> userInterceptorProvider,
      i_2<OverrideTimeoutInterceptor> timeoutInterceptorProvider,
      i_2<Interceptor> interceptorProvider,
      i_2<FlakyNetworkExceptionInterceptor> flakyInterceptorProvider,
      i_2<AppLog> appLogProvider,
      i_2<GetRemoteConfigValueUseCase> remoteConfigProvider) {
    return new NetworkModule_ProvidesCoreOkHttpClientFactory(applicationProvider, cookieJarProvider, headerInterceptorProvider, contactInterceptorProvider, connectivityInterceptorProvider, userInterceptorProvider, timeoutInterceptorProvider, interceptorProvider, flakyInterceptorProvider, appLogProvider, remoteConfigProvider);
  }

  /**
   * The argument order must follow NetworkModule.provideCoreOkHttpClient: contactInterceptor comes
   * before connectivityInterceptor here, the reverse of provideOkHttpClient.
   */
  public static OkHttpClient provideCoreOkHttpClient(Application application,
      DialpadCookieJar cookieJar, HeaderInterceptor headerInterceptor,
      ContactInterceptor contactInterceptor,
      NetworkConnectivityInterceptor connectivityInterceptor, UserInterceptor userInterceptor,
      OverrideTimeoutInterceptor timeoutInterceptor, Interceptor interceptor,
      FlakyNetworkExceptionInterceptor flakyInterceptor, AppLog appLog,
      GetRemoteConfigValueUseCase remoteConfig) {
    return h_2.e(NetworkModule.INSTANCE.provideCoreOkHttpClient(application, cookieJar, headerInterceptor, contactInterceptor, connectivityInterceptor, userInterceptor, timeoutInterceptor, interceptor, flakyInterceptor, appLog, remoteConfig));
  }
}
