/*
 * Builds DeleteLocalContactUseCaseImpl from six providers. It takes the same two ContactDao types,
 * phone number DAO, delete-or-archive operation provider, event bus and log as
 * DeleteContactUseCaseImpl_Factory, but no ContactApiClient, and it puts the log first. The
 * providers are stored by the constructor and by create, and are resolved only when get runs, once
 * per call, before newInstance invokes the use case constructor.
 */
package co.renmetor.usecase;

import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider;
import co.renmetor.db.dao.ContactDao;
import co.renmetor.db.dao.PhoneNumberDao;

import com.garbeno.logging.AppLog;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteLocalContactUseCaseImpl_Factory implements Factory<DeleteLocalContactUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Fully qualified for the same reason as in DeleteContactUseCaseImpl_Factory: the simple name
   * ContactDao is taken by the co.renmetor.db.dao import.
   */
  private final Provider<com.garbeno.core.data.store.dao.ContactDao> coreContactDaoProvider;

  /**
   * get on this field returns the ContactDeleteOrArchiveOperationProvider object the use case
   * receives, not another Dagger provider.
   */
  private final Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PhoneNumberDao> phoneNumberDaoProvider;

  public DeleteLocalContactUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ContactDao> contactDaoProvider,
      Provider<com.garbeno.core.data.store.dao.ContactDao> coreContactDaoProvider,
      Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      Provider<EventBus> eventBusProvider, Provider<PhoneNumberDao> phoneNumberDaoProvider) {
    this.appLogProvider = appLogProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.coreContactDaoProvider = coreContactDaoProvider;
    this.contactDeleteOrArchiveOperationProvider = contactDeleteOrArchiveOperationProvider;
    this.eventBusProvider = eventBusProvider;
    this.phoneNumberDaoProvider = phoneNumberDaoProvider;
  }

  @Override
  public DeleteLocalContactUseCaseImpl get() {
    // Arguments are evaluated left to right, so the log provider is queried first and the phone
    // number DAO provider last. Each call returns a new DeleteLocalContactUseCaseImpl.
    return newInstance(appLogProvider.get(), contactDaoProvider.get(), coreContactDaoProvider.get(), contactDeleteOrArchiveOperationProvider.get(), eventBusProvider.get(), phoneNumberDaoProvider.get());
  }

  public static DeleteLocalContactUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ContactDao> contactDaoProvider,
      Provider<com.garbeno.core.data.store.dao.ContactDao> coreContactDaoProvider,
      Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      Provider<EventBus> eventBusProvider, Provider<PhoneNumberDao> phoneNumberDaoProvider) {
    return new DeleteLocalContactUseCaseImpl_Factory(appLogProvider, contactDaoProvider, coreContactDaoProvider, contactDeleteOrArchiveOperationProvider, eventBusProvider, phoneNumberDaoProvider);
  }

  /**
   * The order differs from DeleteContactUseCaseImpl_Factory.newInstance, where the log comes after
   * the API client and the phone number DAO comes third. Arguments copied between the two must be
   * reordered.
   */
  public static DeleteLocalContactUseCaseImpl newInstance(AppLog appLog, ContactDao contactDao,
      com.garbeno.core.data.store.dao.ContactDao coreContactDao,
      ContactDeleteOrArchiveOperationProvider contactDeleteOrArchiveOperationProvider,
      EventBus eventBus, PhoneNumberDao phoneNumberDao) {
    return new DeleteLocalContactUseCaseImpl(appLog, contactDao, coreContactDao, contactDeleteOrArchiveOperationProvider, eventBus, phoneNumberDao);
  }
}
