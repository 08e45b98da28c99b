package co.renmetor.usecase;

import Li.I_2;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Four providers, each read once per get() in constructor order. Every call produces a new use
 * case.
 */
public final class CloneContactUseCaseImpl_Factory implements e_2<CloneContactUseCaseImpl> {
  private final i_2<ContactApiClient> contactApiClientProvider;

  private final i_2<DaoClient> daoClientProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<AppLog> logProvider;

  public CloneContactUseCaseImpl_Factory(i_2<ContactApiClient> contactApiClientProvider,
      i_2<DaoClient> daoClientProvider, i_2<I_2> dispatcherProvider,
      i_2<AppLog> logProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.logProvider = logProvider;
  }

  @Override
  public CloneContactUseCaseImpl get() {
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), logProvider.get());
  }

  public static CloneContactUseCaseImpl_Factory create(
      i_2<ContactApiClient> contactApiClientProvider, i_2<DaoClient> daoClientProvider,
      i_2<I_2> dispatcherProvider, i_2<AppLog> logProvider) {
    return new CloneContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, dispatcherProvider, logProvider);
  }

  /**
   * Constructor order is API client, DaoClient, dispatcher, log. Keep this call, get() and
   * create() in step with it.
   */
  public static CloneContactUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, I_2 dispatcher, AppLog log) {
    return new CloneContactUseCaseImpl(contactApiClient, daoClient, dispatcher, log);
  }
}
