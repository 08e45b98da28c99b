package co.renmetor.usecase;

import Li.I_2;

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

import rf.e_2;
import rf.i_2;

/**
 * Twelve providers, one per constructor argument. Each get() reads every one of them once, in the
 * same order, and returns a new use case.
 */
public final class CreateContactFromDeviceUseCaseImpl_Factory implements e_2<CreateContactFromDeviceUseCaseImpl> {
  private final i_2<I_2> dispatcherProvider;

  private final i_2<ContentResolver> contentResolverProvider;

  private final i_2<Resources> resourcesProvider;

  private final i_2<DaoClient> daoClientProvider;

  private final i_2<ContactApiClient> contactApiClientProvider;

  private final i_2<PhoneNumberApiClient> phoneNumberApiClientProvider;

  private final i_2<ShadowMappingRepository> shadowMappingRepositoryProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<AppLog> logProvider;

  /**
   * A kotlinx Json instance and a ContactJsonAdapter are both injected. They are separate
   * bindings, and each has its own provider.
   */
  private final i_2<Json> jsonProvider;

  private final i_2<ContactJsonAdapter> contactJsonAdapterProvider;

  private final i_2<SettingsProvider> settingsProvider;

  public CreateContactFromDeviceUseCaseImpl_Factory(i_2<I_2> dispatcherProvider,
      i_2<ContentResolver> contentResolverProvider, i_2<Resources> resourcesProvider,
      i_2<DaoClient> daoClientProvider, i_2<ContactApiClient> contactApiClientProvider,
      i_2<PhoneNumberApiClient> phoneNumberApiClientProvider,
      i_2<ShadowMappingRepository> shadowMappingRepositoryProvider,
      i_2<UserRepository> userRepositoryProvider, i_2<AppLog> logProvider,
      i_2<Json> jsonProvider, i_2<ContactJsonAdapter> contactJsonAdapterProvider,
      i_2<SettingsProvider> settingsProvider) {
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
    // All twelve providers are read before the use case exists. If any get() throws, nothing is
    // built and no later provider is read.
    return newInstance(dispatcherProvider.get(), contentResolverProvider.get(), resourcesProvider.get(), daoClientProvider.get(), contactApiClientProvider.get(), phoneNumberApiClientProvider.get(), shadowMappingRepositoryProvider.get(), userRepositoryProvider.get(), logProvider.get(), jsonProvider.get(), contactJsonAdapterProvider.get(), settingsProvider.get());
  }

  public static CreateContactFromDeviceUseCaseImpl_Factory create(
      i_2<I_2> dispatcherProvider,
      i_2<ContentResolver> contentResolverProvider, i_2<Resources> resourcesProvider,
      i_2<DaoClient> daoClientProvider, i_2<ContactApiClient> contactApiClientProvider,
      i_2<PhoneNumberApiClient> phoneNumberApiClientProvider,
      i_2<ShadowMappingRepository> shadowMappingRepositoryProvider,
      i_2<UserRepository> userRepositoryProvider, i_2<AppLog> logProvider,
      i_2<Json> jsonProvider, i_2<ContactJsonAdapter> contactJsonAdapterProvider,
      i_2<SettingsProvider> settingsProvider) {
    return new CreateContactFromDeviceUseCaseImpl_Factory(dispatcherProvider, contentResolverProvider, resourcesProvider, daoClientProvider, contactApiClientProvider, phoneNumberApiClientProvider, shadowMappingRepositoryProvider, userRepositoryProvider, logProvider, jsonProvider, contactJsonAdapterProvider, settingsProvider);
  }

  /**
   * Arguments go to the constructor by position: dispatcher, content resolver, Resources,
   * DaoClient, contact and phone-number API clients, shadow mapping and user repositories, log,
   * Json, contact adapter, settings. Any change to that constructor must be mirrored in the
   * fields, constructor, get() and create(), which all list this order.
   */
  public static CreateContactFromDeviceUseCaseImpl newInstance(I_2 dispatcher,
      ContentResolver contentResolver, Resources resources, DaoClient daoClient,
      ContactApiClient contactApiClient, PhoneNumberApiClient phoneNumberApiClient,
      ShadowMappingRepository shadowMappingRepository, UserRepository userRepository, AppLog log,
      Json json, ContactJsonAdapter contactJsonAdapter, SettingsProvider settingsProvider) {
    return new CreateContactFromDeviceUseCaseImpl(dispatcher, contentResolver, resources, daoClient, contactApiClient, phoneNumberApiClient, shadowMappingRepository, userRepository, log, json, contactJsonAdapter, settingsProvider);
  }
}
