package co.renmetor.usecase;

import Li.I_2;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.PhoneNumberApiClient;

import com.garbeno.logging.AppLog;

import java.time.Clock;

import rf.e_2;
import rf.i_2;

/**
 * Builds GetContactByPhoneNumberUseCaseImpl. java.time.Clock comes through a provider like the
 * rest, so a fixed or offset Clock can be supplied here.
 */
public final class GetContactByPhoneNumberUseCaseImpl_Factory implements e_2<GetContactByPhoneNumberUseCaseImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<Clock> clockProvider;

  private final i_2<DaoClient> daoClientProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<PhoneNumberApiClient> phoneNumberApiClientProvider;

  public GetContactByPhoneNumberUseCaseImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<Clock> clockProvider, i_2<DaoClient> daoClientProvider,
      i_2<I_2> dispatcherProvider,
      i_2<PhoneNumberApiClient> phoneNumberApiClientProvider) {
    this.appLogProvider = appLogProvider;
    this.clockProvider = clockProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.phoneNumberApiClientProvider = phoneNumberApiClientProvider;
  }

  @Override
  public GetContactByPhoneNumberUseCaseImpl get() {
    // Providers are resolved in constructor order: log, clock, DAO client, I_2, then the phone
    // number API client.
    return newInstance(appLogProvider.get(), clockProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), phoneNumberApiClientProvider.get());
  }

  public static GetContactByPhoneNumberUseCaseImpl_Factory create(
      i_2<AppLog> appLogProvider, i_2<Clock> clockProvider,
      i_2<DaoClient> daoClientProvider, i_2<I_2> dispatcherProvider,
      i_2<PhoneNumberApiClient> phoneNumberApiClientProvider) {
    return new GetContactByPhoneNumberUseCaseImpl_Factory(appLogProvider, clockProvider, daoClientProvider, dispatcherProvider, phoneNumberApiClientProvider);
  }

  /**
   * Parameter order must stay aligned with the GetContactByPhoneNumberUseCaseImpl constructor.
   */
  public static GetContactByPhoneNumberUseCaseImpl newInstance(AppLog appLog, Clock clock,
      DaoClient daoClient, I_2 dispatcher, PhoneNumberApiClient phoneNumberApiClient) {
    return new GetContactByPhoneNumberUseCaseImpl(appLog, clock, daoClient, dispatcher, phoneNumberApiClient);
  }
}
