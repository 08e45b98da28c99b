/*
 * Dagger factory for BlockContactUseCaseImpl. Besides the contact API client, a dispatcher, a
 * logger and a ContactJsonAdapter, it needs both a DaoClient and a ContactDao. Nothing is resolved
 * when the factory is built. Every get() resolves all six providers and constructs a new use case
 * through newInstance.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.core.data.network.model.ContactJsonAdapter;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockContactUseCaseImpl_Factory implements Factory<BlockContactUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiClientProvider;

  private final Provider<DaoClient> daoClientProvider;

  /**
   * Kept separate from the DaoClient provider above, because the use case receives both objects as
   * distinct arguments.
   */
  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AppLog> logProvider;

  private final Provider<ContactJsonAdapter> contactJsonAdapterProvider;

  public BlockContactUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClientProvider,
      Provider<DaoClient> daoClientProvider, Provider<ContactDao> contactDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<AppLog> logProvider,
      Provider<ContactJsonAdapter> contactJsonAdapterProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.logProvider = logProvider;
    this.contactJsonAdapterProvider = contactJsonAdapterProvider;
  }

  @Override
  public BlockContactUseCaseImpl get() {
    // Providers are resolved left to right, from the API client to the JSON adapter. If one
    // throws, the ones after it are not asked and nothing is built.
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), contactDaoProvider.get(), dispatcherProvider.get(), logProvider.get(), contactJsonAdapterProvider.get());
  }

  public static BlockContactUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider,
      Provider<ContactDao> contactDaoProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppLog> logProvider, Provider<ContactJsonAdapter> contactJsonAdapterProvider) {
    return new BlockContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, contactDaoProvider, dispatcherProvider, logProvider, contactJsonAdapterProvider);
  }

  /**
   * Static entry that takes ready objects, so the use case can be built without any providers.
   */
  public static BlockContactUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, ContactDao contactDao, CoroutineDispatcher dispatcher, AppLog log,
      ContactJsonAdapter contactJsonAdapter) {
    return new BlockContactUseCaseImpl(contactApiClient, daoClient, contactDao, dispatcher, log, contactJsonAdapter);
  }
}
