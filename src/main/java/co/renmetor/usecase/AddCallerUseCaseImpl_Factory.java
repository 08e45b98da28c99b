/*
 * Builds AddCallerUseCaseImpl for Dagger. The factory holds three providers and, on each get(),
 * reads one value from each and passes them to newInstance, which calls the constructor;
 * newInstance alone builds an instance from values already in hand.
 */
package co.renmetor.usecase;

import co.renmetor.core.util.AppLog;
import co.renmetor.network.client.CallApiClient;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCallerUseCaseImpl_Factory implements Factory<AddCallerUseCaseImpl> {
  private final Provider<CallApiClient> callApiProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public AddCallerUseCaseImpl_Factory(Provider<CallApiClient> callApiProvider,
      Provider<AppLog> appLogProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.callApiProvider = callApiProvider;
    this.appLogProvider = appLogProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public AddCallerUseCaseImpl get() {
    // Arguments are read left to right, API client first; if a provider throws, no instance is
    // made.
    return newInstance(callApiProvider.get(), appLogProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static AddCallerUseCaseImpl_Factory create(Provider<CallApiClient> callApiProvider,
      Provider<AppLog> appLogProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new AddCallerUseCaseImpl_Factory(callApiProvider, appLogProvider, firebaseCrashlyticsProvider);
  }

  public static AddCallerUseCaseImpl newInstance(CallApiClient callApi, AppLog appLog,
      FirebaseCrashlytics firebaseCrashlytics) {
    // Uses new, so every call returns a separate object even when the providers hand out shared
    // dependencies.
    return new AddCallerUseCaseImpl(callApi, appLog, firebaseCrashlytics);
  }
}
