package co.renmetor.usecase;

import Li.I_2;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds FavoriteContactUseCaseImpl from four providers, all resolved on each get().
 */
public final class FavoriteContactUseCaseImpl_Factory implements e_2<FavoriteContactUseCaseImpl> {
  private final i_2<ContactApiClient> contactApiClientProvider;

  private final i_2<DaoClient> daoClientProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<AppLog> appLogProvider;

  public FavoriteContactUseCaseImpl_Factory(i_2<ContactApiClient> contactApiClientProvider,
      i_2<DaoClient> daoClientProvider, i_2<I_2> dispatcherProvider,
      i_2<AppLog> appLogProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public FavoriteContactUseCaseImpl get() {
    // Provider order equals constructor order, and each call yields a new use case.
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), appLogProvider.get());
  }

  public static FavoriteContactUseCaseImpl_Factory create(
      i_2<ContactApiClient> contactApiClientProvider, i_2<DaoClient> daoClientProvider,
      i_2<I_2> dispatcherProvider, i_2<AppLog> appLogProvider) {
    return new FavoriteContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, dispatcherProvider, appLogProvider);
  }

  /**
   * Direct construction from already resolved values; argument order mirrors the constructor.
   */
  public static FavoriteContactUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, I_2 dispatcher, AppLog appLog) {
    return new FavoriteContactUseCaseImpl(contactApiClient, daoClient, dispatcher, appLog);
  }
}
