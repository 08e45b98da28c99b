/*
 * Dagger factory for CloneContactUseCaseImpl, built from four providers: contact API client, DAO
 * client, coroutine dispatcher and logger. get() draws one value from each and forwards them to
 * newInstance, and create is a static equivalent of the constructor.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloneContactUseCaseImpl_Factory implements Factory<CloneContactUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiClientProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AppLog> logProvider;

  public CloneContactUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClientProvider,
      Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppLog> logProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.logProvider = logProvider;
  }

  @Override
  public CloneContactUseCaseImpl get() {
    // Creates a new use case on each call. Whether the underlying clients are shared depends only
    // on what their providers return.
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), logProvider.get());
  }

  public static CloneContactUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<AppLog> logProvider) {
    return new CloneContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, dispatcherProvider, logProvider);
  }

  /**
   * Parameter order matches the use-case constructor; keep the two in step when dependencies are
   * added or removed.
   */
  public static CloneContactUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, CoroutineDispatcher dispatcher, AppLog log) {
    return new CloneContactUseCaseImpl(contactApiClient, daoClient, dispatcher, log);
  }
}
