package co.renmetor.usecase;

import co.renmetor.core.util.AppLog;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.serialization.Serializer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() returns a new AddToExistingContactUseCaseImpl. Storing providers delays building the
 * five dependencies until that call.
 */
public final class AddToExistingContactUseCaseImpl_Factory implements Factory<AddToExistingContactUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public AddToExistingContactUseCaseImpl_Factory(Provider<ContactApiClient> contactApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Serializer> serializerProvider,
      Provider<AppLog> appLogProvider, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.contactApiProvider = contactApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serializerProvider = serializerProvider;
    this.appLogProvider = appLogProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public AddToExistingContactUseCaseImpl get() {
    // The providers are resolved in constructor order, left to right. If one throws, none after it
    // is called and nothing is built.
    return newInstance(contactApiProvider.get(), ioDispatcherProvider.get(), serializerProvider.get(), appLogProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static AddToExistingContactUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Serializer> serializerProvider, Provider<AppLog> appLogProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new AddToExistingContactUseCaseImpl_Factory(contactApiProvider, ioDispatcherProvider, serializerProvider, appLogProvider, firebaseCrashlyticsProvider);
  }

  /**
   * The order here must follow the constructor: contactApi, ioDispatcher, serializer, appLog,
   * firebaseCrashlytics. A reordered constructor needs the same change here and in get().
   */
  public static AddToExistingContactUseCaseImpl newInstance(ContactApiClient contactApi,
      CoroutineDispatcher ioDispatcher, Serializer serializer, AppLog appLog,
      FirebaseCrashlytics firebaseCrashlytics) {
    return new AddToExistingContactUseCaseImpl(contactApi, ioDispatcher, serializer, appLog, firebaseCrashlytics);
  }
}
