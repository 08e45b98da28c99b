package co.renmetor.usecase;

import Li.I_2;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import java.time.Clock;

import rf.e_2;
import rf.i_2;

/**
 * Builds GetContactsUseCaseImpl. As in the phone number lookup, the Clock is supplied through a
 * provider and can be replaced there.
 */
public final class GetContactsUseCaseImpl_Factory implements e_2<GetContactsUseCaseImpl> {
  private final i_2<ContactApiClient> contactApiClientProvider;

  private final i_2<DaoClient> daoClientProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<Clock> clockProvider;

  private final i_2<AppLog> appLogProvider;

  public GetContactsUseCaseImpl_Factory(i_2<ContactApiClient> contactApiClientProvider,
      i_2<DaoClient> daoClientProvider, i_2<I_2> dispatcherProvider,
      i_2<Clock> clockProvider, i_2<AppLog> appLogProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public GetContactsUseCaseImpl get() {
    // Each call resolves the five providers in constructor order and returns a new use case.
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), clockProvider.get(), appLogProvider.get());
  }

  public static GetContactsUseCaseImpl_Factory create(
      i_2<ContactApiClient> contactApiClientProvider, i_2<DaoClient> daoClientProvider,
      i_2<I_2> dispatcherProvider, i_2<Clock> clockProvider,
      i_2<AppLog> appLogProvider) {
    return new GetContactsUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, dispatcherProvider, clockProvider, appLogProvider);
  }

  /**
   * Argument order differs from GetContactByPhoneNumberUseCaseImpl's; here the clock comes after
   * I_2.
   */
  public static GetContactsUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, I_2 dispatcher, Clock clock, AppLog appLog) {
    return new GetContactsUseCaseImpl(contactApiClient, daoClient, dispatcher, clock, appLog);
  }
}
