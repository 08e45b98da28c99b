/*
 * Creates the CredentialManager by resolving a Context from its provider and passing it to
 * GoogleAuthModule.credentialManager, then checking the result for null.
 */
package com.garbeno.login.credentialmanager.di;

import androidx.credentials.CredentialManager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAuthModule_ProvideCredentialManagerFactory implements Factory<CredentialManager> {
  private final GoogleAuthModule module;

  private final Provider<Context> contextProvider;

  public GoogleAuthModule_ProvideCredentialManagerFactory(GoogleAuthModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialManager get() {
    // The Context is fetched on each call, so every get() asks the module for a manager again
    // rather than reusing one.
    return provideCredentialManager(module, contextProvider.get());
  }

  public static GoogleAuthModule_ProvideCredentialManagerFactory create(GoogleAuthModule module,
      Provider<Context> contextProvider) {
    return new GoogleAuthModule_ProvideCredentialManagerFactory(module, contextProvider);
  }

  public static CredentialManager provideCredentialManager(GoogleAuthModule instance,
      Context context) {
    // A null from credentialManager becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.credentialManager(context));
  }
}
