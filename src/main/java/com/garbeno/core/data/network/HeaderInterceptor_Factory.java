/*
 * Builds HeaderInterceptor objects from four sources: a CredentialManager, a DeviceIdProvider, a
 * RoutingBucketStore and a UserAgentProvider. The providers are stored unresolved, read once each
 * on get() and passed to newInstance in constructor order. Each get() returns a new interceptor,
 * and any state it depends on lives in these dependencies rather than in the factory.
 */
package com.garbeno.core.data.network;

import com.garbeno.core.auth.CredentialManager;
import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.core.util.RoutingBucketStore;
import com.garbeno.core.util.UserAgentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<CredentialManager> credentialManagerProvider;

  /**
   * A Provider of DeviceIdProvider; get() unwraps it, and newInstance names the unwrapped value
   * deviceIdProvider as well.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<RoutingBucketStore> routingBucketStoreProvider;

  /**
   * Likewise a Provider of UserAgentProvider, unwrapped on each get().
   */
  private final Provider<UserAgentProvider> userAgentProvider;

  public HeaderInterceptor_Factory(Provider<CredentialManager> credentialManagerProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<RoutingBucketStore> routingBucketStoreProvider,
      Provider<UserAgentProvider> userAgentProvider) {
    this.credentialManagerProvider = credentialManagerProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.routingBucketStoreProvider = routingBucketStoreProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Arguments are positional and must track HeaderInterceptor's constructor.
    return newInstance(credentialManagerProvider.get(), deviceIdProvider.get(), routingBucketStoreProvider.get(), userAgentProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      Provider<CredentialManager> credentialManagerProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<RoutingBucketStore> routingBucketStoreProvider,
      Provider<UserAgentProvider> userAgentProvider) {
    return new HeaderInterceptor_Factory(credentialManagerProvider, deviceIdProvider, routingBucketStoreProvider, userAgentProvider);
  }

  public static HeaderInterceptor newInstance(CredentialManager credentialManager,
      DeviceIdProvider deviceIdProvider, RoutingBucketStore routingBucketStore,
      UserAgentProvider userAgentProvider) {
    return new HeaderInterceptor(credentialManager, deviceIdProvider, routingBucketStore, userAgentProvider);
  }
}
