package co.renmetor.conversation.datastore;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get call produces a new ConversationsDataStoreImpl from three provided dependencies.
 */
public final class ConversationsDataStoreImpl_Factory implements Factory<ConversationsDataStoreImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<DataStoreCreator> creatorProvider;

  private final Provider<CoroutineScope> dispatcherProvider;

  public ConversationsDataStoreImpl_Factory(Provider<AppLog> logProvider,
      Provider<DataStoreCreator> creatorProvider, Provider<CoroutineScope> dispatcherProvider) {
    this.logProvider = logProvider;
    this.creatorProvider = creatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ConversationsDataStoreImpl_Factory create(Provider<AppLog> logProvider,
      Provider<DataStoreCreator> creatorProvider, Provider<CoroutineScope> dispatcherProvider) {
    return new ConversationsDataStoreImpl_Factory(logProvider, creatorProvider, dispatcherProvider);
  }

  public static ConversationsDataStoreImpl newInstance(AppLog log, DataStoreCreator creator,
      CoroutineScope dispatcher) {
    // Arguments go in the order log, creator, dispatcher, which must match the constructor's
    // parameter order.
    return new ConversationsDataStoreImpl(log, creator, dispatcher);
  }

  @Override
  public ConversationsDataStoreImpl get() {
    // All three providers are queried on every call. Any sharing of instances depends on the
    // providers, not on this factory.
    return newInstance(logProvider.get(), creatorProvider.get(), dispatcherProvider.get());
  }
}
