/*
 * Dagger factory for AddToGroupUseCaseImpl that combines a contact API client, a DAO client, a
 * coroutine dispatcher, a serializer and a logger. The constructor just keeps the five providers.
 * get() draws one value from each and passes them, in declaration order, to newInstance, which
 * calls the use-case constructor.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;
import com.garbeno.serialization.Serializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddToGroupUseCaseImpl_Factory implements Factory<AddToGroupUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiClientProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<AppLog> logProvider;

  public AddToGroupUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClientProvider,
      Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Serializer> serializerProvider, Provider<AppLog> logProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.serializerProvider = serializerProvider;
    this.logProvider = logProvider;
  }

  @Override
  public AddToGroupUseCaseImpl get() {
    // Each call constructs a new use case. The providers are asked in left-to-right order, and a
    // throw from one stops the rest.
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), serializerProvider.get(), logProvider.get());
  }

  public static AddToGroupUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Serializer> serializerProvider,
      Provider<AppLog> logProvider) {
    return new AddToGroupUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, dispatcherProvider, serializerProvider, logProvider);
  }

  /**
   * All five parameter types differ, so an argument in the wrong position fails to compile instead
   * of silently swapping dependencies.
   */
  public static AddToGroupUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, CoroutineDispatcher dispatcher, Serializer serializer, AppLog log) {
    return new AddToGroupUseCaseImpl(contactApiClient, daoClient, dispatcher, serializer, log);
  }
}
