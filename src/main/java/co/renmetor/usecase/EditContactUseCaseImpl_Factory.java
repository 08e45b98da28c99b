package co.renmetor.usecase;

import Li.I_2;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.core.data.network.model.ContactJsonAdapter;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds EditContactUseCaseImpl. The ContactDao here is the com.garbeno.core one, imported by
 * simple name, not co.renmetor.db.dao.ContactDao.
 */
public final class EditContactUseCaseImpl_Factory implements e_2<EditContactUseCaseImpl> {
  private final i_2<ContactApiClient> contactApiClientProvider;

  private final i_2<DaoClient> daoClientProvider;

  private final i_2<ContactDao> contactDaoProvider;

  /**
   * I_2 arrives through a provider like every other dependency; nothing in this factory inspects
   * it.
   */
  private final i_2<I_2> dispatcherProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<ContactJsonAdapter> contactJsonAdapterProvider;

  public EditContactUseCaseImpl_Factory(i_2<ContactApiClient> contactApiClientProvider,
      i_2<DaoClient> daoClientProvider, i_2<ContactDao> contactDaoProvider,
      i_2<I_2> dispatcherProvider, i_2<AppLog> appLogProvider,
      i_2<ContactJsonAdapter> contactJsonAdapterProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appLogProvider = appLogProvider;
    this.contactJsonAdapterProvider = contactJsonAdapterProvider;
  }

  @Override
  public EditContactUseCaseImpl get() {
    // Six providers are resolved per call in constructor order. DaoClient and ContactDao are both
    // passed, so the use case receives two separate store handles.
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), contactDaoProvider.get(), dispatcherProvider.get(), appLogProvider.get(), contactJsonAdapterProvider.get());
  }

  public static EditContactUseCaseImpl_Factory create(
      i_2<ContactApiClient> contactApiClientProvider, i_2<DaoClient> daoClientProvider,
      i_2<ContactDao> contactDaoProvider, i_2<I_2> dispatcherProvider,
      i_2<AppLog> appLogProvider, i_2<ContactJsonAdapter> contactJsonAdapterProvider) {
    return new EditContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, contactDaoProvider, dispatcherProvider, appLogProvider, contactJsonAdapterProvider);
  }

  /**
   * Parameter order must stay aligned with the EditContactUseCaseImpl constructor.
   */
  public static EditContactUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, ContactDao contactDao, I_2 dispatcher, AppLog appLog,
      ContactJsonAdapter contactJsonAdapter) {
    return new EditContactUseCaseImpl(contactApiClient, daoClient, contactDao, dispatcher, appLog, contactJsonAdapter);
  }
}
