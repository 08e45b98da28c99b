/*
 * Builds GetContactUseCaseImpl objects from four providers: a logger, a contact DAO, a contact API
 * and a credential manager. create wraps the providers. Each get() reads all four once and hands
 * them to newInstance, which calls the constructor with the parameters in the same order. No
 * instance is cached here, so every get() returns a fresh one.
 */
package co.renmetor.calling.domain.usecase.callactions;

import com.garbeno.core.auth.CredentialManager;
import com.garbeno.core.data.network.api.ContactApi;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetContactUseCaseImpl_Factory implements Factory<GetContactUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<ContactApi> contactApiProvider;

  private final Provider<CredentialManager> credentialManagerProvider;

  /**
   * Only stores the providers; none is read until get(), so dependencies are resolved at the time
   * of use.
   */
  public GetContactUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ContactDao> contactDaoProvider, Provider<ContactApi> contactApiProvider,
      Provider<CredentialManager> credentialManagerProvider) {
    this.appLogProvider = appLogProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.contactApiProvider = contactApiProvider;
    this.credentialManagerProvider = credentialManagerProvider;
  }

  @Override
  public GetContactUseCaseImpl get() {
    // Four provider lookups per call. A null provider would raise NullPointerException here, not
    // at construction.
    return newInstance(appLogProvider.get(), contactDaoProvider.get(), contactApiProvider.get(), credentialManagerProvider.get());
  }

  public static GetContactUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ContactDao> contactDaoProvider, Provider<ContactApi> contactApiProvider,
      Provider<CredentialManager> credentialManagerProvider) {
    return new GetContactUseCaseImpl_Factory(appLogProvider, contactDaoProvider, contactApiProvider, credentialManagerProvider);
  }

  public static GetContactUseCaseImpl newInstance(AppLog appLog, ContactDao contactDao,
      ContactApi contactApi, CredentialManager credentialManager) {
    return new GetContactUseCaseImpl(appLog, contactDao, contactApi, credentialManager);
  }
}
