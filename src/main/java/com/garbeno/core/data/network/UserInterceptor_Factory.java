/*
 * Builds UserInterceptor objects from a Moshi instance, a SaveUserResponse, an AppLog and a
 * CoroutineDispatcher. get() resolves each provider once per call and passes the values to
 * newInstance, which calls the constructor in that order.
 */
package com.garbeno.core.data.network;

import kotlinx.coroutines.CoroutineDispatcher;

import com.garbeno.core.data.SaveUserResponse;
import com.garbeno.logging.AppLog;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserInterceptor_Factory implements Factory<UserInterceptor> {
  private final Provider<Moshi> moshiProvider;

  /**
   * Typed as the same SaveUserResponse interface that UserRepositoryImpl_Factory consumes. The
   * interceptor and the repository are therefore both wired to whatever the graph binds to it.
   */
  private final Provider<SaveUserResponse> saveUserResponseProvider;

  private final Provider<AppLog> appLogProvider;

  /**
   * A dispatcher is injected here, not a scope, unlike ContactInterceptor and
   * UserDeviceInterceptor, which receive a CoroutineScope.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public UserInterceptor_Factory(Provider<Moshi> moshiProvider,
      Provider<SaveUserResponse> saveUserResponseProvider, Provider<AppLog> appLogProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.moshiProvider = moshiProvider;
    this.saveUserResponseProvider = saveUserResponseProvider;
    this.appLogProvider = appLogProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public UserInterceptor get() {
    return newInstance(moshiProvider.get(), saveUserResponseProvider.get(), appLogProvider.get(), coroutineDispatcherProvider.get());
  }

  public static UserInterceptor_Factory create(Provider<Moshi> moshiProvider,
      Provider<SaveUserResponse> saveUserResponseProvider, Provider<AppLog> appLogProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new UserInterceptor_Factory(moshiProvider, saveUserResponseProvider, appLogProvider, coroutineDispatcherProvider);
  }

  /**
   * Used by get() and by callers with resolved values; the argument order must match
   * UserInterceptor's constructor.
   */
  public static UserInterceptor newInstance(Moshi moshi, SaveUserResponse saveUserResponse,
      AppLog appLog, CoroutineDispatcher coroutineDispatcher) {
    return new UserInterceptor(moshi, saveUserResponse, appLog, coroutineDispatcher);
  }
}
