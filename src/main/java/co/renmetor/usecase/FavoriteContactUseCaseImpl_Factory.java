/*
 * Builds FavoriteContactUseCaseImpl from four providers: contact API client, DaoClient,
 * CoroutineDispatcher and log. The constructor and create store them. get resolves them in that
 * order and newInstance calls the constructor, producing a new use case on every get.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoriteContactUseCaseImpl_Factory implements Factory<FavoriteContactUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiClientProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AppLog> appLogProvider;

  public FavoriteContactUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClientProvider,
      Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppLog> appLogProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public FavoriteContactUseCaseImpl get() {
    // If a provider returns one shared instance, two get calls yield two use cases that share that
    // dependency. If it creates a new instance each time, the two use cases share nothing.
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), appLogProvider.get());
  }

  public static FavoriteContactUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<AppLog> appLogProvider) {
    return new FavoriteContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, dispatcherProvider, appLogProvider);
  }

  public static FavoriteContactUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, CoroutineDispatcher dispatcher, AppLog appLog) {
    return new FavoriteContactUseCaseImpl(contactApiClient, daoClient, dispatcher, appLog);
  }
}
