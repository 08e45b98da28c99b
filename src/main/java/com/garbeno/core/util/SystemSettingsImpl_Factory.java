/*
 * Builds SystemSettingsImpl for Dagger from a ContentResolver provider; get() resolves the
 * provider at call time and passes the resolver to newInstance(), which calls the constructor.
 */
package com.garbeno.core.util;

import android.content.ContentResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SystemSettingsImpl_Factory implements Factory<SystemSettingsImpl> {
  private final Provider<ContentResolver> contentResolverProvider;

  public SystemSettingsImpl_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public SystemSettingsImpl get() {
    return newInstance(contentResolverProvider.get());
  }

  public static SystemSettingsImpl_Factory create(Provider<ContentResolver> contentResolverProvider) {
    return new SystemSettingsImpl_Factory(contentResolverProvider);
  }

  /**
   * Builds without a provider; get() uses it, and so can any caller that already holds a
   * ContentResolver.
   */
  public static SystemSettingsImpl newInstance(ContentResolver contentResolver) {
    return new SystemSettingsImpl(contentResolver);
  }
}
