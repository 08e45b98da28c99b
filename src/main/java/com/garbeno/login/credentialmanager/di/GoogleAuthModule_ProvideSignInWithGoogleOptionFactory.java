package com.garbeno.login.credentialmanager.di;

import googleid.SignInWithGoogleOption;

import inject.Button2;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds the SignInWithGoogleOption from a Provider<String> server ID, the same input the
 * authorized-accounts option factory takes.
 */
public final class GoogleAuthModule_ProvideSignInWithGoogleOptionFactory implements Button2<SignInWithGoogleOption> {
  private final GoogleAuthModule module;

  private final Provider<String> serverIdProvider;

  public GoogleAuthModule_ProvideSignInWithGoogleOptionFactory(GoogleAuthModule module,
      Provider<String> serverIdProvider) {
    this.module = module;
    this.serverIdProvider = serverIdProvider;
  }

  @Override
  public SignInWithGoogleOption get() {
    // The server ID is fetched through the provider on every call, so a changed value reaches the
    // next option built.
    return provideSignInWithGoogleOption(module, serverIdProvider.get());
  }

  public static GoogleAuthModule_ProvideSignInWithGoogleOptionFactory create(
      GoogleAuthModule module, Provider<String> serverIdProvider) {
    return new GoogleAuthModule_ProvideSignInWithGoogleOptionFactory(module, serverIdProvider);
  }

  public static SignInWithGoogleOption provideSignInWithGoogleOption(GoogleAuthModule instance,
      String serverId) {
    return Preconditions.checkNotNullFromProvides(instance.signInWithGoogleOption(serverId));
  }
}
