package co.renmetor.usecase;

import co.renmetor.core.util.AppLog;
import co.renmetor.db.dao.ContactDao;
import co.renmetor.network.client.ContactApiClient;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() builds a new ArchiveContactUseCaseImpl from freshly resolved providers. Nothing is
 * cached between calls.
 */
public final class ArchiveContactUseCaseImpl_Factory implements Factory<ArchiveContactUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ArchiveContactUseCaseImpl_Factory(Provider<ContactApiClient> contactApiProvider,
      Provider<ContactDao> contactDaoProvider, Provider<AppLog> appLogProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contactApiProvider = contactApiProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.appLogProvider = appLogProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ArchiveContactUseCaseImpl get() {
    // The providers are resolved left to right. A provider that throws leaves the later ones
    // untouched and builds no instance.
    return newInstance(contactApiProvider.get(), contactDaoProvider.get(), appLogProvider.get(), firebaseCrashlyticsProvider.get(), ioDispatcherProvider.get());
  }

  public static ArchiveContactUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiProvider, Provider<ContactDao> contactDaoProvider,
      Provider<AppLog> appLogProvider, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ArchiveContactUseCaseImpl_Factory(contactApiProvider, contactDaoProvider, appLogProvider, firebaseCrashlyticsProvider, ioDispatcherProvider);
  }

  /**
   * Here ioDispatcher comes last, after firebaseCrashlytics, unlike the other use case factories.
   * The order must follow the ArchiveContactUseCaseImpl constructor exactly.
   */
  public static ArchiveContactUseCaseImpl newInstance(ContactApiClient contactApi,
      ContactDao contactDao, AppLog appLog, FirebaseCrashlytics firebaseCrashlytics,
      CoroutineDispatcher ioDispatcher) {
    return new ArchiveContactUseCaseImpl(contactApi, contactDao, appLog, firebaseCrashlytics, ioDispatcher);
  }
}
