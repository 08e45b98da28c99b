package co.renmetor.usecase;

import Li.I_2;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import oj.c_2;

import rf.e_2;
import rf.i_2;

/**
 * Each get() reads five providers left to right and returns a new use case. An exception from any
 * provider stops the rest from being read.
 */
public final class CreateContactUseCaseImpl_Factory implements e_2<CreateContactUseCaseImpl> {
  private final i_2<ContactApiClient> contactApiClientProvider;

  private final i_2<DaoClient> daoClientProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<c_2> scopeProvider;

  private final i_2<AppLog> logProvider;

  public CreateContactUseCaseImpl_Factory(i_2<ContactApiClient> contactApiClientProvider,
      i_2<DaoClient> daoClientProvider, i_2<I_2> dispatcherProvider,
      i_2<c_2> scopeProvider, i_2<AppLog> logProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.logProvider = logProvider;
  }

  @Override
  public CreateContactUseCaseImpl get() {
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), scopeProvider.get(), logProvider.get());
  }

  public static CreateContactUseCaseImpl_Factory create(
      i_2<ContactApiClient> contactApiClientProvider, i_2<DaoClient> daoClientProvider,
      i_2<I_2> dispatcherProvider, i_2<c_2> scopeProvider,
      i_2<AppLog> logProvider) {
    return new CreateContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, dispatcherProvider, scopeProvider, logProvider);
  }

  /**
   * The fourth parameter is named scopeProvider, but it receives the value already fetched from
   * scopeProvider in get(). It passes through to the constructor by position.
   */
  public static CreateContactUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, I_2 dispatcher, c_2 scopeProvider,
      AppLog log) {
    return new CreateContactUseCaseImpl(contactApiClient, daoClient, dispatcher, scopeProvider, log);
  }
}
