/*
 * Builds SaveSessionResponseImpl objects from eleven stored providers. These cover a Moshi
 * instance, a credential store, five DAOs, another injected SaveUserResponse, the user repository,
 * analytics and a remote config use case. The constructor and create store the providers only.
 * Each get call resolves all eleven in field order and passes the values to newInstance, which
 * calls the SaveSessionResponseImpl constructor.
 */
package com.garbeno.core.data;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.core.auth.CredentialStore;
import com.garbeno.core.data.store.dao.CompanyDao;
import com.garbeno.core.data.store.dao.DutyStatusReasonDao;
import com.garbeno.core.data.store.dao.GroupDao;
import com.garbeno.core.data.store.dao.OfficeDetailsDao;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveSessionResponseImpl_Factory implements Factory<SaveSessionResponseImpl> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<CompanyDao> companyDaoProvider;

  private final Provider<CredentialStore> credentialStoreProvider;

  private final Provider<DutyStatusReasonDao> dutyStatusReasonDaoProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<OfficeDetailsDao> officeDetailsDaoProvider;

  /**
   * SaveUserResponse is another injected type that this class depends on. It is resolved together
   * with the others on every get call.
   */
  private final Provider<SaveUserResponse> saveUserResponseProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Analytics and remote config come from packages outside core.data, yet they are resolved
   * exactly like the DAOs.
   */
  private final Provider<DefaultAppAnalytics> analyticsProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider;

  /**
   * Parameter order here must match the field order and the newInstance parameter order, starting
   * with Moshi rather than a log as in most other factories in this package.
   */
  public SaveSessionResponseImpl_Factory(Provider<Moshi> moshiProvider,
      Provider<CompanyDao> companyDaoProvider, Provider<CredentialStore> credentialStoreProvider,
      Provider<DutyStatusReasonDao> dutyStatusReasonDaoProvider,
      Provider<GroupDao> groupDaoProvider, Provider<OfficeDetailsDao> officeDetailsDaoProvider,
      Provider<SaveUserResponse> saveUserResponseProvider, Provider<UserDao> userDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DefaultAppAnalytics> analyticsProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider) {
    this.moshiProvider = moshiProvider;
    this.companyDaoProvider = companyDaoProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.dutyStatusReasonDaoProvider = dutyStatusReasonDaoProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.officeDetailsDaoProvider = officeDetailsDaoProvider;
    this.saveUserResponseProvider = saveUserResponseProvider;
    this.userDaoProvider = userDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  @Override
  public SaveSessionResponseImpl get() {
    // Eleven provider calls run left to right. If any throws, no SaveSessionResponseImpl is
    // created and later providers are skipped. remoteConfigUseCaseProvider supplies the parameter
    // named getRemoteConfigUseCase.
    return newInstance(moshiProvider.get(), companyDaoProvider.get(), credentialStoreProvider.get(), dutyStatusReasonDaoProvider.get(), groupDaoProvider.get(), officeDetailsDaoProvider.get(), saveUserResponseProvider.get(), userDaoProvider.get(), userRepositoryProvider.get(), analyticsProvider.get(), remoteConfigUseCaseProvider.get());
  }

  public static SaveSessionResponseImpl_Factory create(Provider<Moshi> moshiProvider,
      Provider<CompanyDao> companyDaoProvider, Provider<CredentialStore> credentialStoreProvider,
      Provider<DutyStatusReasonDao> dutyStatusReasonDaoProvider,
      Provider<GroupDao> groupDaoProvider, Provider<OfficeDetailsDao> officeDetailsDaoProvider,
      Provider<SaveUserResponse> saveUserResponseProvider, Provider<UserDao> userDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DefaultAppAnalytics> analyticsProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider) {
    return new SaveSessionResponseImpl_Factory(moshiProvider, companyDaoProvider, credentialStoreProvider, dutyStatusReasonDaoProvider, groupDaoProvider, officeDetailsDaoProvider, saveUserResponseProvider, userDaoProvider, userRepositoryProvider, analyticsProvider, remoteConfigUseCaseProvider);
  }

  /**
   * All eleven parameter types are distinct, so a misordered argument fails to compile. The values
   * are passed to the SaveSessionResponseImpl constructor in the same order.
   */
  public static SaveSessionResponseImpl newInstance(Moshi moshi, CompanyDao companyDao,
      CredentialStore credentialStore, DutyStatusReasonDao dutyStatusReasonDao,
      GroupDao groupDao, OfficeDetailsDao officeDetailsDao, SaveUserResponse saveUserResponse,
      UserDao userDao, UserRepository userRepository, DefaultAppAnalytics analytics,
      GetRemoteConfigValueUseCase getRemoteConfigUseCase) {
    return new SaveSessionResponseImpl(moshi, companyDao, credentialStore, dutyStatusReasonDao, groupDao, officeDetailsDao, saveUserResponse, userDao, userRepository, analytics, getRemoteConfigUseCase);
  }
}
