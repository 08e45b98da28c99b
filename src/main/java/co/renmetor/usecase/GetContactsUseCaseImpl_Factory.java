/*
 * Builds GetContactsUseCaseImpl from five providers: contact API client, DaoClient,
 * CoroutineDispatcher, Clock and log. The constructor and create store the providers, get resolves
 * them in that order, and newInstance passes the values to the constructor. As a result, each get
 * returns a separate use case.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetContactsUseCaseImpl_Factory implements Factory<GetContactsUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiClientProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AppLog> appLogProvider;

  /**
   * Keeps the providers unresolved until get; no null checks are made here.
   */
  public GetContactsUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClientProvider,
      Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Clock> clockProvider, Provider<AppLog> appLogProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public GetContactsUseCaseImpl get() {
    // Example: if the DaoClient provider returns one shared instance and the Clock provider
    // creates a new clock each time, two get calls return two GetContactsUseCaseImpl objects that
    // hold the same DaoClient but different clocks.
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), clockProvider.get(), appLogProvider.get());
  }

  public static GetContactsUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Clock> clockProvider,
      Provider<AppLog> appLogProvider) {
    return new GetContactsUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, dispatcherProvider, clockProvider, appLogProvider);
  }

  /**
   * Argument order differs from GetContactByPhoneNumberUseCaseImpl's; here the clock comes after
   * CoroutineDispatcher.
   */
  public static GetContactsUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, CoroutineDispatcher dispatcher, Clock clock, AppLog appLog) {
    return new GetContactsUseCaseImpl(contactApiClient, daoClient, dispatcher, clock, appLog);
  }
}
