/*
 * Produces the GetSignInWithGoogleOption by reading the server ID from its provider and passing it
 * to GoogleAuthModule.signInWithGoogleOption, rejecting a null result.
 */
package com.garbeno.login.credentialmanager.di;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the GetSignInWithGoogleOption from a Provider<String> server ID, the same input the
 * authorized-accounts option factory takes.
 */
public final class GoogleAuthModule_ProvideSignInWithGoogleOptionFactory implements Factory<GetSignInWithGoogleOption> {
  private final GoogleAuthModule module;

  /**
   * The binding has the same String type as the authorized-accounts option factory's input, so
   * both options can be built from one ID.
   */
  private final Provider<String> serverIdProvider;

  public GoogleAuthModule_ProvideSignInWithGoogleOptionFactory(GoogleAuthModule module,
      Provider<String> serverIdProvider) {
    this.module = module;
    this.serverIdProvider = serverIdProvider;
  }

  @Override
  public GetSignInWithGoogleOption get() {
    // The ID is read on each get(), so a new option is requested from the module every time.
    return provideSignInWithGoogleOption(module, serverIdProvider.get());
  }

  public static GoogleAuthModule_ProvideSignInWithGoogleOptionFactory create(
      GoogleAuthModule module, Provider<String> serverIdProvider) {
    return new GoogleAuthModule_ProvideSignInWithGoogleOptionFactory(module, serverIdProvider);
  }

  public static GetSignInWithGoogleOption provideSignInWithGoogleOption(GoogleAuthModule instance,
      String serverId) {
    // Throws a NullPointerException if signInWithGoogleOption returns null.
    return Preconditions.checkNotNullFromProvides(instance.signInWithGoogleOption(serverId));
  }
}
