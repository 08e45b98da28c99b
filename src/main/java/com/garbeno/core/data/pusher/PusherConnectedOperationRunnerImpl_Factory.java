/*
 * Creates PusherConnectedOperationRunnerImpl objects from a PusherClient provider and a coroutine
 * scope provider. get() resolves both and passes them through newInstance to the constructor.
 */
package com.garbeno.core.data.pusher;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PusherConnectedOperationRunnerImpl_Factory implements Factory<PusherConnectedOperationRunnerImpl> {
  /**
   * Typed as PusherClient rather than PusherClientImpl, so the runner receives whatever is bound
   * to PusherClient.
   */
  private final Provider<PusherClient> pusherClient;

  private final Provider<CoroutineScope> externalScope;

  public PusherConnectedOperationRunnerImpl_Factory(Provider<PusherClient> pusherClient,
      Provider<CoroutineScope> externalScope) {
    this.pusherClient = pusherClient;
    this.externalScope = externalScope;
  }

  /**
   * Reads the client before the scope, and each call yields a new runner.
   */
  @Override
  public PusherConnectedOperationRunnerImpl get() {
    return newInstance(pusherClient.get(), externalScope.get());
  }

  public static PusherConnectedOperationRunnerImpl_Factory create(
      Provider<PusherClient> pusherClient, Provider<CoroutineScope> externalScope) {
    return new PusherConnectedOperationRunnerImpl_Factory(pusherClient, externalScope);
  }

  public static PusherConnectedOperationRunnerImpl newInstance(PusherClient pusherClient,
      CoroutineScope externalScope) {
    return new PusherConnectedOperationRunnerImpl(pusherClient, externalScope);
  }
}
