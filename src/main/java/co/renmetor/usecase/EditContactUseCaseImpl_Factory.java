/*
 * Holds six providers for EditContactUseCaseImpl. On get it resolves each one once and passes the
 * values to newInstance, which calls the use case constructor. create is a static alternative to
 * the constructor and takes identical parameters. Compared with
 * CreateShadowMappingUseCaseImpl_Factory, it takes a ContactDao but no ShadowMappingRepository,
 * EventBus or Json.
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

/**
 * Builds EditContactUseCaseImpl. The ContactDao here is the com.garbeno.core one, imported by
 * simple name, not co.renmetor.db.dao.ContactDao.
 */
public final class EditContactUseCaseImpl_Factory implements Factory<EditContactUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiClientProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * CoroutineDispatcher arrives through a provider like every other dependency; nothing in this factory inspects
   * it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<ContactJsonAdapter> contactJsonAdapterProvider;

  /**
   * Only stores the providers; none are called and none are checked for null until get runs.
   */
  public EditContactUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClientProvider,
      Provider<DaoClient> daoClientProvider, Provider<ContactDao> contactDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<AppLog> appLogProvider,
      Provider<ContactJsonAdapter> contactJsonAdapterProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appLogProvider = appLogProvider;
    this.contactJsonAdapterProvider = contactJsonAdapterProvider;
  }

  @Override
  public EditContactUseCaseImpl get() {
    // Resolution follows the argument list: API client, DaoClient, ContactDao, dispatcher, log,
    // then the JSON adapter. A provider that throws prevents the later ones from being called.
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), contactDaoProvider.get(), dispatcherProvider.get(), appLogProvider.get(), contactJsonAdapterProvider.get());
  }

  public static EditContactUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider,
      Provider<ContactDao> contactDaoProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppLog> appLogProvider, Provider<ContactJsonAdapter> contactJsonAdapterProvider) {
    return new EditContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, contactDaoProvider, dispatcherProvider, appLogProvider, contactJsonAdapterProvider);
  }

  /**
   * Takes both a DaoClient and a core ContactDao as separate arguments, and the use case
   * constructor receives both of them.
   */
  public static EditContactUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, ContactDao contactDao, CoroutineDispatcher dispatcher, AppLog appLog,
      ContactJsonAdapter contactJsonAdapter) {
    return new EditContactUseCaseImpl(contactApiClient, daoClient, contactDao, dispatcher, appLog, contactJsonAdapter);
  }
}
