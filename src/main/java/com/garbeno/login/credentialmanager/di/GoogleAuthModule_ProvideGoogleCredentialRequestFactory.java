/*
 * Supplies the sign-in GetCredentialRequest: get() takes a GetSignInWithGoogleOption from its
 * provider, passes it to GoogleAuthModule.googleCredentialRequest and checks the result for null.
 * Its input has the type that the sign-in option factory returns, and that factory builds the
 * option from the server ID, so the chain can run from server ID to option to request.
 */
package com.garbeno.login.credentialmanager.di;

import androidx.credentials.GetCredentialRequest;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the sign-in GetCredentialRequest from a GetSignInWithGoogleOption.
 * ProvideAvailableCredentialsRequestFactory returns the same type, starting from an
 * AuthorizedGoogleAccountsOption instead.
 */
public final class GoogleAuthModule_ProvideGoogleCredentialRequestFactory implements Factory<GetCredentialRequest> {
  private final GoogleAuthModule module;

  private final Provider<GetSignInWithGoogleOption> signInOptionProvider;

  public GoogleAuthModule_ProvideGoogleCredentialRequestFactory(GoogleAuthModule module,
      Provider<GetSignInWithGoogleOption> signInOptionProvider) {
    this.module = module;
    this.signInOptionProvider = signInOptionProvider;
  }

  @Override
  public GetCredentialRequest get() {
    // The option is resolved first, so any failure in building it surfaces here, before
    // googleCredentialRequest runs.
    return provideGoogleCredentialRequest(module, signInOptionProvider.get());
  }

  public static GoogleAuthModule_ProvideGoogleCredentialRequestFactory create(
      GoogleAuthModule module, Provider<GetSignInWithGoogleOption> signInOptionProvider) {
    return new GoogleAuthModule_ProvideGoogleCredentialRequestFactory(module, signInOptionProvider);
  }

  public static GetCredentialRequest provideGoogleCredentialRequest(GoogleAuthModule instance,
      GetSignInWithGoogleOption signInOption) {
    // A null from googleCredentialRequest is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.googleCredentialRequest(signInOption));
  }
}
