/*
 * Supplies GetContactUseCaseImpl with its seven dependencies. The constructor and create only
 * retain the providers. get calls each provider once, left to right, and hands the results to
 * newInstance, which calls the use case constructor. Its first five dependencies match
 * EditContactUseCaseImpl_Factory's in the same order; it then adds the delete-or-archive operation
 * provider and the EventBus where the edit factory has a JSON adapter.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider;
import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.logging.AppLog;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds GetContactUseCaseImpl from seven providers. The ContactDao here is
 * com.garbeno.core.data.store.dao.ContactDao, imported by simple name.
 */
public final class GetContactUseCaseImpl_Factory implements Factory<GetContactUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiClientProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AppLog> appLogProvider;

  /**
   * get on this field yields the ContactDeleteOrArchiveOperationProvider object itself, which the
   * use case receives as a dependency.
   */
  private final Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider;

  private final Provider<EventBus> eventBusProvider;

  public GetContactUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClientProvider,
      Provider<DaoClient> daoClientProvider, Provider<ContactDao> contactDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<AppLog> appLogProvider,
      Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      Provider<EventBus> eventBusProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appLogProvider = appLogProvider;
    this.contactDeleteOrArchiveOperationProvider = contactDeleteOrArchiveOperationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public GetContactUseCaseImpl get() {
    // Each call builds a new GetContactUseCaseImpl. If a provider throws, the providers after it
    // are skipped and nothing is returned.
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), contactDaoProvider.get(), dispatcherProvider.get(), appLogProvider.get(), contactDeleteOrArchiveOperationProvider.get(), eventBusProvider.get());
  }

  public static GetContactUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider,
      Provider<ContactDao> contactDaoProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppLog> appLogProvider,
      Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      Provider<EventBus> eventBusProvider) {
    return new GetContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, contactDaoProvider, dispatcherProvider, appLogProvider, contactDeleteOrArchiveOperationProvider, eventBusProvider);
  }

  /**
   * Can be called directly with ready dependencies; ContactDao here means the com.garbeno.core
   * type.
   */
  public static GetContactUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, ContactDao contactDao, CoroutineDispatcher dispatcher, AppLog appLog,
      ContactDeleteOrArchiveOperationProvider contactDeleteOrArchiveOperationProvider,
      EventBus eventBus) {
    return new GetContactUseCaseImpl(contactApiClient, daoClient, contactDao, dispatcher, appLog, contactDeleteOrArchiveOperationProvider, eventBus);
  }
}
