/*
 * Hands out the module's getMaxMessageSize value as a FileSize. The factory takes only the module
 * and rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package co.renmetor.conversation.di;

import com.garbeno.composer.media.FileSize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MmsConstantsModule_ProvidesMmsVideoSizeForNonDpUsersLimitFactory implements Factory<FileSize> {
  private final MmsConstantsModule module;

  public MmsConstantsModule_ProvidesMmsVideoSizeForNonDpUsersLimitFactory(
      MmsConstantsModule module) {
    this.module = module;
  }

  @Override
  public FileSize get() {
    return provideMmsVideoSizeForNonDpUsersLimit(module);
  }

  public static MmsConstantsModule_ProvidesMmsVideoSizeForNonDpUsersLimitFactory create(
      MmsConstantsModule module) {
    return new MmsConstantsModule_ProvidesMmsVideoSizeForNonDpUsersLimitFactory(module);
  }

  public static FileSize provideMmsVideoSizeForNonDpUsersLimit(MmsConstantsModule instance) {
    // Reads getMaxMessageSize on each call; nothing here caches or adjusts the returned size.
    return Preconditions.checkNotNullFromProvides(instance.getMaxMessageSize());
  }
}
