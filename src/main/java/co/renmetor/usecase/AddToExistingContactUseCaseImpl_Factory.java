/*
 * Supplies AddToExistingContactUseCaseImpl to the Dagger graph. The graph calls create() with nine
 * providers; after that, each get() asks every provider for its current value and forwards the
 * nine values to newInstance, which calls the constructor. Two contact stores reach the use case
 * side by side: the app's DaoClient and the ContactDao from the com.garbeno core package.
 */
package co.renmetor.usecase;

import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider;
import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.core.data.network.model.ContactJsonAdapter;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * Each get() returns a new AddToExistingContactUseCaseImpl. Storing providers delays building the
 * nine dependencies until that call.
 */
public final class AddToExistingContactUseCaseImpl_Factory implements Factory<AddToExistingContactUseCaseImpl> {
  /**
   * These Provider types come from dagger.internal, not javax.inject, so callers of create() or
   * the constructor must pass that type.
   */
  private final Provider<ContactApiClient> contactApiProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<ContactDao> coreContactDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only a dispatcher is passed in; which threads it runs on is decided by whatever binding the
   * graph supplies.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AppLog> appLogProvider;

  /**
   * Despite its name, this field is a provider of the ContactDeleteOrArchiveOperationProvider
   * type; get() unwraps it one level and passes that object on.
   */
  private final Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ContactJsonAdapter> coreContactJsonAdapterProvider;

  public AddToExistingContactUseCaseImpl_Factory(Provider<ContactApiClient> contactApiProvider,
      Provider<DaoClient> daoClientProvider, Provider<ContactDao> coreContactDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider,
      Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ContactJsonAdapter> coreContactJsonAdapterProvider) {
    // The constructor only stores references and calls no provider, so a dependency that fails to
    // build surfaces on the first get(), not here.
    this.contactApiProvider = contactApiProvider;
    this.daoClientProvider = daoClientProvider;
    this.coreContactDaoProvider = coreContactDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appLogProvider = appLogProvider;
    this.contactDeleteOrArchiveOperationProvider = contactDeleteOrArchiveOperationProvider;
    this.eventBusProvider = eventBusProvider;
    this.coreContactJsonAdapterProvider = coreContactJsonAdapterProvider;
  }

  @Override
  public AddToExistingContactUseCaseImpl get() {
    // Java evaluates these nine get() calls left to right, so the API client is fetched first and
    // the JSON adapter last; an exception from any provider leaves the rest unfetched and builds
    // no instance.
    return newInstance(contactApiProvider.get(), daoClientProvider.get(), coreContactDaoProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get(), appLogProvider.get(), contactDeleteOrArchiveOperationProvider.get(), eventBusProvider.get(), coreContactJsonAdapterProvider.get());
  }

  /**
   * Static shortcut for the constructor with the identical parameter order; each call makes a new
   * factory.
   */
  public static AddToExistingContactUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiProvider, Provider<DaoClient> daoClientProvider,
      Provider<ContactDao> coreContactDaoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppLog> appLogProvider,
      Provider<ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ContactJsonAdapter> coreContactJsonAdapterProvider) {
    return new AddToExistingContactUseCaseImpl_Factory(contactApiProvider, daoClientProvider, coreContactDaoProvider, userRepositoryProvider, ioDispatcherProvider, appLogProvider, contactDeleteOrArchiveOperationProvider, eventBusProvider, coreContactJsonAdapterProvider);
  }

  /**
   * The order here must follow the constructor. A reordered constructor needs the same change here
   * and in get().
   */
  public static AddToExistingContactUseCaseImpl newInstance(ContactApiClient contactApi,
      DaoClient daoClient, ContactDao coreContactDao, UserRepository userRepository,
      CoroutineDispatcher ioDispatcher, AppLog appLog,
      ContactDeleteOrArchiveOperationProvider contactDeleteOrArchiveOperationProvider,
      EventBus eventBus, ContactJsonAdapter coreContactJsonAdapter) {
    // Values are passed through unchanged, so whatever a provider returned reaches the constructor
    // as is.
    return new AddToExistingContactUseCaseImpl(contactApi, daoClient, coreContactDao, userRepository, ioDispatcher, appLog, contactDeleteOrArchiveOperationProvider, eventBus, coreContactJsonAdapter);
  }
}
