/*
 * Dagger factory for CreateGroupContactUseCaseImpl, taking the same four provider types as the
 * clone-contact factory: contact API client, DAO client, coroutine dispatcher and logger. The
 * providers are stored at construction and resolved only when get() runs.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateGroupContactUseCaseImpl_Factory implements Factory<CreateGroupContactUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiClientProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AppLog> logProvider;

  public CreateGroupContactUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClientProvider,
      Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppLog> logProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.logProvider = logProvider;
  }

  @Override
  public CreateGroupContactUseCaseImpl get() {
    // Builds a new use case on each call from one value per provider, asked left to right; a
    // failing provider stops the rest.
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), logProvider.get());
  }

  public static CreateGroupContactUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<AppLog> logProvider) {
    return new CreateGroupContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, dispatcherProvider, logProvider);
  }

  /**
   * Skips the providers and builds straight from the given objects, in the order the use-case
   * constructor takes them.
   */
  public static CreateGroupContactUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, CoroutineDispatcher dispatcher, AppLog log) {
    return new CreateGroupContactUseCaseImpl(contactApiClient, daoClient, dispatcher, log);
  }
}
