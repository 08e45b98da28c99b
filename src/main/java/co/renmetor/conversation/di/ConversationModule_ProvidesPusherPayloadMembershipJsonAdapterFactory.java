package co.renmetor.conversation.di;

import com.garbeno.core.data.network.model.PusherPayloadMembershipJsonAdapter;
import com.squareup.moshi.Moshi;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies the PusherPayloadMembershipJsonAdapter that the module builds from a Moshi instance.
 */
public final class ConversationModule_ProvidesPusherPayloadMembershipJsonAdapterFactory implements e_2<PusherPayloadMembershipJsonAdapter> {
  private final ConversationModule module;

  private final i_2<Moshi> moshiProvider;

  public ConversationModule_ProvidesPusherPayloadMembershipJsonAdapterFactory(
      ConversationModule module, i_2<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PusherPayloadMembershipJsonAdapter get() {
    // Moshi is fetched from its provider on every call and is not captured at construction.
    return providePusherPayloadMembershipJsonAdapter(module, moshiProvider.get());
  }

  public static ConversationModule_ProvidesPusherPayloadMembershipJsonAdapterFactory create(
      ConversationModule module, i_2<Moshi> moshiProvider) {
    return new ConversationModule_ProvidesPusherPayloadMembershipJsonAdapterFactory(module, moshiProvider);
  }

  public static PusherPayloadMembershipJsonAdapter providePusherPayloadMembershipJsonAdapter(
      ConversationModule instance, Moshi moshi) {
    // The module's result passes through h_2.e before it is returned.
    return h_2.e(instance.createPusherPayloadMembershipJsonAdapter(moshi));
  }
}
