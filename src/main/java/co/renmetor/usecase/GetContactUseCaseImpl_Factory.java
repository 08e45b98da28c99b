package co.renmetor.usecase;

import Li.I_2;

import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider;
import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.logging.AppLog;

import connection.ConnectionManager;

import rf.e_2;
import rf.i_2;

/**
 * Builds GetContactUseCaseImpl from seven providers. The ContactDao here is
 * com.garbeno.core.data.store.dao.ContactDao, imported by simple name.
 */
public final class GetContactUseCaseImpl_Factory implements e_2<GetContactUseCaseImpl> {
  private final i_2<ContactApiClient> contactApiClientProvider;

  private final i_2<DaoClient> daoClientProvider;

  private final i_2<ContactDao> contactDaoProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<AppLog> appLogProvider;

  /**
   * Same ContactDeleteOrArchiveOperationProvider type that both delete factories take.
   */
  private final i_2<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider;

  private final i_2<ConnectionManager> connectionManagerProvider;

  public GetContactUseCaseImpl_Factory(i_2<ContactApiClient> contactApiClientProvider,
      i_2<DaoClient> daoClientProvider, i_2<ContactDao> contactDaoProvider,
      i_2<I_2> dispatcherProvider, i_2<AppLog> appLogProvider,
      i_2<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      i_2<ConnectionManager> connectionManagerProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appLogProvider = appLogProvider;
    this.contactDeleteOrArchiveOperationProvider = contactDeleteOrArchiveOperationProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public GetContactUseCaseImpl get() {
    // Seven providers are resolved per call in constructor order. DaoClient and ContactDao are
    // distinct types, so a swap fails to compile.
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), contactDaoProvider.get(), dispatcherProvider.get(), appLogProvider.get(), contactDeleteOrArchiveOperationProvider.get(), connectionManagerProvider.get());
  }

  public static GetContactUseCaseImpl_Factory create(
      i_2<ContactApiClient> contactApiClientProvider, i_2<DaoClient> daoClientProvider,
      i_2<ContactDao> contactDaoProvider, i_2<I_2> dispatcherProvider,
      i_2<AppLog> appLogProvider,
      i_2<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      i_2<ConnectionManager> connectionManagerProvider) {
    return new GetContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, contactDaoProvider, dispatcherProvider, appLogProvider, contactDeleteOrArchiveOperationProvider, connectionManagerProvider);
  }

  /**
   * Direct construction from resolved values; the parameter list mirrors the GetContactUseCaseImpl
   * constructor one for one.
   */
  public static GetContactUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, ContactDao contactDao, I_2 dispatcher, AppLog appLog,
      ContactDeleteOrArchiveOperationProvider contactDeleteOrArchiveOperationProvider,
      ConnectionManager connectionManager) {
    return new GetContactUseCaseImpl(contactApiClient, daoClient, contactDao, dispatcher, appLog, contactDeleteOrArchiveOperationProvider, connectionManager);
  }
}
