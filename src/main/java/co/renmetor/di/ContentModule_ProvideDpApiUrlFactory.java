/*
 * Supplies a String from ContentModule with no inputs, through a single shared factory instance.
 */
package co.renmetor.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ContentModule_ProvideDpApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDpApiUrl();
  }

  public static ContentModule_ProvideDpApiUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideDpApiUrl() {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideDpApiUrl());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on the first create() call, and the instance is built then.
     */
    static final ContentModule_ProvideDpApiUrlFactory INSTANCE = new ContentModule_ProvideDpApiUrlFactory();
  }
}
