/*
 * Produces ConversationsDataStoreImpl objects for Dagger from three providers: a log, a
 * DataStoreCreator and an external CoroutineScope. Each get call pulls one value from every
 * provider and forwards them through newInstance, so a fresh instance is built on every call;
 * create and the public constructor only store the providers.
 */
package co.renmetor.conversation.datastore;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.datastore.creator.DataStoreCreator;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationsDataStoreImpl_Factory implements Factory<ConversationsDataStoreImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<DataStoreCreator> creatorProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public ConversationsDataStoreImpl_Factory(Provider<AppLog> logProvider,
      Provider<DataStoreCreator> creatorProvider, Provider<CoroutineScope> externalScopeProvider) {
    this.logProvider = logProvider;
    this.creatorProvider = creatorProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  public static ConversationsDataStoreImpl_Factory create(Provider<AppLog> logProvider,
      Provider<DataStoreCreator> creatorProvider, Provider<CoroutineScope> externalScopeProvider) {
    return new ConversationsDataStoreImpl_Factory(logProvider, creatorProvider, externalScopeProvider);
  }

  public static ConversationsDataStoreImpl newInstance(AppLog log, DataStoreCreator creator,
      CoroutineScope externalScope) {
    // Arguments go in the order log, creator, externalScope, which must match the constructor's
    // parameter order.
    return new ConversationsDataStoreImpl(log, creator, externalScope);
  }

  @Override
  public ConversationsDataStoreImpl get() {
    // Java evaluates these arguments left to right, so the log provider is read first and the
    // scope provider last.
    return newInstance(logProvider.get(), creatorProvider.get(), externalScopeProvider.get());
  }
}
