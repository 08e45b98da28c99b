/*
 * Supplies UserRepositoryImpl objects for Dagger from sixteen dependencies: two network APIs, six
 * DAOs, the GetContact and SaveUserResponse collaborators, a logger, device-id and credential
 * sources, a remote-config use case, and a coroutine dispatcher and scope. Providers stay
 * unresolved until get() reads each one once and hands the values to newInstance, the one place
 * that calls the UserRepositoryImpl constructor. Each get() returns a new repository built from
 * whatever the providers yield at that moment.
 */
package com.garbeno.core.data;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.auth.CredentialStore;
import com.garbeno.core.data.network.api.UserApi;
import com.garbeno.core.data.network.api.UserDeviceApi;
import com.garbeno.core.data.store.dao.CompanyDao;
import com.garbeno.core.data.store.dao.DutyStatusReasonDao;
import com.garbeno.core.data.store.dao.GroupDao;
import com.garbeno.core.data.store.dao.LicenseDao;
import com.garbeno.core.data.store.dao.OfficeDetailsDao;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<CompanyDao> companyDaoProvider;

  private final Provider<DutyStatusReasonDao> dutyStatusReasonDaoProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<OfficeDetailsDao> officeDetailsDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<LicenseDao> licenseDaoProvider;

  private final Provider<GetContact> getContactProvider;

  /**
   * Typed as the SaveUserResponse interface rather than SaveUserResponseImpl, so the repository
   * receives whatever the graph binds to that interface.
   */
  private final Provider<SaveUserResponse> saveUserResponseProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<UserDeviceApi> userDeviceApiProvider;

  /**
   * Holds a Provider of DeviceIdProvider even though its name drops the usual Provider suffix.
   * get() unwraps it to a DeviceIdProvider instance, and newInstance gives that instance the same
   * name.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<CredentialStore> credentialStoreProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  /**
   * The dispatcher and the scope are passed through unchanged; this factory launches no coroutine
   * itself.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Holds the sixteen providers as given. No network API, DAO or credential store is touched until
   * get().
   */
  public UserRepositoryImpl_Factory(Provider<UserApi> userApiProvider,
      Provider<CompanyDao> companyDaoProvider,
      Provider<DutyStatusReasonDao> dutyStatusReasonDaoProvider, Provider<GroupDao> groupDaoProvider,
      Provider<OfficeDetailsDao> officeDetailsDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<LicenseDao> licenseDaoProvider, Provider<GetContact> getContactProvider,
      Provider<SaveUserResponse> saveUserResponseProvider, Provider<AppLog> appLogProvider,
      Provider<UserDeviceApi> userDeviceApiProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<CredentialStore> credentialStoreProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.userApiProvider = userApiProvider;
    this.companyDaoProvider = companyDaoProvider;
    this.dutyStatusReasonDaoProvider = dutyStatusReasonDaoProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.officeDetailsDaoProvider = officeDetailsDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.licenseDaoProvider = licenseDaoProvider;
    this.getContactProvider = getContactProvider;
    this.saveUserResponseProvider = saveUserResponseProvider;
    this.appLogProvider = appLogProvider;
    this.userDeviceApiProvider = userDeviceApiProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Resolves all sixteen providers in declaration order on every call. A provider that builds
    // new objects therefore yields a fresh one for each repository.
    return newInstance(userApiProvider.get(), companyDaoProvider.get(), dutyStatusReasonDaoProvider.get(), groupDaoProvider.get(), officeDetailsDaoProvider.get(), userDaoProvider.get(), licenseDaoProvider.get(), getContactProvider.get(), saveUserResponseProvider.get(), appLogProvider.get(), userDeviceApiProvider.get(), deviceIdProvider.get(), credentialStoreProvider.get(), getRemoteConfigValueUseCaseProvider.get(), coroutineDispatcherProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor, with an identical parameter list.
   */
  public static UserRepositoryImpl_Factory create(Provider<UserApi> userApiProvider,
      Provider<CompanyDao> companyDaoProvider,
      Provider<DutyStatusReasonDao> dutyStatusReasonDaoProvider, Provider<GroupDao> groupDaoProvider,
      Provider<OfficeDetailsDao> officeDetailsDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<LicenseDao> licenseDaoProvider, Provider<GetContact> getContactProvider,
      Provider<SaveUserResponse> saveUserResponseProvider, Provider<AppLog> appLogProvider,
      Provider<UserDeviceApi> userDeviceApiProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<CredentialStore> credentialStoreProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new UserRepositoryImpl_Factory(userApiProvider, companyDaoProvider, dutyStatusReasonDaoProvider, groupDaoProvider, officeDetailsDaoProvider, userDaoProvider, licenseDaoProvider, getContactProvider, saveUserResponseProvider, appLogProvider, userDeviceApiProvider, deviceIdProvider, credentialStoreProvider, getRemoteConfigValueUseCaseProvider, coroutineDispatcherProvider, coroutineScopeProvider);
  }

  /**
   * Accepts resolved values for callers that already hold them. The order is positional and must
   * follow UserRepositoryImpl's constructor exactly.
   */
  public static UserRepositoryImpl newInstance(UserApi userApi, CompanyDao companyDao,
      DutyStatusReasonDao dutyStatusReasonDao, GroupDao groupDao,
      OfficeDetailsDao officeDetailsDao, UserDao userDao, LicenseDao licenseDao,
      GetContact getContact, SaveUserResponse saveUserResponse, AppLog appLog,
      UserDeviceApi userDeviceApi, DeviceIdProvider deviceIdProvider,
      CredentialStore credentialStore,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      CoroutineDispatcher coroutineDispatcher, CoroutineScope coroutineScope) {
    return new UserRepositoryImpl(userApi, companyDao, dutyStatusReasonDao, groupDao, officeDetailsDao, userDao, licenseDao, getContact, saveUserResponse, appLog, userDeviceApi, deviceIdProvider, credentialStore, getRemoteConfigValueUseCase, coroutineDispatcher, coroutineScope);
  }
}
