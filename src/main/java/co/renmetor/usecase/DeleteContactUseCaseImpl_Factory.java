/*
 * Builds DeleteContactUseCaseImpl for a Dagger graph. The constructor and create only keep the
 * seven providers. get resolves each provider once per call and passes the results to newInstance,
 * which invokes the use case constructor. Two different types are both named ContactDao, so their
 * position in each parameter list decides which DAO goes where: the co.renmetor one comes first
 * and the com.garbeno.core one second.
 */
package co.renmetor.usecase;

import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider;
import co.renmetor.db.dao.ContactDao;
import co.renmetor.db.dao.PhoneNumberDao;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteContactUseCaseImpl_Factory implements Factory<DeleteContactUseCaseImpl> {
  private final Provider<ContactDao> contactDaoProvider;

  /**
   * A second ContactDao type from another package. It is fully qualified because the imported
   * simple name ContactDao already means co.renmetor.db.dao.ContactDao.
   */
  private final Provider<com.garbeno.core.data.store.dao.ContactDao> coreContactDaoProvider;

  private final Provider<PhoneNumberDao> phoneNumberDaoProvider;

  private final Provider<ContactApiClient> contactApiClientProvider;

  private final Provider<AppLog> appLogProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix. Calling get on it yields a
   * ContactDeleteOrArchiveOperationProvider object, and that object is itself the dependency
   * handed to the use case.
   */
  private final Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Keeps the providers unresolved; a provider that would fail is only found out on the first get.
   */
  public DeleteContactUseCaseImpl_Factory(Provider<ContactDao> contactDaoProvider,
      Provider<com.garbeno.core.data.store.dao.ContactDao> coreContactDaoProvider,
      Provider<PhoneNumberDao> phoneNumberDaoProvider,
      Provider<ContactApiClient> contactApiClientProvider, Provider<AppLog> appLogProvider,
      Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      Provider<EventBus> eventBusProvider) {
    this.contactDaoProvider = contactDaoProvider;
    this.coreContactDaoProvider = coreContactDaoProvider;
    this.phoneNumberDaoProvider = phoneNumberDaoProvider;
    this.contactApiClientProvider = contactApiClientProvider;
    this.appLogProvider = appLogProvider;
    this.contactDeleteOrArchiveOperationProvider = contactDeleteOrArchiveOperationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public DeleteContactUseCaseImpl get() {
    // The seven providers are resolved left to right and each call builds a new
    // DeleteContactUseCaseImpl. An exception from any provider stops construction before the use
    // case exists.
    return newInstance(contactDaoProvider.get(), coreContactDaoProvider.get(), phoneNumberDaoProvider.get(), contactApiClientProvider.get(), appLogProvider.get(), contactDeleteOrArchiveOperationProvider.get(), eventBusProvider.get());
  }

  public static DeleteContactUseCaseImpl_Factory create(Provider<ContactDao> contactDaoProvider,
      Provider<com.garbeno.core.data.store.dao.ContactDao> coreContactDaoProvider,
      Provider<PhoneNumberDao> phoneNumberDaoProvider,
      Provider<ContactApiClient> contactApiClientProvider, Provider<AppLog> appLogProvider,
      Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      Provider<EventBus> eventBusProvider) {
    return new DeleteContactUseCaseImpl_Factory(contactDaoProvider, coreContactDaoProvider, phoneNumberDaoProvider, contactApiClientProvider, appLogProvider, contactDeleteOrArchiveOperationProvider, eventBusProvider);
  }

  /**
   * The first argument is co.renmetor.db.dao.ContactDao and the second is
   * com.garbeno.core.data.store.dao.ContactDao, in the same order as the fields and as create.
   */
  public static DeleteContactUseCaseImpl newInstance(ContactDao contactDao,
      com.garbeno.core.data.store.dao.ContactDao coreContactDao, PhoneNumberDao phoneNumberDao,
      ContactApiClient contactApiClient, AppLog appLog,
      ContactDeleteOrArchiveOperationProvider contactDeleteOrArchiveOperationProvider,
      EventBus eventBus) {
    return new DeleteContactUseCaseImpl(contactDao, coreContactDao, phoneNumberDao, contactApiClient, appLog, contactDeleteOrArchiveOperationProvider, eventBus);
  }
}
