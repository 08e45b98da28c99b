package co.renmetor.usecase;

import Li.I_2;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Four providers, read once each per get() in constructor order. Every call yields a new use case,
 * and the factory caches nothing.
 */
public final class CreateGroupContactUseCaseImpl_Factory implements e_2<CreateGroupContactUseCaseImpl> {
  private final i_2<ContactApiClient> contactApiClientProvider;

  private final i_2<DaoClient> daoClientProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<AppLog> logProvider;

  public CreateGroupContactUseCaseImpl_Factory(i_2<ContactApiClient> contactApiClientProvider,
      i_2<DaoClient> daoClientProvider, i_2<I_2> dispatcherProvider,
      i_2<AppLog> logProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.logProvider = logProvider;
  }

  @Override
  public CreateGroupContactUseCaseImpl get() {
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), logProvider.get());
  }

  public static CreateGroupContactUseCaseImpl_Factory create(
      i_2<ContactApiClient> contactApiClientProvider, i_2<DaoClient> daoClientProvider,
      i_2<I_2> dispatcherProvider, i_2<AppLog> logProvider) {
    return new CreateGroupContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, dispatcherProvider, logProvider);
  }

  /**
   * Constructor order is API client, DaoClient, dispatcher, log. create(), the constructor and
   * get() must list the same order.
   */
  public static CreateGroupContactUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, I_2 dispatcher, AppLog log) {
    return new CreateGroupContactUseCaseImpl(contactApiClient, daoClient, dispatcher, log);
  }
}
