package co.renmetor.conversation.di;

import Ij.x_2;

import co.renmetor.conversation.data.network.api.QuickReplyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesQuickReplyApiFactory implements Factory<QuickReplyApi> {
  /**
   * Builds a QuickReplyApi through the module from the given service factory. The result passes
   * through Preconditions.e.
   */
  public static QuickReplyApi provideQuickReplyApi(NetworkModule instance, x_2 serviceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuickReplyApi(serviceFactory));
  }
}
