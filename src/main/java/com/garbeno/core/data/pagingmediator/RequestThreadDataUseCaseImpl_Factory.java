/*
 * Supplies RequestThreadDataUseCaseImpl instances from five stored providers: a contact
 * repository, a coroutine scope, a feed item API, a feed item repository and a transaction runner.
 * get() pulls one value from each provider and passes them through newInstance to the constructor.
 * create is a static route to the same factory.
 */
package com.garbeno.core.data.pagingmediator;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.TransactionRunner;
import com.garbeno.core.data.network.api.FeedItemApi;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.FeedItemRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for RequestThreadDataUseCaseImpl. The CoroutineScope arrives under the name externalScope
 * and is passed through unchanged.
 */
public final class RequestThreadDataUseCaseImpl_Factory implements Factory<RequestThreadDataUseCaseImpl> {
  private final Provider<ContactRepository> contactRepository;

  private final Provider<CoroutineScope> externalScope;

  private final Provider<FeedItemApi> feedItemApi;

  private final Provider<FeedItemRepository> feedItemRepository;

  private final Provider<TransactionRunner> transactionRunner;

  public RequestThreadDataUseCaseImpl_Factory(Provider<ContactRepository> contactRepository,
      Provider<CoroutineScope> externalScope, Provider<FeedItemApi> feedItemApi,
      Provider<FeedItemRepository> feedItemRepository,
      Provider<TransactionRunner> transactionRunner) {
    this.contactRepository = contactRepository;
    this.externalScope = externalScope;
    this.feedItemApi = feedItemApi;
    this.feedItemRepository = feedItemRepository;
    this.transactionRunner = transactionRunner;
  }

  /**
   * Resolves the five providers in argument order and constructs a new object on every call. This
   * factory caches none of the resulting values.
   */
  @Override
  public RequestThreadDataUseCaseImpl get() {
    return newInstance(contactRepository.get(), externalScope.get(), feedItemApi.get(), feedItemRepository.get(), transactionRunner.get());
  }

  /**
   * Just stores the providers; nothing is fetched until get() is called.
   */
  public static RequestThreadDataUseCaseImpl_Factory create(
      Provider<ContactRepository> contactRepository, Provider<CoroutineScope> externalScope,
      Provider<FeedItemApi> feedItemApi, Provider<FeedItemRepository> feedItemRepository,
      Provider<TransactionRunner> transactionRunner) {
    return new RequestThreadDataUseCaseImpl_Factory(contactRepository, externalScope, feedItemApi, feedItemRepository, transactionRunner);
  }

  /**
   * Takes the five values in the order the RequestThreadDataUseCaseImpl constructor expects them,
   * because they are passed on positionally.
   */
  public static RequestThreadDataUseCaseImpl newInstance(ContactRepository contactRepository,
      CoroutineScope externalScope, FeedItemApi feedItemApi, FeedItemRepository feedItemRepository,
      TransactionRunner transactionRunner) {
    return new RequestThreadDataUseCaseImpl(contactRepository, externalScope, feedItemApi, feedItemRepository, transactionRunner);
  }
}
