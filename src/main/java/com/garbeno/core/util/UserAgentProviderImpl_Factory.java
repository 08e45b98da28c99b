/*
 * Builds UserAgentProviderImpl for Dagger from a provider of the AppMetadataProvider interface;
 * get() resolves it at call time and passes the result to newInstance(), which calls the
 * constructor.
 */
package com.garbeno.core.util;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAgentProviderImpl_Factory implements Factory<UserAgentProviderImpl> {
  /**
   * Because the type is the interface, UserAgentProviderImpl gets whatever AppMetadataProvider
   * implementation the graph binds, not a fixed class.
   */
  private final Provider<AppMetadataProvider> appMetadataProvider;

  public UserAgentProviderImpl_Factory(Provider<AppMetadataProvider> appMetadataProvider) {
    this.appMetadataProvider = appMetadataProvider;
  }

  @Override
  public UserAgentProviderImpl get() {
    return newInstance(appMetadataProvider.get());
  }

  public static UserAgentProviderImpl_Factory create(
      Provider<AppMetadataProvider> appMetadataProvider) {
    return new UserAgentProviderImpl_Factory(appMetadataProvider);
  }

  public static UserAgentProviderImpl newInstance(AppMetadataProvider appMetadataProvider) {
    return new UserAgentProviderImpl(appMetadataProvider);
  }
}
