package co.renmetor.network;

import com.garbeno.core.util.RoutingBucketStore;

import rf.e_2;
import rf.i_2;

/**
 * The store provider is queried on every get(). Each call therefore builds a new cookie jar around
 * whatever store the provider returns at that moment.
 */
public final class DialpadCookieJar_Factory implements e_2<DialpadCookieJar> {
  private final i_2<RoutingBucketStore> routingBucketStoreProvider;

  public DialpadCookieJar_Factory(i_2<RoutingBucketStore> routingBucketStoreProvider) {
    this.routingBucketStoreProvider = routingBucketStoreProvider;
  }

  @Override
  public DialpadCookieJar get() {
    return newDialpadCookieJar(routingBucketStoreProvider.get());
  }

  public static DialpadCookieJar_Factory create(
      i_2<RoutingBucketStore> routingBucketStoreProvider) {
    return new DialpadCookieJar_Factory(routingBucketStoreProvider);
  }

  public static DialpadCookieJar newDialpadCookieJar(RoutingBucketStore routingBucketStore) {
    return new DialpadCookieJar(routingBucketStore);
  }
}
