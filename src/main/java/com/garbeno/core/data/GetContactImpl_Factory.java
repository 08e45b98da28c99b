/*
 * Builds GetContactImpl objects from a ContactApi, ContactDao, CredentialManager and AppLog. The
 * four providers are stored by the constructor or create and resolved on each get call. The
 * resolved values go to newInstance, which constructs GetContactImpl.
 */
package com.garbeno.core.data;

import com.garbeno.core.auth.CredentialManager;
import com.garbeno.core.data.network.api.ContactApi;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetContactImpl_Factory implements Factory<GetContactImpl> {
  private final Provider<ContactApi> apiProvider;

  private final Provider<ContactDao> daoProvider;

  private final Provider<CredentialManager> credentialManagerProvider;

  private final Provider<AppLog> logProvider;

  /**
   * Unlike the repository factories in this package, the log provider comes last here. Callers of
   * this constructor and create must follow this order.
   */
  public GetContactImpl_Factory(Provider<ContactApi> apiProvider, Provider<ContactDao> daoProvider,
      Provider<CredentialManager> credentialManagerProvider, Provider<AppLog> logProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.credentialManagerProvider = credentialManagerProvider;
    this.logProvider = logProvider;
  }

  @Override
  public GetContactImpl get() {
    // Each get call queries all four providers in order and returns a new GetContactImpl.
    return newInstance(apiProvider.get(), daoProvider.get(), credentialManagerProvider.get(), logProvider.get());
  }

  public static GetContactImpl_Factory create(Provider<ContactApi> apiProvider,
      Provider<ContactDao> daoProvider, Provider<CredentialManager> credentialManagerProvider,
      Provider<AppLog> logProvider) {
    return new GetContactImpl_Factory(apiProvider, daoProvider, credentialManagerProvider, logProvider);
  }

  /**
   * The AppLog parameter is named logs here, and it is passed as the fourth constructor argument
   * to match GetContactImpl.
   */
  public static GetContactImpl newInstance(ContactApi api, ContactDao dao,
      CredentialManager credentialManager, AppLog logs) {
    return new GetContactImpl(api, dao, credentialManager, logs);
  }
}
