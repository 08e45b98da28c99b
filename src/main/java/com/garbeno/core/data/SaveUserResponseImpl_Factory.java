/*
 * Builds SaveUserResponseImpl objects for Dagger from ten dependencies: seven DAOs, a
 * TransactionRunner, a RemoveInvalidShadowMappings and a UserUiStatesDataStore. The constructor
 * and the static create only store the ten providers. Nothing is resolved until get() asks each
 * provider for its value and passes the results to newInstance, which calls the
 * SaveUserResponseImpl constructor. Each get() call therefore makes a new SaveUserResponseImpl.
 * Whether two of them share a DAO or data store depends on the providers passed in, not on this
 * class.
 */
package com.garbeno.core.data;

import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.data.store.dao.GroupDao;
import com.garbeno.core.data.store.dao.HomeScreenSectionDao;
import com.garbeno.core.data.store.dao.LicenseDao;
import com.garbeno.core.data.store.dao.RecentSearchTermsDao;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.data.store.dao.UserFlagDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so the object graph can obtain SaveUserResponseImpl through get().
 * Each field below is one constructor dependency, held as a provider rather than as a value.
 */
public final class SaveUserResponseImpl_Factory implements Factory<SaveUserResponseImpl> {
  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<HomeScreenSectionDao> homeScreenSectionDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<LicenseDao> licenseDaoProvider;

  private final Provider<TransactionRunner> transactionRunnerProvider;

  private final Provider<UserFlagDao> userFlagDaoProvider;

  private final Provider<RecentSearchTermsDao> recentSearchTermsDaoProvider;

  private final Provider<RemoveInvalidShadowMappings> removeInvalidShadowMappingsProvider;

  private final Provider<UserUiStatesDataStore> userUiStatesDataStoreProvider;

  /**
   * Stores the providers without calling them, so no DAO, transaction runner or data store is
   * created until get() runs.
   */
  public SaveUserResponseImpl_Factory(Provider<ContactDao> contactDaoProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<HomeScreenSectionDao> homeScreenSectionDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<LicenseDao> licenseDaoProvider,
      Provider<TransactionRunner> transactionRunnerProvider,
      Provider<UserFlagDao> userFlagDaoProvider,
      Provider<RecentSearchTermsDao> recentSearchTermsDaoProvider,
      Provider<RemoveInvalidShadowMappings> removeInvalidShadowMappingsProvider,
      Provider<UserUiStatesDataStore> userUiStatesDataStoreProvider) {
    this.contactDaoProvider = contactDaoProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.homeScreenSectionDaoProvider = homeScreenSectionDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.licenseDaoProvider = licenseDaoProvider;
    this.transactionRunnerProvider = transactionRunnerProvider;
    this.userFlagDaoProvider = userFlagDaoProvider;
    this.recentSearchTermsDaoProvider = recentSearchTermsDaoProvider;
    this.removeInvalidShadowMappingsProvider = removeInvalidShadowMappingsProvider;
    this.userUiStatesDataStoreProvider = userUiStatesDataStoreProvider;
  }

  @Override
  public SaveUserResponseImpl get() {
    // Calls every provider once per get(), left to right, in the order of the SaveUserResponseImpl
    // constructor parameters. Arguments are matched by position, so this order must stay in step
    // with newInstance and the constructor.
    return newInstance(contactDaoProvider.get(), groupDaoProvider.get(), homeScreenSectionDaoProvider.get(), userDaoProvider.get(), licenseDaoProvider.get(), transactionRunnerProvider.get(), userFlagDaoProvider.get(), recentSearchTermsDaoProvider.get(), removeInvalidShadowMappingsProvider.get(), userUiStatesDataStoreProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same ten providers in the same order.
   */
  public static SaveUserResponseImpl_Factory create(Provider<ContactDao> contactDaoProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<HomeScreenSectionDao> homeScreenSectionDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<LicenseDao> licenseDaoProvider,
      Provider<TransactionRunner> transactionRunnerProvider,
      Provider<UserFlagDao> userFlagDaoProvider,
      Provider<RecentSearchTermsDao> recentSearchTermsDaoProvider,
      Provider<RemoveInvalidShadowMappings> removeInvalidShadowMappingsProvider,
      Provider<UserUiStatesDataStore> userUiStatesDataStoreProvider) {
    return new SaveUserResponseImpl_Factory(contactDaoProvider, groupDaoProvider, homeScreenSectionDaoProvider, userDaoProvider, licenseDaoProvider, transactionRunnerProvider, userFlagDaoProvider, recentSearchTermsDaoProvider, removeInvalidShadowMappingsProvider, userUiStatesDataStoreProvider);
  }

  /**
   * Builds the object directly from already resolved values and bypasses the providers. get() also
   * goes through here, so both paths build SaveUserResponseImpl the same way.
   */
  public static SaveUserResponseImpl newInstance(ContactDao contactDao, GroupDao groupDao,
      HomeScreenSectionDao homeScreenSectionDao, UserDao userDao, LicenseDao licenseDao,
      TransactionRunner transactionRunner, UserFlagDao userFlagDao,
      RecentSearchTermsDao recentSearchTermsDao,
      RemoveInvalidShadowMappings removeInvalidShadowMappings,
      UserUiStatesDataStore userUiStatesDataStore) {
    return new SaveUserResponseImpl(contactDao, groupDao, homeScreenSectionDao, userDao, licenseDao, transactionRunner, userFlagDao, recentSearchTermsDao, removeInvalidShadowMappings, userUiStatesDataStore);
  }
}
