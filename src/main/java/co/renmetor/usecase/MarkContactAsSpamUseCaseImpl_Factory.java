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
 * Takes DaoClient and a separate ContactDao reference, plus a ContactJsonAdapter. Each get()
 * resolves all six and builds a new MarkContactAsSpamUseCaseImpl.
 */
public final class MarkContactAsSpamUseCaseImpl_Factory implements e_2<MarkContactAsSpamUseCaseImpl> {
  private final i_2<ContactApiClient> contactApiClient;

  private final i_2<DaoClient> daoClient;

  private final i_2<ContactDao> contactDao;

  private final i_2<I_2> helper;

  private final i_2<AppLog> appLog;

  private final i_2<ContactJsonAdapter> contactJsonAdapter;

  /**
   * References are stored as given. Nothing is resolved until get() is called, so building the
   * factory cannot fail on the dependencies themselves.
   */
  public MarkContactAsSpamUseCaseImpl_Factory(i_2<ContactApiClient> contactApiClient,
      i_2<DaoClient> daoClient, i_2<ContactDao> contactDao,
      i_2<I_2> helper, i_2<AppLog> appLog,
      i_2<ContactJsonAdapter> contactJsonAdapter) {
    this.contactApiClient = contactApiClient;
    this.daoClient = daoClient;
    this.contactDao = contactDao;
    this.helper = helper;
    this.appLog = appLog;
    this.contactJsonAdapter = contactJsonAdapter;
  }

  @Override
  public MarkContactAsSpamUseCaseImpl get() {
    return newInstance(contactApiClient.get(), daoClient.get(), contactDao.get(), helper.get(), appLog.get(), contactJsonAdapter.get());
  }

  public static MarkContactAsSpamUseCaseImpl_Factory create(
      i_2<ContactApiClient> contactApiClient, i_2<DaoClient> daoClient,
      i_2<ContactDao> contactDao, i_2<I_2> helper,
      i_2<AppLog> appLog, i_2<ContactJsonAdapter> contactJsonAdapter) {
    return new MarkContactAsSpamUseCaseImpl_Factory(contactApiClient, daoClient, contactDao, helper, appLog, contactJsonAdapter);
  }

  /**
   * The order contactApiClient, daoClient, contactDao, helper, appLog, contactJsonAdapter mirrors
   * the target constructor.
   */
  public static MarkContactAsSpamUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, ContactDao contactDao, I_2 helper, AppLog appLog,
      ContactJsonAdapter contactJsonAdapter) {
    return new MarkContactAsSpamUseCaseImpl(contactApiClient, daoClient, contactDao, helper, appLog, contactJsonAdapter);
  }
}
