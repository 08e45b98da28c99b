/*
 * Dagger factory for DialpadCookieJar, whose only dependency is a RoutingBucketStore. The
 * constructor and create() just keep the provider. Each get() asks that provider for a store and
 * constructs a new jar, so every call returns a distinct jar.
 */
package co.renmetor.network;

import com.garbeno.core.util.RoutingBucketStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialpadCookieJar_Factory implements Factory<DialpadCookieJar> {
  private final Provider<RoutingBucketStore> routingBucketStoreProvider;

  public DialpadCookieJar_Factory(Provider<RoutingBucketStore> routingBucketStoreProvider) {
    this.routingBucketStoreProvider = routingBucketStoreProvider;
  }

  @Override
  public DialpadCookieJar get() {
    return newDialpadCookieJar(routingBucketStoreProvider.get());
  }

  public static DialpadCookieJar_Factory create(
      Provider<RoutingBucketStore> routingBucketStoreProvider) {
    return new DialpadCookieJar_Factory(routingBucketStoreProvider);
  }

  /**
   * Builds a jar directly from a store the caller already holds, skipping the provider.
   */
  public static DialpadCookieJar newDialpadCookieJar(RoutingBucketStore routingBucketStore) {
    return new DialpadCookieJar(routingBucketStore);
  }
}
