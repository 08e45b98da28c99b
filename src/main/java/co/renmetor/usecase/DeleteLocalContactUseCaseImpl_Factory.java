package co.renmetor.usecase;

import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider;
import co.renmetor.db.dao.ContactDao;
import co.renmetor.db.dao.PhoneNumberDao;

import com.garbeno.logging.AppLog;

import connection.ConnectionManager;

import rf.e_2;
import rf.i_2;

/**
 * Builds DeleteLocalContactUseCaseImpl. Unlike DeleteContactUseCaseImpl_Factory it takes no
 * ContactApiClient, and its parameter order starts with AppLog.
 */
public final class DeleteLocalContactUseCaseImpl_Factory implements e_2<DeleteLocalContactUseCaseImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<ContactDao> contactDaoProvider;

  /**
   * Fully qualified for the same reason as in DeleteContactUseCaseImpl_Factory: the simple name
   * ContactDao is taken by the co.renmetor.db.dao import.
   */
  private final i_2<com.garbeno.core.data.store.dao.ContactDao> coreContactDaoProvider;

  private final i_2<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider;

  private final i_2<ConnectionManager> connectionManagerProvider;

  private final i_2<PhoneNumberDao> phoneNumberDaoProvider;

  public DeleteLocalContactUseCaseImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<ContactDao> contactDaoProvider,
      i_2<com.garbeno.core.data.store.dao.ContactDao> coreContactDaoProvider,
      i_2<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      i_2<ConnectionManager> connectionManagerProvider, i_2<PhoneNumberDao> phoneNumberDaoProvider) {
    this.appLogProvider = appLogProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.coreContactDaoProvider = coreContactDaoProvider;
    this.contactDeleteOrArchiveOperationProvider = contactDeleteOrArchiveOperationProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.phoneNumberDaoProvider = phoneNumberDaoProvider;
  }

  @Override
  public DeleteLocalContactUseCaseImpl get() {
    // Each call resolves all six providers in constructor order and creates a new use case. The
    // order differs from the sibling delete factory, so each class must be edited on its own
    // terms.
    return newInstance(appLogProvider.get(), contactDaoProvider.get(), coreContactDaoProvider.get(), contactDeleteOrArchiveOperationProvider.get(), connectionManagerProvider.get(), phoneNumberDaoProvider.get());
  }

  public static DeleteLocalContactUseCaseImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<ContactDao> contactDaoProvider,
      i_2<com.garbeno.core.data.store.dao.ContactDao> coreContactDaoProvider,
      i_2<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      i_2<ConnectionManager> connectionManagerProvider, i_2<PhoneNumberDao> phoneNumberDaoProvider) {
    return new DeleteLocalContactUseCaseImpl_Factory(appLogProvider, contactDaoProvider, coreContactDaoProvider, contactDeleteOrArchiveOperationProvider, connectionManagerProvider, phoneNumberDaoProvider);
  }

  /**
   * Parameter order matches the DeleteLocalContactUseCaseImpl constructor, not
   * DeleteContactUseCaseImpl's.
   */
  public static DeleteLocalContactUseCaseImpl newInstance(AppLog appLog, ContactDao contactDao,
      com.garbeno.core.data.store.dao.ContactDao coreContactDao,
      ContactDeleteOrArchiveOperationProvider contactDeleteOrArchiveOperationProvider,
      ConnectionManager connectionManager, PhoneNumberDao phoneNumberDao) {
    return new DeleteLocalContactUseCaseImpl(appLog, contactDao, coreContactDao, contactDeleteOrArchiveOperationProvider, connectionManager, phoneNumberDao);
  }
}
