/*
 * Builds ChannelRepositoryImpl objects for the dependency-injection graph from seven stored
 * providers. The constructor and create only keep the providers, and nothing is resolved until get
 * runs. get pulls one value from each provider and passes them to newInstance, the only place that
 * calls the ChannelRepositoryImpl constructor. Each call to get or newInstance returns a new
 * repository object.
 */
package com.garbeno.core.data;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.network.api.ChannelApi;
import com.garbeno.core.data.store.dao.ChannelDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelRepositoryImpl_Factory implements Factory<ChannelRepositoryImpl> {
  /**
   * The seven provider fields are final and set once in the constructor, and they are listed in
   * the same order as the parameters of newInstance.
   */
  private final Provider<AppLog> logProvider;

  private final Provider<ChannelApi> apiProvider;

  private final Provider<ChannelDao> daoProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TransactionRunner> runnerProvider;

  private final Provider<UserRepository> repositoryProvider;

  public ChannelRepositoryImpl_Factory(Provider<AppLog> logProvider,
      Provider<ChannelApi> apiProvider, Provider<ChannelDao> daoProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<Moshi> moshiProvider,
      Provider<TransactionRunner> runnerProvider, Provider<UserRepository> repositoryProvider) {
    this.logProvider = logProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.moshiProvider = moshiProvider;
    this.runnerProvider = runnerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChannelRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in this order, and the
    // value from externalScopeProvider goes into the parameter named dispatcher. All seven
    // parameter types differ, so an argument in the wrong position fails to compile.
    return newInstance(logProvider.get(), apiProvider.get(), daoProvider.get(), externalScopeProvider.get(), moshiProvider.get(), runnerProvider.get(), repositoryProvider.get());
  }

  public static ChannelRepositoryImpl_Factory create(Provider<AppLog> logProvider,
      Provider<ChannelApi> apiProvider, Provider<ChannelDao> daoProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<Moshi> moshiProvider,
      Provider<TransactionRunner> runnerProvider, Provider<UserRepository> repositoryProvider) {
    // Same as calling the public constructor: it stores the providers and calls get on none of
    // them, so it can run before any dependency exists.
    return new ChannelRepositoryImpl_Factory(logProvider, apiProvider, daoProvider, externalScopeProvider, moshiProvider, runnerProvider, repositoryProvider);
  }

  public static ChannelRepositoryImpl newInstance(AppLog log, ChannelApi api, ChannelDao dao,
      CoroutineScope dispatcher, Moshi moshi, TransactionRunner runner,
      UserRepository repository) {
    return new ChannelRepositoryImpl(log, api, dao, dispatcher, moshi, runner, repository);
  }
}
