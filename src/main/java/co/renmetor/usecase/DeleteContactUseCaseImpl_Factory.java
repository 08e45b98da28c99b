package co.renmetor.usecase;

import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider;
import co.renmetor.db.dao.ContactDao;
import co.renmetor.db.dao.PhoneNumberDao;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import connection.ConnectionManager;

import rf.e_2;
import rf.i_2;

/**
 * Builds DeleteContactUseCaseImpl from seven providers, resolving all of them on every get()
 * rather than once at construction.
 */
public final class DeleteContactUseCaseImpl_Factory implements e_2<DeleteContactUseCaseImpl> {
  private final i_2<ContactDao> contactDaoProvider;

  /**
   * A second ContactDao type from another package. It is fully qualified because the imported
   * simple name ContactDao already means co.renmetor.db.dao.ContactDao.
   */
  private final i_2<com.garbeno.core.data.store.dao.ContactDao> coreContactDaoProvider;

  private final i_2<PhoneNumberDao> phoneNumberDaoProvider;

  private final i_2<ContactApiClient> contactApiClientProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider;

  private final i_2<ConnectionManager> connectionManagerProvider;

  public DeleteContactUseCaseImpl_Factory(i_2<ContactDao> contactDaoProvider,
      i_2<com.garbeno.core.data.store.dao.ContactDao> coreContactDaoProvider,
      i_2<PhoneNumberDao> phoneNumberDaoProvider,
      i_2<ContactApiClient> contactApiClientProvider, i_2<AppLog> appLogProvider,
      i_2<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      i_2<ConnectionManager> connectionManagerProvider) {
    this.contactDaoProvider = contactDaoProvider;
    this.coreContactDaoProvider = coreContactDaoProvider;
    this.phoneNumberDaoProvider = phoneNumberDaoProvider;
    this.contactApiClientProvider = contactApiClientProvider;
    this.appLogProvider = appLogProvider;
    this.contactDeleteOrArchiveOperationProvider = contactDeleteOrArchiveOperationProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public DeleteContactUseCaseImpl get() {
    // Provider calls follow constructor order. The two ContactDao arguments have distinct types,
    // so swapping them fails to compile instead of silently crossing them.
    return newInstance(contactDaoProvider.get(), coreContactDaoProvider.get(), phoneNumberDaoProvider.get(), contactApiClientProvider.get(), appLogProvider.get(), contactDeleteOrArchiveOperationProvider.get(), connectionManagerProvider.get());
  }

  /**
   * Same result as the constructor; parameter order must match it exactly.
   */
  public static DeleteContactUseCaseImpl_Factory create(i_2<ContactDao> contactDaoProvider,
      i_2<com.garbeno.core.data.store.dao.ContactDao> coreContactDaoProvider,
      i_2<PhoneNumberDao> phoneNumberDaoProvider,
      i_2<ContactApiClient> contactApiClientProvider, i_2<AppLog> appLogProvider,
      i_2<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      i_2<ConnectionManager> connectionManagerProvider) {
    return new DeleteContactUseCaseImpl_Factory(contactDaoProvider, coreContactDaoProvider, phoneNumberDaoProvider, contactApiClientProvider, appLogProvider, contactDeleteOrArchiveOperationProvider, connectionManagerProvider);
  }

  /**
   * Direct construction from resolved values; the parameter list mirrors the
   * DeleteContactUseCaseImpl constructor one for one.
   */
  public static DeleteContactUseCaseImpl newInstance(ContactDao contactDao,
      com.garbeno.core.data.store.dao.ContactDao coreContactDao, PhoneNumberDao phoneNumberDao,
      ContactApiClient contactApiClient, AppLog appLog,
      ContactDeleteOrArchiveOperationProvider contactDeleteOrArchiveOperationProvider,
      ConnectionManager connectionManager) {
    return new DeleteContactUseCaseImpl(contactDao, coreContactDao, phoneNumberDao, contactApiClient, appLog, contactDeleteOrArchiveOperationProvider, connectionManager);
  }
}
