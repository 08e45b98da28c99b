/*
 * Supplies a String from ContentModule.provideDpFileProvider. It takes no inputs, and create()
 * always returns the same factory instance.
 */
package co.renmetor.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ContentModule_ProvideDpFileProviderFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDpFileProvider();
  }

  public static ContentModule_ProvideDpFileProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideDpFileProvider() {
    // Each call asks the module again and throws NullPointerException if it returns null; nothing
    // is cached here.
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideDpFileProvider());
  }

  private static final class InstanceHolder {
    static final ContentModule_ProvideDpFileProviderFactory INSTANCE = new ContentModule_ProvideDpFileProviderFactory();
  }
}
