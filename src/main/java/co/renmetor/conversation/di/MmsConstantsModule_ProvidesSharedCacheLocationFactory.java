/*
 * Exposes the module's getMmsFlags int as an Integer binding, boxing it in get(); no other input
 * is involved.
 */
package co.renmetor.conversation.di;

import dagger.internal.Factory;

public final class MmsConstantsModule_ProvidesSharedCacheLocationFactory implements Factory<Integer> {
  private final MmsConstantsModule module;

  public MmsConstantsModule_ProvidesSharedCacheLocationFactory(MmsConstantsModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideSharedCacheLocation(module);
  }

  public static MmsConstantsModule_ProvidesSharedCacheLocationFactory create(
      MmsConstantsModule module) {
    return new MmsConstantsModule_ProvidesSharedCacheLocationFactory(module);
  }

  /**
   * Returns a primitive int, so unlike the FileSize factories no null check applies. The value is
   * boxed only when get() returns it.
   */
  public static int provideSharedCacheLocation(MmsConstantsModule instance) {
    return instance.getMmsFlags();
  }
}
