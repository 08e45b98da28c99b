/*
 * Dagger factory for CreateContactUseCaseImpl, which, unlike the group and clone factories here,
 * also takes a greenrobot EventBus. Each get() resolves the API client, DAO client, dispatcher,
 * event bus and logger providers in that order and constructs a new use case.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateContactUseCaseImpl_Factory implements Factory<CreateContactUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiClientProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Provider for the EventBus handed to the use case; which bus instance arrives is decided by
   * whoever supplies this provider.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppLog> logProvider;

  public CreateContactUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClientProvider,
      Provider<DaoClient> daoClientProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EventBus> eventBusProvider, Provider<AppLog> logProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.eventBusProvider = eventBusProvider;
    this.logProvider = logProvider;
  }

  @Override
  public CreateContactUseCaseImpl get() {
    // Takes one get() from each provider per call. A provider that throws stops the later ones and
    // no use case is built.
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), eventBusProvider.get(), logProvider.get());
  }

  public static CreateContactUseCaseImpl_Factory create(
      Provider<ContactApiClient> contactApiClientProvider, Provider<DaoClient> daoClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<EventBus> eventBusProvider,
      Provider<AppLog> logProvider) {
    return new CreateContactUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, dispatcherProvider, eventBusProvider, logProvider);
  }

  /**
   * Static path that takes ready objects, so the use case can be constructed with any EventBus the
   * caller holds.
   */
  public static CreateContactUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, CoroutineDispatcher dispatcher, EventBus eventBus,
      AppLog log) {
    return new CreateContactUseCaseImpl(contactApiClient, daoClient, dispatcher, eventBus, log);
  }
}
