/*
 * Builds GetContactByPhoneNumberUseCaseImpl from five providers, among them a java.time.Clock. The
 * use case's time source is therefore whatever Clock the provider returns; a Clock.fixed instance
 * would make time-dependent behaviour repeatable. get resolves the providers and passes the values
 * to newInstance, which calls the constructor.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.PhoneNumberApiClient;

import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetContactByPhoneNumberUseCaseImpl_Factory implements Factory<GetContactByPhoneNumberUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<PhoneNumberApiClient> phoneNumberApiClientProvider;

  /**
   * No provider is called here, so a provider that throws only shows up at get.
   */
  public GetContactByPhoneNumberUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<Clock> clockProvider, Provider<DaoClient> daoClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PhoneNumberApiClient> phoneNumberApiClientProvider) {
    this.appLogProvider = appLogProvider;
    this.clockProvider = clockProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.phoneNumberApiClientProvider = phoneNumberApiClientProvider;
  }

  @Override
  public GetContactByPhoneNumberUseCaseImpl get() {
    // Providers are resolved in constructor order: log, clock, DAO client, CoroutineDispatcher, then the phone
    // number API client.
    return newInstance(appLogProvider.get(), clockProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), phoneNumberApiClientProvider.get());
  }

  public static GetContactByPhoneNumberUseCaseImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<Clock> clockProvider,
      Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PhoneNumberApiClient> phoneNumberApiClientProvider) {
    return new GetContactByPhoneNumberUseCaseImpl_Factory(appLogProvider, clockProvider, daoClientProvider, dispatcherProvider, phoneNumberApiClientProvider);
  }

  /**
   * AppLog comes first and the phone number API client last, in the same order as the
   * GetContactByPhoneNumberUseCaseImpl constructor.
   */
  public static GetContactByPhoneNumberUseCaseImpl newInstance(AppLog appLog, Clock clock,
      DaoClient daoClient, CoroutineDispatcher dispatcher, PhoneNumberApiClient phoneNumberApiClient) {
    return new GetContactByPhoneNumberUseCaseImpl(appLog, clock, daoClient, dispatcher, phoneNumberApiClient);
  }
}
