/*
 * Turns the GetGoogleIdOption from its provider into a GetCredentialRequest through
 * GoogleAuthModule.availableCredentialsRequest. The option is resolved again on each get(), and
 * the result passes a non-null check before it is returned.
 */
package com.garbeno.login.credentialmanager.di;

import androidx.credentials.GetCredentialRequest;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Produces a GetCredentialRequest from an GetGoogleIdOption.
 * ProvideGoogleCredentialRequestFactory returns the same type, but builds it from a
 * SignInWithGoogleOption.
 */
public final class GoogleAuthModule_ProvideAvailableCredentialsRequestFactory implements Factory<GetCredentialRequest> {
  private final GoogleAuthModule module;

  /**
   * This is the same option type that the authorized-accounts option factory produces, so the two
   * can be chained from server ID to option to request.
   */
  private final Provider<GetGoogleIdOption> authorizedAccountsOptionProvider;

  public GoogleAuthModule_ProvideAvailableCredentialsRequestFactory(GoogleAuthModule module,
      Provider<GetGoogleIdOption> authorizedAccountsOptionProvider) {
    this.module = module;
    this.authorizedAccountsOptionProvider = authorizedAccountsOptionProvider;
  }

  @Override
  public GetCredentialRequest get() {
    return provideAvailableCredentialsRequest(module, authorizedAccountsOptionProvider.get());
  }

  public static GoogleAuthModule_ProvideAvailableCredentialsRequestFactory create(
      GoogleAuthModule module,
      Provider<GetGoogleIdOption> authorizedAccountsOptionProvider) {
    return new GoogleAuthModule_ProvideAvailableCredentialsRequestFactory(module, authorizedAccountsOptionProvider);
  }

  public static GetCredentialRequest provideAvailableCredentialsRequest(GoogleAuthModule instance,
      GetGoogleIdOption authorizedAccountsOption) {
    // Throws a NullPointerException if availableCredentialsRequest returns null; the static form
    // lets a caller build the request from an option it already holds.
    return Preconditions.checkNotNullFromProvides(instance.availableCredentialsRequest(authorizedAccountsOption));
  }
}
