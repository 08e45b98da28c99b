/*
 * Builds MessagingRepositoryImpl for Dagger out of seven dependencies: logging, the conversation
 * network API, an external coroutine scope, the feed item DAO, an MMS file uploader, a Moshi
 * instance and a transaction runner. Construction only stores the providers. get() resolves them
 * all and forwards them to newInstance, which passes them in the same fixed order to the
 * repository constructor. create is a static twin of the constructor, so both routes yield an
 * equivalent factory.
 */
package co.renmetor.conversation.repository;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.conversation.messaging.MmsFileUploader;

import com.garbeno.core.data.TransactionRunner;
import com.garbeno.core.data.network.api.ConversationApi;
import com.garbeno.core.data.store.dao.FeedItemDao;
import com.garbeno.logging.AppLog;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessagingRepositoryImpl_Factory implements Factory<MessagingRepositoryImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ConversationApi> conversationApiProvider;

  /**
   * The scope comes from a provider like the other dependencies, and this factory does not start,
   * cancel or otherwise manage it.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<FeedItemDao> feedItemDaoProvider;

  private final Provider<MmsFileUploader> mmsFileUploaderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TransactionRunner> transactionRunnerProvider;

  public MessagingRepositoryImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ConversationApi> conversationApiProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<FeedItemDao> feedItemDaoProvider, Provider<MmsFileUploader> mmsFileUploaderProvider,
      Provider<Moshi> moshiProvider,
      Provider<TransactionRunner> transactionRunnerProvider) {
    this.appLogProvider = appLogProvider;
    this.conversationApiProvider = conversationApiProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.feedItemDaoProvider = feedItemDaoProvider;
    this.mmsFileUploaderProvider = mmsFileUploaderProvider;
    this.moshiProvider = moshiProvider;
    this.transactionRunnerProvider = transactionRunnerProvider;
  }

  @Override
  public MessagingRepositoryImpl get() {
    // Providers are resolved left to right in parameter order, and a new repository is made on
    // each call. If any provider throws, no repository is constructed.
    return newInstance(appLogProvider.get(), conversationApiProvider.get(), externalScopeProvider.get(), feedItemDaoProvider.get(), mmsFileUploaderProvider.get(), moshiProvider.get(), transactionRunnerProvider.get());
  }

  public static MessagingRepositoryImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ConversationApi> conversationApiProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<FeedItemDao> feedItemDaoProvider,
      Provider<MmsFileUploader> mmsFileUploaderProvider, Provider<Moshi> moshiProvider,
      Provider<TransactionRunner> transactionRunnerProvider) {
    return new MessagingRepositoryImpl_Factory(appLogProvider, conversationApiProvider, externalScopeProvider, feedItemDaoProvider, mmsFileUploaderProvider, moshiProvider, transactionRunnerProvider);
  }

  /**
   * Argument order here must match the MessagingRepositoryImpl constructor. Adding or reordering a
   * dependency means changing the fields, constructor, create, get() and this method together.
   */
  public static MessagingRepositoryImpl newInstance(AppLog appLog,
      ConversationApi conversationApi, CoroutineScope externalScope, FeedItemDao feedItemDao,
      MmsFileUploader mmsFileUploader, Moshi moshi, TransactionRunner transactionRunner) {
    return new MessagingRepositoryImpl(appLog, conversationApi, externalScope, feedItemDao, mmsFileUploader, moshi, transactionRunner);
  }
}
