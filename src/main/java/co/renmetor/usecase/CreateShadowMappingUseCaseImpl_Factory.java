/*
 * Supplies CreateShadowMappingUseCaseImpl instances to a Dagger graph from eight dependency
 * providers. The constructor and the static create method only store the providers and never call
 * them, so no dependency is resolved until get runs. get pulls one value from each provider and
 * hands all eight to newInstance, which calls the use case constructor directly. Whether two
 * results share a dependency is decided by that provider, which may cache or may create anew.
 * newInstance can also be called on its own with ready-made dependencies, with no providers
 * involved.
 */
package co.renmetor.usecase;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.core.data.network.model.ContactJsonAdapter;
import com.garbeno.core.domain.repository.ShadowMappingRepository;
import com.garbeno.logging.AppLog;

import kotlinx.serialization.json.Json;

import kotlinx.coroutines.CoroutineDispatcher;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateShadowMappingUseCaseImpl_Factory implements Factory<CreateShadowMappingUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiClientProvider;

  private final Provider<ShadowMappingRepository> shadowMappingRepositoryProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ContactJsonAdapter> contactJsonAdapterProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Stores the eight providers without calling them or checking them for null; a null provider is
   * noticed only when get dereferences it and a NullPointerException is thrown.
   */
  public CreateShadowMappingUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClientProvider,
      Provider<ShadowMappingRepository> shadowMappingRepositoryProvider,
      Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ContactJsonAdapter> contactJsonAdapterProvider, Provider<AppLog> appLogProvider,
      Provider<Json> jsonProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.shadowMappingRepositoryProvider = shadowMappingRepositoryProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.eventBusProvider = eventBusProvider;
    this.contactJsonAdapterProvider = contactJsonAdapterProvider;
    this.appLogProvider = appLogProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public CreateShadowMappingUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order, contact API client first and Json last. If one provider throws, the later ones are
    // never asked and no use case is built. Two calls to get run newInstance twice and return two
    // distinct objects.
    return newInstance(contactApiClientProvider.get(), shadowMappingRepositoryProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), eventBusProvider.get(), contactJsonAdapterProvider.get(), appLogProvider.get(), jsonProvider.get());
  }

  public static CreateShadowMappingUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiClientProvider,
      Provider<ShadowMappingRepository> shadowMappingRepositoryProvider,
      Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ContactJsonAdapter> contactJsonAdapterProvider, Provider<AppLog> appLogProvider,
      Provider<Json> jsonProvider) {
    return new CreateShadowMappingUseCaseImpl_Factory(contactApiClientProvider, shadowMappingRepositoryProvider, daoClientProvider, dispatcherProvider, eventBusProvider, contactJsonAdapterProvider, appLogProvider, jsonProvider);
  }

  /**
   * The parameter order here must match the CreateShadowMappingUseCaseImpl constructor. A caller
   * that already holds the eight dependencies can use this method directly.
   */
  public static CreateShadowMappingUseCaseImpl newInstance(ContactApiClient contactApiClient,
      ShadowMappingRepository shadowMappingRepository, DaoClient daoClient,
      CoroutineDispatcher dispatcher, EventBus eventBus,
      ContactJsonAdapter contactJsonAdapter, AppLog appLog, Json json) {
    return new CreateShadowMappingUseCaseImpl(contactApiClient, shadowMappingRepository, daoClient, dispatcher, eventBus, contactJsonAdapter, appLog, json);
  }
}
