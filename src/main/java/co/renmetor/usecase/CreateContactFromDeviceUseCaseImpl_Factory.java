/*
 * Dagger factory for CreateContactFromDeviceUseCaseImpl, the widest of these use cases, with
 * twelve dependencies. They cover device access (content resolver, resources), local storage (DAO
 * client), network clients for contacts and phone numbers, shadow-mapping and user repositories,
 * logging, settings and two JSON tools. The constructor stores the providers untouched. get()
 * resolves all twelve and passes them to newInstance, whose parameter order is the use-case
 * constructor's.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.ContentResolver;
import android.content.res.Resources;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;
import co.renmetor.network.client.PhoneNumberApiClient;

import com.garbeno.core.data.network.model.ContactJsonAdapter;
import com.garbeno.core.domain.repository.ShadowMappingRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateContactFromDeviceUseCaseImpl_Factory implements Factory<CreateContactFromDeviceUseCaseImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies an Android ContentResolver, the standard handle for querying device content
   * providers.
   */
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<ContactApiClient> contactApiClientProvider;

  private final Provider<PhoneNumberApiClient> phoneNumberApiClientProvider;

  private final Provider<ShadowMappingRepository> shadowMappingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppLog> logProvider;

  /**
   * A kotlinx.serialization Json instance, which the use case receives alongside the
   * ContactJsonAdapter below.
   */
  private final Provider<Json> jsonProvider;

  private final Provider<ContactJsonAdapter> contactJsonAdapterProvider;

  private final Provider<SettingsProvider> settingsProvider;

  /**
   * The twelve providers are listed in the same order as the fields and as the parameters of
   * newInstance. Their types are all distinct, so a swapped pair fails to compile instead of
   * wiring the wrong object.
   */
  public CreateContactFromDeviceUseCaseImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<Resources> resourcesProvider,
      Provider<DaoClient> daoClientProvider, Provider<ContactApiClient> contactApiClientProvider,
      Provider<PhoneNumberApiClient> phoneNumberApiClientProvider,
      Provider<ShadowMappingRepository> shadowMappingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AppLog> logProvider,
      Provider<Json> jsonProvider, Provider<ContactJsonAdapter> contactJsonAdapterProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.resourcesProvider = resourcesProvider;
    this.daoClientProvider = daoClientProvider;
    this.contactApiClientProvider = contactApiClientProvider;
    this.phoneNumberApiClientProvider = phoneNumberApiClientProvider;
    this.shadowMappingRepositoryProvider = shadowMappingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.logProvider = logProvider;
    this.jsonProvider = jsonProvider;
    this.contactJsonAdapterProvider = contactJsonAdapterProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CreateContactFromDeviceUseCaseImpl get() {
    // Resolves the providers left to right, dispatcher first and settings last. A provider that
    // throws stops the rest and no use case is returned; otherwise each call builds a new
    // instance.
    return newInstance(dispatcherProvider.get(), contentResolverProvider.get(), resourcesProvider.get(), daoClientProvider.get(), contactApiClientProvider.get(), phoneNumberApiClientProvider.get(), shadowMappingRepositoryProvider.get(), userRepositoryProvider.get(), logProvider.get(), jsonProvider.get(), contactJsonAdapterProvider.get(), settingsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twelve providers in the same order.
   */
  public static CreateContactFromDeviceUseCaseImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<Resources> resourcesProvider,
      Provider<DaoClient> daoClientProvider, Provider<ContactApiClient> contactApiClientProvider,
      Provider<PhoneNumberApiClient> phoneNumberApiClientProvider,
      Provider<ShadowMappingRepository> shadowMappingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AppLog> logProvider,
      Provider<Json> jsonProvider, Provider<ContactJsonAdapter> contactJsonAdapterProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new CreateContactFromDeviceUseCaseImpl_Factory(dispatcherProvider, contentResolverProvider, resourcesProvider, daoClientProvider, contactApiClientProvider, phoneNumberApiClientProvider, shadowMappingRepositoryProvider, userRepositoryProvider, logProvider, jsonProvider, contactJsonAdapterProvider, settingsProvider);
  }

  /**
   * Builds directly from ready values with no provider lookups, for callers that already hold
   * every dependency.
   */
  public static CreateContactFromDeviceUseCaseImpl newInstance(CoroutineDispatcher dispatcher,
      ContentResolver contentResolver, Resources resources, DaoClient daoClient,
      ContactApiClient contactApiClient, PhoneNumberApiClient phoneNumberApiClient,
      ShadowMappingRepository shadowMappingRepository, UserRepository userRepository, AppLog log,
      Json json, ContactJsonAdapter contactJsonAdapter, SettingsProvider settingsProvider) {
    return new CreateContactFromDeviceUseCaseImpl(dispatcher, contentResolver, resources, daoClient, contactApiClient, phoneNumberApiClient, shadowMappingRepository, userRepository, log, json, contactJsonAdapter, settingsProvider);
  }
}
