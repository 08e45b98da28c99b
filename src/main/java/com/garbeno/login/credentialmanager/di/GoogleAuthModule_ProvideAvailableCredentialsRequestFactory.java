package com.garbeno.login.credentialmanager.di;

import credentials.GetCredentialRequest;

import googleid.AuthorizedGoogleAccountsOption;

import inject.Button2;
import inject.Preconditions;
import inject.Provider;

/**
 * Produces a GetCredentialRequest from an AuthorizedGoogleAccountsOption.
 * ProvideGoogleCredentialRequestFactory returns the same type, but builds it from a
 * SignInWithGoogleOption.
 */
public final class GoogleAuthModule_ProvideAvailableCredentialsRequestFactory implements Button2<GetCredentialRequest> {
  private final GoogleAuthModule module;

  private final Provider<AuthorizedGoogleAccountsOption> authorizedAccountsOptionProvider;

  public GoogleAuthModule_ProvideAvailableCredentialsRequestFactory(GoogleAuthModule module,
      Provider<AuthorizedGoogleAccountsOption> authorizedAccountsOptionProvider) {
    this.module = module;
    this.authorizedAccountsOptionProvider = authorizedAccountsOptionProvider;
  }

  @Override
  public GetCredentialRequest get() {
    // The option provider is invoked on each call, and this class keeps no copy of the option.
    return provideAvailableCredentialsRequest(module, authorizedAccountsOptionProvider.get());
  }

  public static GoogleAuthModule_ProvideAvailableCredentialsRequestFactory create(
      GoogleAuthModule module,
      Provider<AuthorizedGoogleAccountsOption> authorizedAccountsOptionProvider) {
    return new GoogleAuthModule_ProvideAvailableCredentialsRequestFactory(module, authorizedAccountsOptionProvider);
  }

  public static GetCredentialRequest provideAvailableCredentialsRequest(GoogleAuthModule instance,
      AuthorizedGoogleAccountsOption authorizedAccountsOption) {
    return Preconditions.checkNotNullFromProvides(instance.availableCredentialsRequest(authorizedAccountsOption));
  }
}
