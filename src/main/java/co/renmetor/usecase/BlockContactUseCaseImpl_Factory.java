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
 * Each get() reads all six providers once, in constructor order, and returns a new use case.
 */
public final class BlockContactUseCaseImpl_Factory implements e_2<BlockContactUseCaseImpl> {
  private final i_2<ContactApiClient> contactApiClientProvider;

  private final i_2<DaoClient> daoClientProvider;

  private final i_2<ContactDao> contactDaoProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<AppLog> logProvider;

  /**
   * The JSON adapter is fetched last. Like the others, its provider is called on every get(), not
   * once when the factory is created.
   */
  private final i_2<ContactJsonAdapter> contactJsonAdapterProvider;

  public BlockContactUseCaseImpl_Factory(i_2<ContactApiClient> contactApiClientProvider,
      i_2<DaoClient> daoClientProvider, i_2<ContactDao> contactDaoProvider,
      i_2<I_2> dispatcherProvider, i_2<AppLog> logProvider,
      i_2<ContactJsonAdapter> contactJsonAdapterProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.logProvider = logProvider;
    this.contactJsonAdapterProvider = contactJsonAdapterProvider;
  }

  @Override
  public BlockContactUseCaseImpl get() {
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), contactDaoProvider.get(), dispatcherProvider.get(), logProvider.get(), contactJsonAdapterProvider.get());
  }

  public static BlockContactUseCaseImpl_Factory create(
      i_2<ContactApiClient> contactApiClientProvider, i_2<DaoClient> daoClientProvider,
      i_2<ContactDao> contactDaoProvider, i_2<I_2> dispatcherProvider,
      i_2<AppLog> logProvider, i_2<ContactJsonAdapter> contactJsonAdapterProvider) {
    return new BlockContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, contactDaoProvider, dispatcherProvider, logProvider, contactJsonAdapterProvider);
  }

  /**
   * Arguments go to the constructor by position: API client, DaoClient, ContactDao, dispatcher,
   * log, then JSON adapter. A constructor change needs matching edits here, in get() and in
   * create().
   */
  public static BlockContactUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, ContactDao contactDao, I_2 dispatcher, AppLog log,
      ContactJsonAdapter contactJsonAdapter) {
    return new BlockContactUseCaseImpl(contactApiClient, daoClient, contactDao, dispatcher, log, contactJsonAdapter);
  }
}
