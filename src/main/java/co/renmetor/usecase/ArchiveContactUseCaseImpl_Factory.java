/*
 * Supplies ArchiveContactUseCaseImpl. create() stores six providers; each get() reads one value
 * from each and hands the six to newInstance, which calls the constructor and returns a new
 * object. newInstance can also be called directly with ready values.
 */
package co.renmetor.usecase;

import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider;
import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.greenrobot.eventbus.EventBus;

public final class ArchiveContactUseCaseImpl_Factory implements Factory<ArchiveContactUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Holds a provider of ContactDeleteOrArchiveOperationProvider; get() unwraps it one level before
   * passing the object on.
   */
  private final Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Storing only references here means no dependency is built until get().
   */
  public ArchiveContactUseCaseImpl_Factory(Provider<ContactApiClient> contactApiProvider,
      Provider<DaoClient> daoClientProvider, Provider<AppLog> appLogProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contactApiProvider = contactApiProvider;
    this.daoClientProvider = daoClientProvider;
    this.appLogProvider = appLogProvider;
    this.eventBusProvider = eventBusProvider;
    this.contactDeleteOrArchiveOperationProvider = contactDeleteOrArchiveOperationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ArchiveContactUseCaseImpl get() {
    // Argument order must match newInstance: API client, DAO client, log, event bus,
    // delete-or-archive operation provider, dispatcher. This differs from
    // AddToExistingContactUseCaseImpl_Factory, where the dispatcher comes before the log.
    return newInstance(contactApiProvider.get(), daoClientProvider.get(), appLogProvider.get(), eventBusProvider.get(), contactDeleteOrArchiveOperationProvider.get(), ioDispatcherProvider.get());
  }

  public static ArchiveContactUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiProvider, Provider<DaoClient> daoClientProvider,
      Provider<AppLog> appLogProvider, Provider<EventBus> eventBusProvider,
      Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Each create() call returns a new factory around the same providers.
    return new ArchiveContactUseCaseImpl_Factory(contactApiProvider, daoClientProvider, appLogProvider, eventBusProvider, contactDeleteOrArchiveOperationProvider, ioDispatcherProvider);
  }

  public static ArchiveContactUseCaseImpl newInstance(ContactApiClient contactApi,
      DaoClient daoClient, AppLog appLog, EventBus eventBus,
      ContactDeleteOrArchiveOperationProvider contactDeleteOrArchiveOperationProvider,
      CoroutineDispatcher ioDispatcher) {
    // Each call makes a separate use case, even if the providers return shared dependencies.
    return new ArchiveContactUseCaseImpl(contactApi, daoClient, appLog, eventBus, contactDeleteOrArchiveOperationProvider, ioDispatcher);
  }
}
