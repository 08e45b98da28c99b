package co.renmetor.conversation.di;

import Ij.x_2;

import co.renmetor.conversation.data.network.api.QuickReplyApi;

import rf.e_2;
import rf.h_2;

public final class NetworkModule_ProvidesQuickReplyApiFactory implements e_2<QuickReplyApi> {
  /**
   * Builds a QuickReplyApi through the module from the given service factory. The result passes
   * through h_2.e.
   */
  public static QuickReplyApi provideQuickReplyApi(NetworkModule instance, x_2 serviceFactory) {
    return h_2.e(instance.provideQuickReplyApi(serviceFactory));
  }
}
