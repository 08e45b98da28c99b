/*
 * Builds UserPatchManagerImpl objects from eleven providers held by the factory. The constructor
 * stores the providers. get() asks each one for a value and hands the eleven values to
 * newInstance, which calls the UserPatchManagerImpl constructor with them in the same order. The
 * static create method is a second way to build the factory from the same providers.
 */
package com.garbeno.core.data.network.json;

import com.garbeno.core.auth.CredentialManager;
import com.garbeno.core.data.SaveUserResponse;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.data.store.dao.GroupDao;
import com.garbeno.core.data.store.dao.LicenseDao;
import com.garbeno.core.data.store.dao.RecentSearchTermsDao;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.jsonpatch.JsonPatch;
import com.garbeno.logging.AppLog;
import com.squareup.moshi.Moshi;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPatchManagerImpl_Factory implements Factory<UserPatchManagerImpl> {
  /**
   * Every provider field is final and is set once by the constructor. The factory keeps providers,
   * not values, so no dependency is resolved until get() runs.
   */
  private final Provider<AppLog> log;

  private final Provider<ContactDao> contactDao;

  private final Provider<GroupDao> groupDao;

  private final Provider<JsonPatch> jsonPatch;

  private final Provider<LicenseDao> licenseDao;

  private final Provider<Moshi> moshi;

  private final Provider<Json> json;

  private final Provider<RecentSearchTermsDao> recentSearchTermsDao;

  private final Provider<UserDao> userDao;

  private final Provider<SaveUserResponse> saveUserResponse;

  private final Provider<CredentialManager> credentialManager;

  public UserPatchManagerImpl_Factory(Provider<AppLog> log, Provider<ContactDao> contactDao,
      Provider<GroupDao> groupDao, Provider<JsonPatch> jsonPatch, Provider<LicenseDao> licenseDao,
      Provider<Moshi> moshi, Provider<Json> json, Provider<RecentSearchTermsDao> recentSearchTermsDao,
      Provider<UserDao> userDao, Provider<SaveUserResponse> saveUserResponse,
      Provider<CredentialManager> credentialManager) {
    this.log = log;
    this.contactDao = contactDao;
    this.groupDao = groupDao;
    this.jsonPatch = jsonPatch;
    this.licenseDao = licenseDao;
    this.moshi = moshi;
    this.json = json;
    this.recentSearchTermsDao = recentSearchTermsDao;
    this.userDao = userDao;
    this.saveUserResponse = saveUserResponse;
    this.credentialManager = credentialManager;
  }

  /**
   * Each call resolves every provider once, left to right in argument order, and builds a fresh
   * UserPatchManagerImpl through newInstance, so two calls give two distinct objects. If any
   * provider throws, the exception leaves get() and no instance is made. A null returned by a
   * provider is passed on unchecked.
   */
  @Override
  public UserPatchManagerImpl get() {
    return newInstance(log.get(), contactDao.get(), groupDao.get(), jsonPatch.get(), licenseDao.get(), moshi.get(), json.get(), recentSearchTermsDao.get(), userDao.get(), saveUserResponse.get(), credentialManager.get());
  }

  /**
   * Only wraps the constructor. The providers are stored, not called, so nothing is resolved here.
   */
  public static UserPatchManagerImpl_Factory create(Provider<AppLog> log,
      Provider<ContactDao> contactDao, Provider<GroupDao> groupDao, Provider<JsonPatch> jsonPatch,
      Provider<LicenseDao> licenseDao, Provider<Moshi> moshi, Provider<Json> json,
      Provider<RecentSearchTermsDao> recentSearchTermsDao, Provider<UserDao> userDao,
      Provider<SaveUserResponse> saveUserResponse,
      Provider<CredentialManager> credentialManager) {
    return new UserPatchManagerImpl_Factory(log, contactDao, groupDao, jsonPatch, licenseDao, moshi, json, recentSearchTermsDao, userDao, saveUserResponse, credentialManager);
  }

  /**
   * Builds one instance directly from ready values, without going through the providers. The
   * arguments go to the UserPatchManagerImpl constructor by position, so this order has to match
   * that constructor's parameter list.
   */
  public static UserPatchManagerImpl newInstance(AppLog log, ContactDao contactDao, GroupDao groupDao,
      JsonPatch jsonPatch, LicenseDao licenseDao, Moshi moshi, Json json,
      RecentSearchTermsDao recentSearchTermsDao, UserDao userDao, SaveUserResponse saveUserResponse,
      CredentialManager credentialManager) {
    return new UserPatchManagerImpl(log, contactDao, groupDao, jsonPatch, licenseDao, moshi, json, recentSearchTermsDao, userDao, saveUserResponse, credentialManager);
  }
}
