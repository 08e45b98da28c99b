/*
 * Dagger factory for OAuthInterceptor, which takes no arguments. get() builds a new interceptor on
 * every call, while create() hands back one shared factory that InstanceHolder creates on first
 * use.
 */
package co.renmetor.interceptor;

import dagger.internal.Factory;

public final class OAuthInterceptor_Factory implements Factory<OAuthInterceptor> {
  @Override
  public OAuthInterceptor get() {
    return newInstance();
  }

  public static OAuthInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OAuthInterceptor newInstance() {
    return new OAuthInterceptor();
  }

  private static final class InstanceHolder {
    private static final OAuthInterceptor_Factory INSTANCE = new OAuthInterceptor_Factory();
  }
}
