/*
 * Builds PartialContactDataApplicatorImpl objects from six Providers: a logger, three contact DAOs
 * and two JSON libraries. get() resolves them in field order and hands them to newInstance, which
 * passes them by position to the applicator constructor.
 */
package co.renmetor.data;

import com.garbeno.core.data.store.dao.ContactAssistantDao;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.data.store.dao.ContactExecutiveDao;
import com.garbeno.logging.AppLog;
import com.squareup.moshi.Moshi;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PartialContactDataApplicatorImpl_Factory implements Factory<PartialContactDataApplicatorImpl> {
  private final Provider<AppLog> appLogProvider;

  /**
   * ContactAssistantDao, ContactDao and ContactExecutiveDao are separate types here and are passed
   * as separate arguments, so the applicator receives three distinct DAOs rather than one combined
   * one.
   */
  private final Provider<ContactAssistantDao> contactAssistantDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<ContactExecutiveDao> contactExecutiveDaoProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Both Moshi and kotlinx Json reach the applicator, and the factory does not choose between
   * them; every get() resolves both.
   */
  private final Provider<Json> jsonProvider;

  public PartialContactDataApplicatorImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ContactAssistantDao> contactAssistantDaoProvider, Provider<ContactDao> contactDaoProvider, Provider<ContactExecutiveDao> contactExecutiveDaoProvider,
      Provider<Moshi> moshiProvider, Provider<Json> jsonProvider) {
    this.appLogProvider = appLogProvider;
    this.contactAssistantDaoProvider = contactAssistantDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.contactExecutiveDaoProvider = contactExecutiveDaoProvider;
    this.moshiProvider = moshiProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public PartialContactDataApplicatorImpl get() {
    // A new applicator is built on each call, and the Providers are called in order from
    // appLogProvider to jsonProvider.
    return newInstance(appLogProvider.get(), contactAssistantDaoProvider.get(), contactDaoProvider.get(), contactExecutiveDaoProvider.get(), moshiProvider.get(), jsonProvider.get());
  }

  public static PartialContactDataApplicatorImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ContactAssistantDao> contactAssistantDaoProvider, Provider<ContactDao> contactDaoProvider, Provider<ContactExecutiveDao> contactExecutiveDaoProvider,
      Provider<Moshi> moshiProvider, Provider<Json> jsonProvider) {
    return new PartialContactDataApplicatorImpl_Factory(appLogProvider, contactAssistantDaoProvider, contactDaoProvider, contactExecutiveDaoProvider, moshiProvider, jsonProvider);
  }

  /**
   * Builds an applicator from dependencies the caller already holds, with no Provider involved.
   */
  public static PartialContactDataApplicatorImpl newInstance(AppLog appLog,
      ContactAssistantDao contactAssistantDao, ContactDao contactDao,
      ContactExecutiveDao contactExecutiveDao, Moshi moshi, Json json) {
    return new PartialContactDataApplicatorImpl(appLog, contactAssistantDao, contactDao, contactExecutiveDao, moshi, json);
  }
}
