package co.renmetor.usecase;

import Li.I_2;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Shares its first three dependencies with the spam factory, minus the ContactDao and adapter.
 * Each get() builds a new MuteGroupUseCaseImpl.
 */
public final class MuteGroupUseCaseImpl_Factory implements e_2<MuteGroupUseCaseImpl> {
  private final i_2<ContactApiClient> contactApiClient;

  private final i_2<DaoClient> daoClient;

  private final i_2<I_2> helper;

  private final i_2<AppLog> appLog;

  public MuteGroupUseCaseImpl_Factory(i_2<ContactApiClient> contactApiClient,
      i_2<DaoClient> daoClient, i_2<I_2> helper,
      i_2<AppLog> appLog) {
    this.contactApiClient = contactApiClient;
    this.daoClient = daoClient;
    this.helper = helper;
    this.appLog = appLog;
  }

  @Override
  public MuteGroupUseCaseImpl get() {
    return newInstance(contactApiClient.get(), daoClient.get(), helper.get(), appLog.get());
  }

  public static MuteGroupUseCaseImpl_Factory create(i_2<ContactApiClient> contactApiClient,
      i_2<DaoClient> daoClient, i_2<I_2> helper,
      i_2<AppLog> appLog) {
    return new MuteGroupUseCaseImpl_Factory(contactApiClient, daoClient, helper, appLog);
  }

  /**
   * Usable without the factory when the four dependencies are already resolved. Order must match
   * the constructor.
   */
  public static MuteGroupUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, I_2 helper, AppLog appLog) {
    return new MuteGroupUseCaseImpl(contactApiClient, daoClient, helper, appLog);
  }
}
