/*
 * Builds PusherConversationUpdateProcessorImpl objects from three providers: a coroutine scope, a
 * feed item DAO and a user repository. get() reads each provider once and forwards the values
 * through newInstance to the constructor. create is a static alternative to the public
 * constructor.
 */
package com.garbeno.core.data.pusher;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.FeedItemDao;
import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PusherConversationUpdateProcessorImpl_Factory implements Factory<PusherConversationUpdateProcessorImpl> {
  private final Provider<CoroutineScope> externalScope;

  private final Provider<FeedItemDao> feedItemDao;

  private final Provider<UserRepository> userRepository;

  public PusherConversationUpdateProcessorImpl_Factory(Provider<CoroutineScope> externalScope,
      Provider<FeedItemDao> feedItemDao, Provider<UserRepository> userRepository) {
    this.externalScope = externalScope;
    this.feedItemDao = feedItemDao;
    this.userRepository = userRepository;
  }

  /**
   * Produces a new processor per call, resolving the providers in the order scope, DAO,
   * repository.
   */
  @Override
  public PusherConversationUpdateProcessorImpl get() {
    return newInstance(externalScope.get(), feedItemDao.get(), userRepository.get());
  }

  public static PusherConversationUpdateProcessorImpl_Factory create(
      Provider<CoroutineScope> externalScope, Provider<FeedItemDao> feedItemDao,
      Provider<UserRepository> userRepository) {
    return new PusherConversationUpdateProcessorImpl_Factory(externalScope, feedItemDao, userRepository);
  }

  /**
   * Passes the arguments positionally, so they must stay in the constructor's order.
   */
  public static PusherConversationUpdateProcessorImpl newInstance(CoroutineScope externalScope,
      FeedItemDao feedItemDao, UserRepository userRepository) {
    return new PusherConversationUpdateProcessorImpl(externalScope, feedItemDao, userRepository);
  }
}
