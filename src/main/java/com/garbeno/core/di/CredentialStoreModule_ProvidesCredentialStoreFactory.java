/*
 * Produces a CredentialStore by requesting an Application and a Moshi from its two providers and
 * passing both to CredentialStoreModule.INSTANCE, then rejecting a null result.
 */
package com.garbeno.core.di;

import android.app.Application;

import com.garbeno.core.auth.CredentialStore;
import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Unlike the CoreStoreModule factories, this one holds no module. provideCredentialStore always
 * calls the static CredentialStoreModule.INSTANCE.
 */
public final class CredentialStoreModule_ProvidesCredentialStoreFactory implements Factory<CredentialStore> {
  /**
   * Both providers are read only inside get(), so building the factory requests neither.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Moshi> moshiProvider;

  public CredentialStoreModule_ProvidesCredentialStoreFactory(
      Provider<Application> applicationProvider, Provider<Moshi> moshiProvider) {
    this.applicationProvider = applicationProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CredentialStore get() {
    // Application is fetched before Moshi, following Java's left-to-right argument order; every
    // call repeats both lookups and the module call.
    return provideCredentialStore(applicationProvider.get(), moshiProvider.get());
  }

  public static CredentialStoreModule_ProvidesCredentialStoreFactory create(
      Provider<Application> applicationProvider, Provider<Moshi> moshiProvider) {
    return new CredentialStoreModule_ProvidesCredentialStoreFactory(applicationProvider, moshiProvider);
  }

  public static CredentialStore provideCredentialStore(Application application, Moshi moshi) {
    // A null CredentialStore from the module throws NullPointerException.
    return Preconditions.checkNotNull(CredentialStoreModule.INSTANCE.provideCredentialStore(application, moshi));
  }
}
