package com.garbeno.login.credentialmanager.di;

import googleid.AuthorizedGoogleAccountsOption;

import inject.Button2;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds the AuthorizedGoogleAccountsOption from the server ID string. The provider is resolved on
 * every get(), and nothing is cached here.
 */
public final class GoogleAuthModule_ProvideAuthorizedGoogleAccountsOptionFactory implements Button2<AuthorizedGoogleAccountsOption> {
  private final GoogleAuthModule module;

  private final Provider<String> serverIdProvider;

  public GoogleAuthModule_ProvideAuthorizedGoogleAccountsOptionFactory(GoogleAuthModule module,
      Provider<String> serverIdProvider) {
    this.module = module;
    this.serverIdProvider = serverIdProvider;
  }

  @Override
  public AuthorizedGoogleAccountsOption get() {
    return provideAuthorizedGoogleAccountsOption(module, serverIdProvider.get());
  }

  public static GoogleAuthModule_ProvideAuthorizedGoogleAccountsOptionFactory create(
      GoogleAuthModule module, Provider<String> serverIdProvider) {
    return new GoogleAuthModule_ProvideAuthorizedGoogleAccountsOptionFactory(module, serverIdProvider);
  }

  /**
   * Static so callers can build the option from an explicit module and ID without a factory
   * instance.
   */
  public static AuthorizedGoogleAccountsOption provideAuthorizedGoogleAccountsOption(
      GoogleAuthModule instance, String serverId) {
    return Preconditions.checkNotNullFromProvides(instance.authorizedGoogleAccountsOption(serverId));
  }
}
