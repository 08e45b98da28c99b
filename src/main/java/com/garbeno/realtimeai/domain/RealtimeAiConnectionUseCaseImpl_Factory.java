/*
 * Supplies RealtimeAiConnectionUseCaseImpl instances to Dagger from five providers. The
 * constructor and create() only store the providers. On each get(), the log, scope and user
 * repository providers are resolved at once. The session holder and pusher manager providers are
 * instead wrapped as lazy values, so nothing is asked of them until the use case first reads those
 * values.
 */
package com.garbeno.realtimeai.domain;

import kotlinx.coroutines.CoroutineScope;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.realtimeai.data.pusher.RealtimeAiPusherManager;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RealtimeAiConnectionUseCaseImpl_Factory implements Factory<RealtimeAiConnectionUseCaseImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Typed as Object, so the compiler cannot check what the session holder supplies. It reaches the
   * use case only as a Lazy<Object>.
   */
  private final Provider<Object> sessionHolderProvider;

  private final Provider<RealtimeAiPusherManager> pusherManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RealtimeAiConnectionUseCaseImpl_Factory(Provider<AppLog> logProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<Object> sessionHolderProvider,
      Provider<RealtimeAiPusherManager> pusherManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.logProvider = logProvider;
    this.scopeProvider = scopeProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.pusherManagerProvider = pusherManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static RealtimeAiConnectionUseCaseImpl_Factory create(
      Provider<AppLog> logProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Object> sessionHolderProvider,
      Provider<RealtimeAiPusherManager> pusherManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RealtimeAiConnectionUseCaseImpl_Factory(logProvider, scopeProvider, sessionHolderProvider, pusherManagerProvider, userRepositoryProvider);
  }

  /**
   * Takes Lazy values for two dependencies and plain values for the other three. A caller building
   * the use case by hand must wrap those two itself, for example with DoubleCheck.lazy.
   */
  public static RealtimeAiConnectionUseCaseImpl newInstance(AppLog log, CoroutineScope scope,
      Lazy<Object> sessionHolder, Lazy<RealtimeAiPusherManager> pusherManager, UserRepository userRepository) {
    return new RealtimeAiConnectionUseCaseImpl(log, scope, sessionHolder, pusherManager, userRepository);
  }

  /**
   * A Lazy made by DoubleCheck.lazy calls its provider at most once, on its first get(), and
   * returns that same value on later reads of that Lazy. A new pair of Lazy wrappers is made on
   * every call here.
   */
  @Override
  public RealtimeAiConnectionUseCaseImpl get() {
    // session holder and pusher manager are passed as lazy wrappers around their providers
    return newInstance(logProvider.get(), scopeProvider.get(), DoubleCheck.lazy(sessionHolderProvider), DoubleCheck.lazy(pusherManagerProvider), userRepositoryProvider.get());
  }
}
