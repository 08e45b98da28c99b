package com.garbeno.core.data.pusher;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Takes the PusherClient type rather than PusherClientImpl, so whatever is bound to PusherClient
 * gets injected.
 */
public final class PusherConnectedOperationRunnerImpl_Factory implements Factory<PusherConnectedOperationRunnerImpl> {
  private final Provider<PusherClient> pusherClient;

  private final Provider<CoroutineScope> dispatcher;

  public PusherConnectedOperationRunnerImpl_Factory(Provider<PusherClient> pusherClient,
      Provider<CoroutineScope> dispatcher) {
    this.pusherClient = pusherClient;
    this.dispatcher = dispatcher;
  }

  /**
   * A new runner per call, built from freshly resolved providers.
   */
  @Override
  public PusherConnectedOperationRunnerImpl get() {
    return newInstance(pusherClient.get(), dispatcher.get());
  }

  public static PusherConnectedOperationRunnerImpl_Factory create(
      Provider<PusherClient> pusherClient, Provider<CoroutineScope> dispatcher) {
    return new PusherConnectedOperationRunnerImpl_Factory(pusherClient, dispatcher);
  }

  public static PusherConnectedOperationRunnerImpl newInstance(PusherClient pusherClient,
      CoroutineScope dispatcher) {
    return new PusherConnectedOperationRunnerImpl(pusherClient, dispatcher);
  }
}
