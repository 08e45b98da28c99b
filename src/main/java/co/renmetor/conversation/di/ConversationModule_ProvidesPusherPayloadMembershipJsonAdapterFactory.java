/*
 * Supplies a PusherPayloadMembershipJsonAdapter by taking a Moshi from its provider and asking the
 * module's createPusherPayloadMembershipJsonAdapter to build the adapter. Each get() resolves
 * Moshi again and makes a fresh module call, since the factory stores only the module and the
 * provider.
 */
package co.renmetor.conversation.di;

import com.garbeno.core.data.network.model.PusherPayloadMembershipJsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConversationModule_ProvidesPusherPayloadMembershipJsonAdapterFactory implements Factory<PusherPayloadMembershipJsonAdapter> {
  private final ConversationModule module;

  private final Provider<Moshi> moshiProvider;

  public ConversationModule_ProvidesPusherPayloadMembershipJsonAdapterFactory(
      ConversationModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PusherPayloadMembershipJsonAdapter get() {
    // Moshi is resolved inside get(), not at construction, so this factory can exist before any
    // Moshi is produced.
    return providePusherPayloadMembershipJsonAdapter(module, moshiProvider.get());
  }

  public static ConversationModule_ProvidesPusherPayloadMembershipJsonAdapterFactory create(
      ConversationModule module, Provider<Moshi> moshiProvider) {
    return new ConversationModule_ProvidesPusherPayloadMembershipJsonAdapterFactory(module, moshiProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the module and a Moshi.
   */
  public static PusherPayloadMembershipJsonAdapter providePusherPayloadMembershipJsonAdapter(
      ConversationModule instance, Moshi moshi) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.createPusherPayloadMembershipJsonAdapter(moshi));
  }
}
