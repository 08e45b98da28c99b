package com.garbeno.core.data.pusher;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.FeedItemDao;
import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for PusherConversationUpdateProcessorImpl. It depends on UserRepository and on
 * FeedItemDao directly.
 */
public final class PusherConversationUpdateProcessorImpl_Factory implements Factory<PusherConversationUpdateProcessorImpl> {
  private final Provider<CoroutineScope> dispatcher;

  private final Provider<FeedItemDao> feedItemDao;

  private final Provider<UserRepository> userRepository;

  public PusherConversationUpdateProcessorImpl_Factory(Provider<CoroutineScope> dispatcher,
      Provider<FeedItemDao> feedItemDao, Provider<UserRepository> userRepository) {
    this.dispatcher = dispatcher;
    this.feedItemDao = feedItemDao;
    this.userRepository = userRepository;
  }

  /**
   * Each call resolves the scope, FeedItemDao and UserRepository providers and builds a new
   * processor.
   */
  @Override
  public PusherConversationUpdateProcessorImpl get() {
    return newInstance(dispatcher.get(), feedItemDao.get(), userRepository.get());
  }

  public static PusherConversationUpdateProcessorImpl_Factory create(
      Provider<CoroutineScope> dispatcher, Provider<FeedItemDao> feedItemDao,
      Provider<UserRepository> userRepository) {
    return new PusherConversationUpdateProcessorImpl_Factory(dispatcher, feedItemDao, userRepository);
  }

  public static PusherConversationUpdateProcessorImpl newInstance(CoroutineScope dispatcher,
      FeedItemDao feedItemDao, UserRepository userRepository) {
    return new PusherConversationUpdateProcessorImpl(dispatcher, feedItemDao, userRepository);
  }
}
