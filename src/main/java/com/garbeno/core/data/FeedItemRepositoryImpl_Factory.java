/*
 * Builds FeedItemRepositoryImpl objects from thirteen stored providers, the largest set in this
 * package. The constructor and create only store the providers. get resolves them one by one and
 * hands the values to newInstance, which is the single call site of the FeedItemRepositoryImpl
 * constructor. The argument order in get, create and newInstance must stay identical to the
 * constructor parameter order of FeedItemRepositoryImpl.
 */
package com.garbeno.core.data;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.network.api.FeedItemApi;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.data.store.dao.FeedItemDao;
import com.garbeno.core.data.store.dao.FeedItemTranslationDao;
import com.garbeno.core.data.store.dao.LocalReactionDao;
import com.garbeno.core.data.store.dao.RecordingDao;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.TimeProvider;
import com.garbeno.logging.AppLog;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedItemRepositoryImpl_Factory implements Factory<FeedItemRepositoryImpl> {
  private final Provider<AppLog> logProvider;

  /**
   * Both a ContactDao and a ContactRepository are injected. ContactRepositoryImpl_Factory in this
   * package itself takes a ContactDao provider, so both layers of contact data reach the feed
   * repository side by side.
   */
  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<FeedItemApi> apiProvider;

  private final Provider<FeedItemDao> feedItemDaoProvider;

  private final Provider<FeedItemTranslationDao> translationDaoProvider;

  private final Provider<LocalReactionDao> localReactionDaoProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<RecordingDao> recordingDaoProvider;

  /**
   * Unlike the other fields, this one drops the Provider suffix. It still holds a Provider of
   * TimeProvider, and get calls its get method to obtain the TimeProvider value.
   */
  private final Provider<TimeProvider> timeProvider;

  /**
   * TransactionRunner is also injected into the channel, group paging and remote update factories
   * in this package. DbTransactionRunner_Factory builds a DbTransactionRunner from the
   * DialpadDatabase.
   */
  private final Provider<TransactionRunner> transactionRunnerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Parameters are listed in the same order as the fields and as the newInstance parameters.
   * Keeping those three lists aligned is what lets get forward values by position.
   */
  public FeedItemRepositoryImpl_Factory(Provider<AppLog> logProvider,
      Provider<ContactDao> contactDaoProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<FeedItemApi> apiProvider,
      Provider<FeedItemDao> feedItemDaoProvider,
      Provider<FeedItemTranslationDao> translationDaoProvider,
      Provider<LocalReactionDao> localReactionDaoProvider, Provider<Moshi> moshiProvider,
      Provider<RecordingDao> recordingDaoProvider, Provider<TimeProvider> timeProvider,
      Provider<TransactionRunner> transactionRunnerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.logProvider = logProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.apiProvider = apiProvider;
    this.feedItemDaoProvider = feedItemDaoProvider;
    this.translationDaoProvider = translationDaoProvider;
    this.localReactionDaoProvider = localReactionDaoProvider;
    this.moshiProvider = moshiProvider;
    this.recordingDaoProvider = recordingDaoProvider;
    this.timeProvider = timeProvider;
    this.transactionRunnerProvider = transactionRunnerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FeedItemRepositoryImpl get() {
    // Thirteen provider calls run left to right; if any throws, no repository is created and later
    // providers are never queried. externalScopeProvider fills the dispatcher parameter, and
    // timeProvider fills the timeProvider parameter.
    return newInstance(logProvider.get(), contactDaoProvider.get(), contactRepositoryProvider.get(), externalScopeProvider.get(), apiProvider.get(), feedItemDaoProvider.get(), translationDaoProvider.get(), localReactionDaoProvider.get(), moshiProvider.get(), recordingDaoProvider.get(), timeProvider.get(), transactionRunnerProvider.get(), userRepositoryProvider.get());
  }

  public static FeedItemRepositoryImpl_Factory create(Provider<AppLog> logProvider,
      Provider<ContactDao> contactDaoProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<FeedItemApi> apiProvider,
      Provider<FeedItemDao> feedItemDaoProvider,
      Provider<FeedItemTranslationDao> translationDaoProvider,
      Provider<LocalReactionDao> localReactionDaoProvider, Provider<Moshi> moshiProvider,
      Provider<RecordingDao> recordingDaoProvider, Provider<TimeProvider> timeProvider,
      Provider<TransactionRunner> transactionRunnerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Static counterpart of the constructor with the same thirteen providers in the same order; it
    // resolves none of them.
    return new FeedItemRepositoryImpl_Factory(logProvider, contactDaoProvider, contactRepositoryProvider, externalScopeProvider, apiProvider, feedItemDaoProvider, translationDaoProvider, localReactionDaoProvider, moshiProvider, recordingDaoProvider, timeProvider, transactionRunnerProvider, userRepositoryProvider);
  }

  public static FeedItemRepositoryImpl newInstance(AppLog log, ContactDao contactDao,
      ContactRepository contactRepository, CoroutineScope dispatcher, FeedItemApi api,
      FeedItemDao feedItemDao, FeedItemTranslationDao translationDao,
      LocalReactionDao localReactionDao, Moshi moshi, RecordingDao recordingDao,
      TimeProvider timeProvider, TransactionRunner transactionRunner,
      UserRepository userRepository) {
    // All thirteen parameter types differ, so a misordered argument is a compile error rather than
    // a wrong dependency at run time.
    return new FeedItemRepositoryImpl(log, contactDao, contactRepository, dispatcher, api, feedItemDao, translationDao, localReactionDao, moshi, recordingDao, timeProvider, transactionRunner, userRepository);
  }
}
