package com.garbeno.realtimeai.domain;

import Li.M_2;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.realtimeai.data.pusher.RealtimeAiPusherManager;

import of.a_2;

import rf.d_2;
import rf.e_2;
import rf.i_2;

/**
 * Each get() builds a new RealtimeAiConnectionUseCaseImpl. The log, scope and user repository are
 * fetched inside get(). The session holder and pusher manager are not fetched there.
 */
public final class RealtimeAiConnectionUseCaseImpl_Factory implements e_2<RealtimeAiConnectionUseCaseImpl> {
  private final i_2<AppLog> logProvider;

  private final i_2<M_2> scopeProvider;

  /**
   * Typed as Object, so nothing here checks what the session holder is. A wrong type would only
   * show up where it is used.
   */
  private final i_2<Object> sessionHolderProvider;

  private final i_2<RealtimeAiPusherManager> pusherManagerProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  public RealtimeAiConnectionUseCaseImpl_Factory(i_2<AppLog> logProvider,
      i_2<M_2> scopeProvider,
      i_2<Object> sessionHolderProvider,
      i_2<RealtimeAiPusherManager> pusherManagerProvider,
      i_2<UserRepository> userRepositoryProvider) {
    this.logProvider = logProvider;
    this.scopeProvider = scopeProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.pusherManagerProvider = pusherManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static RealtimeAiConnectionUseCaseImpl_Factory create(
      i_2<AppLog> logProvider, i_2<M_2> scopeProvider,
      i_2<Object> sessionHolderProvider,
      i_2<RealtimeAiPusherManager> pusherManagerProvider,
      i_2<UserRepository> userRepositoryProvider) {
    return new RealtimeAiConnectionUseCaseImpl_Factory(logProvider, scopeProvider, sessionHolderProvider, pusherManagerProvider, userRepositoryProvider);
  }

  /**
   * Unlike get(), this takes the session holder and pusher manager already wrapped, so callers of
   * this method must do that wrapping themselves.
   */
  public static RealtimeAiConnectionUseCaseImpl newInstance(AppLog log, M_2 scope,
      a_2<Object> sessionHolder, a_2<RealtimeAiPusherManager> pusherManager, UserRepository userRepository) {
    return new RealtimeAiConnectionUseCaseImpl(log, scope, sessionHolder, pusherManager, userRepository);
  }

  @Override
  public RealtimeAiConnectionUseCaseImpl get() {
    // session holder and pusher manager are passed as lazy wrappers around their providers
    return newInstance(logProvider.get(), scopeProvider.get(), d_2.b(sessionHolderProvider), d_2.b(pusherManagerProvider), userRepositoryProvider.get());
  }
}
