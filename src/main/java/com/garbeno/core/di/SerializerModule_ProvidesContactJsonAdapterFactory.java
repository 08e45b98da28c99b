package com.garbeno.core.di;

import com.garbeno.core.data.network.model.ContactJsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ContactJsonAdapter from the Moshi supplied by moshiProvider. Each get() requests Moshi
 * and calls the static SerializerModule.INSTANCE again.
 */
public final class SerializerModule_ProvidesContactJsonAdapterFactory implements Factory<ContactJsonAdapter> {
  private final Provider<Moshi> moshiProvider;

  public SerializerModule_ProvidesContactJsonAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ContactJsonAdapter get() {
    return provideContactJsonAdapter(moshiProvider.get());
  }

  public static SerializerModule_ProvidesContactJsonAdapterFactory create(
      Provider<Moshi> moshiProvider) {
    return new SerializerModule_ProvidesContactJsonAdapterFactory(moshiProvider);
  }

  /**
   * Uses the static SerializerModule.INSTANCE rather than a module passed in.
   */
  public static ContactJsonAdapter provideContactJsonAdapter(Moshi moshi) {
    return Preconditions.checkNotNull(SerializerModule.INSTANCE.provideContactJsonAdapter(moshi));
  }
}
