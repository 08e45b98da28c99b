/*
 * Supplies a GetGoogleIdOption to the dependency graph by taking a server ID string from its
 * provider and handing it to GoogleAuthModule.authorizedGoogleAccountsOption. get() and the static
 * method form one path: get() resolves the ID and then delegates, while a caller that already
 * holds an ID can call the static method directly.
 */
package com.garbeno.login.credentialmanager.di;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the GetGoogleIdOption from the server ID string. The provider is resolved on
 * every get(), and nothing is cached here.
 */
public final class GoogleAuthModule_ProvideAuthorizedGoogleAccountsOptionFactory implements Factory<GetGoogleIdOption> {
  private final GoogleAuthModule module;

  private final Provider<String> serverIdProvider;

  public GoogleAuthModule_ProvideAuthorizedGoogleAccountsOptionFactory(GoogleAuthModule module,
      Provider<String> serverIdProvider) {
    this.module = module;
    this.serverIdProvider = serverIdProvider;
  }

  @Override
  public GetGoogleIdOption get() {
    return provideAuthorizedGoogleAccountsOption(module, serverIdProvider.get());
  }

  public static GoogleAuthModule_ProvideAuthorizedGoogleAccountsOptionFactory create(
      GoogleAuthModule module, Provider<String> serverIdProvider) {
    return new GoogleAuthModule_ProvideAuthorizedGoogleAccountsOptionFactory(module, serverIdProvider);
  }

  public static GetGoogleIdOption provideAuthorizedGoogleAccountsOption(
      GoogleAuthModule instance, String serverId) {
    // If the module method returns null, this throws a NullPointerException, so callers never
    // receive a null option.
    return Preconditions.checkNotNullFromProvides(instance.authorizedGoogleAccountsOption(serverId));
  }
}
