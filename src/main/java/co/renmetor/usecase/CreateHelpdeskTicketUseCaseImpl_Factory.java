/*
 * Supplies CreateHelpdeskTicketUseCaseImpl for Dagger. Five providers are stored at construction;
 * each get() fetches one value from each, in parameter order, and hands them to newInstance, which
 * calls the constructor. Callers that already hold the values can skip the providers and call
 * newInstance themselves.
 */
package co.renmetor.usecase;

import co.renmetor.core.util.AppLog;
import co.renmetor.db.dao.HelpdeskDao;
import co.renmetor.network.client.HelpdeskApiClient;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateHelpdeskTicketUseCaseImpl_Factory implements Factory<CreateHelpdeskTicketUseCaseImpl> {
  private final Provider<HelpdeskApiClient> helpdeskApiProvider;

  private final Provider<HelpdeskDao> helpdeskDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public CreateHelpdeskTicketUseCaseImpl_Factory(Provider<HelpdeskApiClient> helpdeskApiProvider,
      Provider<HelpdeskDao> helpdeskDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    // References are stored only; no provider runs until get().
    this.helpdeskApiProvider = helpdeskApiProvider;
    this.helpdeskDaoProvider = helpdeskDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appLogProvider = appLogProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public CreateHelpdeskTicketUseCaseImpl get() {
    // Evaluated left to right, helpdesk API first and Crashlytics last; a provider that throws
    // stops the call before the constructor runs.
    return newInstance(helpdeskApiProvider.get(), helpdeskDaoProvider.get(), ioDispatcherProvider.get(), appLogProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static CreateHelpdeskTicketUseCaseImpl_Factory create(
      Provider<HelpdeskApiClient> helpdeskApiProvider, Provider<HelpdeskDao> helpdeskDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    // Returns a new factory on each call; the providers themselves are shared by reference.
    return new CreateHelpdeskTicketUseCaseImpl_Factory(helpdeskApiProvider, helpdeskDaoProvider, ioDispatcherProvider, appLogProvider, firebaseCrashlyticsProvider);
  }

  public static CreateHelpdeskTicketUseCaseImpl newInstance(HelpdeskApiClient helpdeskApi,
      HelpdeskDao helpdeskDao, CoroutineDispatcher ioDispatcher, AppLog appLog,
      FirebaseCrashlytics firebaseCrashlytics) {
    // Argument order mirrors the constructor's; if the constructor's order changes, this call and
    // get() must change with it.
    return new CreateHelpdeskTicketUseCaseImpl(helpdeskApi, helpdeskDao, ioDispatcher, appLog, firebaseCrashlytics);
  }
}
