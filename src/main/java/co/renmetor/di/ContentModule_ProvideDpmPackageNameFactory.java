/*
 * Supplies a String from ContentModule.provideDpmPackageName with no inputs, and create() always
 * returns the same factory.
 */
package co.renmetor.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ContentModule_ProvideDpmPackageNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDpmPackageName();
  }

  public static ContentModule_ProvideDpmPackageNameFactory create() {
    // The JVM initializes the holder class on first access, so the instance is built only when
    // create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provideDpmPackageName() {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideDpmPackageName());
  }

  private static final class InstanceHolder {
    static final ContentModule_ProvideDpmPackageNameFactory INSTANCE = new ContentModule_ProvideDpmPackageNameFactory();
  }
}
