/*
 * Builds CredentialManagerImpl for Dagger from a CredentialStore provider and a TimeProvider
 * provider. create only stores the providers. Each get call pulls one value from each provider and
 * passes both through newInstance to the constructor, so each call yields a separate manager.
 */
package com.garbeno.core.auth;

import com.garbeno.core.util.TimeProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CredentialManagerImpl_Factory implements Factory<CredentialManagerImpl> {
  private final Provider<CredentialStore> credentialStoreProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  public CredentialManagerImpl_Factory(Provider<CredentialStore> credentialStoreProvider,
      Provider<TimeProvider> timeProviderProvider) {
    this.credentialStoreProvider = credentialStoreProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public CredentialManagerImpl get() {
    // The store is requested before the time provider; whether those two values are shared across
    // calls depends on how the providers were bound.
    return newInstance(credentialStoreProvider.get(), timeProviderProvider.get());
  }

  public static CredentialManagerImpl_Factory create(
      Provider<CredentialStore> credentialStoreProvider,
      Provider<TimeProvider> timeProviderProvider) {
    return new CredentialManagerImpl_Factory(credentialStoreProvider, timeProviderProvider);
  }

  public static CredentialManagerImpl newInstance(CredentialStore credentialStore,
      TimeProvider timeProvider) {
    return new CredentialManagerImpl(credentialStore, timeProvider);
  }
}
