package co.renmetor.usecase;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.core.data.network.model.ContactJsonAdapter;
import com.garbeno.core.domain.repository.ShadowMappingRepository;
import com.garbeno.logging.AppLog;

import kotlinx.serialization.json.Json;

import Li.I_2;

import connection.ConnectionManager;

import rf.e_2;
import rf.i_2;

/**
 * Builds CreateShadowMappingUseCaseImpl from eight providers. Only the providers are kept, so no
 * dependency is resolved when the factory is built; each is resolved inside get().
 */
public final class CreateShadowMappingUseCaseImpl_Factory implements e_2<CreateShadowMappingUseCaseImpl> {
  private final i_2<ContactApiClient> contactApiClientProvider;

  private final i_2<ShadowMappingRepository> shadowMappingRepositoryProvider;

  private final i_2<DaoClient> daoClientProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<ConnectionManager> connectionManagerProvider;

  private final i_2<ContactJsonAdapter> contactJsonAdapterProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<Json> jsonProvider;

  public CreateShadowMappingUseCaseImpl_Factory(i_2<ContactApiClient> contactApiClientProvider,
      i_2<ShadowMappingRepository> shadowMappingRepositoryProvider,
      i_2<DaoClient> daoClientProvider, i_2<I_2> dispatcherProvider,
      i_2<ConnectionManager> connectionManagerProvider,
      i_2<ContactJsonAdapter> contactJsonAdapterProvider, i_2<AppLog> appLogProvider,
      i_2<Json> jsonProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.shadowMappingRepositoryProvider = shadowMappingRepositoryProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.contactJsonAdapterProvider = contactJsonAdapterProvider;
    this.appLogProvider = appLogProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public CreateShadowMappingUseCaseImpl get() {
    // Each call asks every provider once, in constructor order, and returns a new use case. The
    // eight arguments are positional and must follow newInstance's parameter order.
    return newInstance(contactApiClientProvider.get(), shadowMappingRepositoryProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), connectionManagerProvider.get(), contactJsonAdapterProvider.get(), appLogProvider.get(), jsonProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly with the same eight providers.
   */
  public static CreateShadowMappingUseCaseImpl_Factory create(
      i_2<ContactApiClient> contactApiClientProvider,
      i_2<ShadowMappingRepository> shadowMappingRepositoryProvider,
      i_2<DaoClient> daoClientProvider, i_2<I_2> dispatcherProvider,
      i_2<ConnectionManager> connectionManagerProvider,
      i_2<ContactJsonAdapter> contactJsonAdapterProvider, i_2<AppLog> appLogProvider,
      i_2<Json> jsonProvider) {
    return new CreateShadowMappingUseCaseImpl_Factory(contactApiClientProvider, shadowMappingRepositoryProvider, daoClientProvider, dispatcherProvider, connectionManagerProvider, contactJsonAdapterProvider, appLogProvider, jsonProvider);
  }

  /**
   * Builds the use case from values already in hand, with no providers involved; argument order
   * must match the CreateShadowMappingUseCaseImpl constructor.
   */
  public static CreateShadowMappingUseCaseImpl newInstance(ContactApiClient contactApiClient,
      ShadowMappingRepository shadowMappingRepository, DaoClient daoClient,
      I_2 dispatcher, ConnectionManager connectionManager,
      ContactJsonAdapter contactJsonAdapter, AppLog appLog, Json json) {
    return new CreateShadowMappingUseCaseImpl(contactApiClient, shadowMappingRepository, daoClient, dispatcher, connectionManager, contactJsonAdapter, appLog, json);
  }
}
