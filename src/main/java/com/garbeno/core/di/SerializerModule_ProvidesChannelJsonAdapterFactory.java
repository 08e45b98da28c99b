package com.garbeno.core.di;

import com.garbeno.core.data.network.model.ChannelJsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ChannelJsonAdapter from the Moshi supplied by moshiProvider. Each get() requests Moshi
 * and calls the static SerializerModule.INSTANCE again.
 */
public final class SerializerModule_ProvidesChannelJsonAdapterFactory implements Factory<ChannelJsonAdapter> {
  private final Provider<Moshi> moshiProvider;

  public SerializerModule_ProvidesChannelJsonAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ChannelJsonAdapter get() {
    return provideChannelJsonAdapter(moshiProvider.get());
  }

  public static SerializerModule_ProvidesChannelJsonAdapterFactory create(
      Provider<Moshi> moshiProvider) {
    return new SerializerModule_ProvidesChannelJsonAdapterFactory(moshiProvider);
  }

  /**
   * Uses the static SerializerModule.INSTANCE rather than a module passed in.
   */
  public static ChannelJsonAdapter provideChannelJsonAdapter(Moshi moshi) {
    return Preconditions.checkNotNull(SerializerModule.INSTANCE.provideChannelJsonAdapter(moshi));
  }
}
