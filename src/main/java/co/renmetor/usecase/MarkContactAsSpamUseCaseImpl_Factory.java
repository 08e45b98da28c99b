/*
 * Builds MarkContactAsSpamUseCaseImpl from six dependencies, among them the contact API client,
 * both the DaoClient and a separate ContactDao, an IO dispatcher and a ContactJsonAdapter. The
 * factory keeps only the six Providers. Each get call resolves them in declaration order and
 * passes the results to newInstance, which calls the constructor. create builds the same factory
 * as the public constructor.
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

public final class MarkContactAsSpamUseCaseImpl_Factory implements Factory<MarkContactAsSpamUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiClient;

  private final Provider<DaoClient> daoClient;

  /**
   * Held beside daoClient as its own Provider. This factory does not derive the ContactDao from
   * the DaoClient, so each needs its own binding.
   */
  private final Provider<ContactDao> contactDao;

  private final Provider<CoroutineDispatcher> ioDispatcher;

  private final Provider<AppLog> appLog;

  private final Provider<ContactJsonAdapter> contactJsonAdapter;

  public MarkContactAsSpamUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClient,
      Provider<DaoClient> daoClient, Provider<ContactDao> contactDao,
      Provider<CoroutineDispatcher> ioDispatcher, Provider<AppLog> appLog,
      Provider<ContactJsonAdapter> contactJsonAdapter) {
    this.contactApiClient = contactApiClient;
    this.daoClient = daoClient;
    this.contactDao = contactDao;
    this.ioDispatcher = ioDispatcher;
    this.appLog = appLog;
    this.contactJsonAdapter = contactJsonAdapter;
  }

  @Override
  public MarkContactAsSpamUseCaseImpl get() {
    // If contactDao.get() throws, ioDispatcher, appLog and contactJsonAdapter are not asked,
    // because Java evaluates arguments left to right.
    return newInstance(contactApiClient.get(), daoClient.get(), contactDao.get(), ioDispatcher.get(), appLog.get(), contactJsonAdapter.get());
  }

  public static MarkContactAsSpamUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiClient, Provider<DaoClient> daoClient,
      Provider<ContactDao> contactDao, Provider<CoroutineDispatcher> ioDispatcher,
      Provider<AppLog> appLog, Provider<ContactJsonAdapter> contactJsonAdapter) {
    // Forwards the six Providers in the same order the constructor stores them.
    return new MarkContactAsSpamUseCaseImpl_Factory(contactApiClient, daoClient, contactDao, ioDispatcher, appLog, contactJsonAdapter);
  }

  /**
   * The order contactApiClient, daoClient, contactDao, ioDispatcher, appLog, contactJsonAdapter mirrors
   * the target constructor.
   */
  public static MarkContactAsSpamUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, ContactDao contactDao, CoroutineDispatcher ioDispatcher, AppLog appLog,
      ContactJsonAdapter contactJsonAdapter) {
    return new MarkContactAsSpamUseCaseImpl(contactApiClient, daoClient, contactDao, ioDispatcher, appLog, contactJsonAdapter);
  }
}
