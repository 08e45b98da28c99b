package co.renmetor.calling.domain.usecase.callactions;

import com.garbeno.core.auth.CredentialManager;
import com.garbeno.core.data.network.api.ContactApi;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Holds four providers and resolves them only inside get(), so the factory can exist before its
 * dependencies are ready.
 */
public final class GetContactUseCaseImpl_Factory implements e_2<GetContactUseCaseImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<ContactDao> contactDaoProvider;

  private final i_2<ContactApi> contactApiProvider;

  private final i_2<CredentialManager> credentialManagerProvider;

  public GetContactUseCaseImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<ContactDao> contactDaoProvider, i_2<ContactApi> contactApiProvider,
      i_2<CredentialManager> credentialManagerProvider) {
    this.appLogProvider = appLogProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.contactApiProvider = contactApiProvider;
    this.credentialManagerProvider = credentialManagerProvider;
  }

  @Override
  public GetContactUseCaseImpl get() {
    // Argument order must match the GetContactUseCaseImpl constructor. All four types differ, so a
    // swap fails to compile rather than silently mixing them up.
    return newInstance(appLogProvider.get(), contactDaoProvider.get(), contactApiProvider.get(), credentialManagerProvider.get());
  }

  public static GetContactUseCaseImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<ContactDao> contactDaoProvider, i_2<ContactApi> contactApiProvider,
      i_2<CredentialManager> credentialManagerProvider) {
    return new GetContactUseCaseImpl_Factory(appLogProvider, contactDaoProvider, contactApiProvider, credentialManagerProvider);
  }

  /**
   * Takes already-resolved objects and bypasses the providers entirely.
   */
  public static GetContactUseCaseImpl newInstance(AppLog appLog, ContactDao contactDao,
      ContactApi contactApi, CredentialManager credentialManager) {
    return new GetContactUseCaseImpl(appLog, contactDao, contactApi, credentialManager);
  }
}
