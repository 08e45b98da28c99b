package co.renmetor.data;

import com.garbeno.core.data.store.dao.ContactAssistantDao;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.data.store.dao.ContactExecutiveDao;
import com.garbeno.logging.AppLog;
import com.squareup.moshi.Moshi;

import kotlinx.serialization.json.Json;

import rf.e_2;
import rf.i_2;

/**
 * Builds a PartialContactDataApplicatorImpl, whose constructor takes both a Moshi and a kotlinx
 * Json instance. Both must remain resolvable, since one cannot stand in for the other.
 */
public final class PartialContactDataApplicatorImpl_Factory implements e_2<PartialContactDataApplicatorImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<ContactAssistantDao> contactAssistantDaoProvider;

  private final i_2<ContactDao> contactDaoProvider;

  private final i_2<ContactExecutiveDao> contactExecutiveDaoProvider;

  private final i_2<Moshi> moshiProvider;

  private final i_2<Json> jsonProvider;

  public PartialContactDataApplicatorImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<ContactAssistantDao> contactAssistantDaoProvider, i_2<ContactDao> contactDaoProvider, i_2<ContactExecutiveDao> contactExecutiveDaoProvider,
      i_2<Moshi> moshiProvider, i_2<Json> jsonProvider) {
    this.appLogProvider = appLogProvider;
    this.contactAssistantDaoProvider = contactAssistantDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.contactExecutiveDaoProvider = contactExecutiveDaoProvider;
    this.moshiProvider = moshiProvider;
    this.jsonProvider = jsonProvider;
  }

  /**
   * Each call resolves the six fields in order and returns a new applicator, passing values on
   * unchecked.
   */
  @Override
  public PartialContactDataApplicatorImpl get() {
    return newInstance(appLogProvider.get(), contactAssistantDaoProvider.get(), contactDaoProvider.get(), contactExecutiveDaoProvider.get(), moshiProvider.get(), jsonProvider.get());
  }

  public static PartialContactDataApplicatorImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<ContactAssistantDao> contactAssistantDaoProvider, i_2<ContactDao> contactDaoProvider, i_2<ContactExecutiveDao> contactExecutiveDaoProvider,
      i_2<Moshi> moshiProvider, i_2<Json> jsonProvider) {
    return new PartialContactDataApplicatorImpl_Factory(appLogProvider, contactAssistantDaoProvider, contactDaoProvider, contactExecutiveDaoProvider, moshiProvider, jsonProvider);
  }

  /**
   * Direct construction from resolved values; argument order follows the applicator's constructor.
   */
  public static PartialContactDataApplicatorImpl newInstance(AppLog appLog,
      ContactAssistantDao contactAssistantDao, ContactDao contactDao,
      ContactExecutiveDao contactExecutiveDao, Moshi moshi, Json json) {
    return new PartialContactDataApplicatorImpl(appLog, contactAssistantDao, contactDao, contactExecutiveDao, moshi, json);
  }
}
