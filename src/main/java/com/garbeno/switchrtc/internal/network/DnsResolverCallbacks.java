/*
 * Casts an arbitrary object to a platform DnsResolver.Callback, throwing ClassCastException when
 * the types do not match.
 */
package com.garbeno.switchrtc.internal.network;

public final class DnsResolverCallbacks {
  public static android.net.DnsResolver.Callback toCallback(Object obj) {
    return (android.net.DnsResolver.Callback) obj;
  }
}
