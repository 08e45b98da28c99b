/*
 * Builds ContactRepositoryImpl objects from ten stored providers. Construction through the
 * constructor or create only records the providers. Each get call resolves all ten in declaration
 * order and forwards the values to newInstance, which calls the ContactRepositoryImpl constructor
 * directly. Because newInstance is static and takes plain values, callers that already hold the
 * dependencies can skip the providers entirely.
 */
package com.garbeno.core.data;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.auth.CredentialManager;
import com.garbeno.core.data.network.api.BulkApi;
import com.garbeno.core.data.network.api.ContactApi;
import com.garbeno.core.data.network.api.UserApi;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.data.store.dao.ContactTranslationSettingsDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactRepositoryImpl_Factory implements Factory<ContactRepositoryImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<BulkApi> bulkApiProvider;

  private final Provider<ContactApi> contactApiProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<ContactTranslationSettingsDao> translationSettingsDaoProvider;

  private final Provider<CredentialManager> credentialManagerProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<UserApi> userApiProvider;

  /**
   * GetContact is itself an injected type. GetContactImpl_Factory in this package builds
   * GetContactImpl from the same ContactApi, ContactDao, CredentialManager and AppLog types.
   */
  private final Provider<GetContact> getContactProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ContactRepositoryImpl_Factory(Provider<AppLog> logProvider,
      Provider<BulkApi> bulkApiProvider, Provider<ContactApi> contactApiProvider,
      Provider<ContactDao> contactDaoProvider,
      Provider<ContactTranslationSettingsDao> translationSettingsDaoProvider,
      Provider<CredentialManager> credentialManagerProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<UserApi> userApiProvider,
      Provider<GetContact> getContactProvider, Provider<UserRepository> userRepositoryProvider) {
    // Providers are stored without null checks, so a null provider only shows up as a
    // NullPointerException the first time get runs.
    this.logProvider = logProvider;
    this.bulkApiProvider = bulkApiProvider;
    this.contactApiProvider = contactApiProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.translationSettingsDaoProvider = translationSettingsDaoProvider;
    this.credentialManagerProvider = credentialManagerProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.userApiProvider = userApiProvider;
    this.getContactProvider = getContactProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ContactRepositoryImpl get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being queried and no repository is built. The CoroutineScope from externalScopeProvider is
    // passed into the parameter named dispatcher.
    return newInstance(logProvider.get(), bulkApiProvider.get(), contactApiProvider.get(), contactDaoProvider.get(), translationSettingsDaoProvider.get(), credentialManagerProvider.get(), externalScopeProvider.get(), userApiProvider.get(), getContactProvider.get(), userRepositoryProvider.get());
  }

  public static ContactRepositoryImpl_Factory create(Provider<AppLog> logProvider,
      Provider<BulkApi> bulkApiProvider, Provider<ContactApi> contactApiProvider,
      Provider<ContactDao> contactDaoProvider,
      Provider<ContactTranslationSettingsDao> translationSettingsDaoProvider,
      Provider<CredentialManager> credentialManagerProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<UserApi> userApiProvider,
      Provider<GetContact> getContactProvider, Provider<UserRepository> userRepositoryProvider) {
    // Static entry point equal to the constructor. The ten providers must come in this exact
    // order, matching the fields.
    return new ContactRepositoryImpl_Factory(logProvider, bulkApiProvider, contactApiProvider, contactDaoProvider, translationSettingsDaoProvider, credentialManagerProvider, externalScopeProvider, userApiProvider, getContactProvider, userRepositoryProvider);
  }

  public static ContactRepositoryImpl newInstance(AppLog log, BulkApi bulkApi,
      ContactApi contactApi, ContactDao contactDao,
      ContactTranslationSettingsDao translationSettingsDao,
      CredentialManager credentialManager, CoroutineScope dispatcher, UserApi userApi,
      GetContact getContact, UserRepository userRepository) {
    // Every one of the ten parameter types is distinct, so a reordered call fails to compile
    // instead of silently swapping dependencies.
    return new ContactRepositoryImpl(log, bulkApi, contactApi, contactDao, translationSettingsDao, credentialManager, dispatcher, userApi, getContact, userRepository);
  }
}
