package com.garbeno.login.credentialmanager.di;

import credentials.GetCredentialRequest;

import googleid.SignInWithGoogleOption;

import inject.Button2;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds the sign-in GetCredentialRequest from a SignInWithGoogleOption.
 * ProvideAvailableCredentialsRequestFactory returns the same type, starting from an
 * AuthorizedGoogleAccountsOption instead.
 */
public final class GoogleAuthModule_ProvideGoogleCredentialRequestFactory implements Button2<GetCredentialRequest> {
  private final GoogleAuthModule module;

  private final Provider<SignInWithGoogleOption> signInOptionProvider;

  public GoogleAuthModule_ProvideGoogleCredentialRequestFactory(GoogleAuthModule module,
      Provider<SignInWithGoogleOption> signInOptionProvider) {
    this.module = module;
    this.signInOptionProvider = signInOptionProvider;
  }

  @Override
  public GetCredentialRequest get() {
    return provideGoogleCredentialRequest(module, signInOptionProvider.get());
  }

  public static GoogleAuthModule_ProvideGoogleCredentialRequestFactory create(
      GoogleAuthModule module, Provider<SignInWithGoogleOption> signInOptionProvider) {
    return new GoogleAuthModule_ProvideGoogleCredentialRequestFactory(module, signInOptionProvider);
  }

  /**
   * The module's result is passed through checkNotNullFromProvides rather than returned directly.
   */
  public static GetCredentialRequest provideGoogleCredentialRequest(GoogleAuthModule instance,
      SignInWithGoogleOption signInOption) {
    return Preconditions.checkNotNullFromProvides(instance.googleCredentialRequest(signInOption));
  }
}
