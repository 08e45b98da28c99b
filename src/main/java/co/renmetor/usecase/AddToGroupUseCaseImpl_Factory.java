package co.renmetor.usecase;

import Li.I_2;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;
import com.garbeno.serialization.Serializer;

import rf.e_2;
import rf.i_2;

/**
 * Each get() fetches all five dependencies and builds a new use case. The factory itself keeps
 * only providers.
 */
public final class AddToGroupUseCaseImpl_Factory implements e_2<AddToGroupUseCaseImpl> {
  private final i_2<ContactApiClient> contactApiClientProvider;

  private final i_2<DaoClient> daoClientProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<Serializer> serializerProvider;

  private final i_2<AppLog> logProvider;

  public AddToGroupUseCaseImpl_Factory(i_2<ContactApiClient> contactApiClientProvider,
      i_2<DaoClient> daoClientProvider, i_2<I_2> dispatcherProvider,
      i_2<Serializer> serializerProvider, i_2<AppLog> logProvider) {
    this.contactApiClientProvider = contactApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.serializerProvider = serializerProvider;
    this.logProvider = logProvider;
  }

  @Override
  public AddToGroupUseCaseImpl get() {
    return newInstance(contactApiClientProvider.get(), daoClientProvider.get(), dispatcherProvider.get(), serializerProvider.get(), logProvider.get());
  }

  public static AddToGroupUseCaseImpl_Factory create(
      i_2<ContactApiClient> contactApiClientProvider, i_2<DaoClient> daoClientProvider,
      i_2<I_2> dispatcherProvider, i_2<Serializer> serializerProvider,
      i_2<AppLog> logProvider) {
    return new AddToGroupUseCaseImpl_Factory(contactApiClientProvider, daoClientProvider, dispatcherProvider, serializerProvider, logProvider);
  }

  /**
   * Arguments go to the constructor by position: API client, DAO client, dispatcher, serializer,
   * log. Changing the constructor signature needs matching edits to create(), the constructor and
   * get().
   */
  public static AddToGroupUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, I_2 dispatcher, Serializer serializer, AppLog log) {
    return new AddToGroupUseCaseImpl(contactApiClient, daoClient, dispatcher, serializer, log);
  }
}
