/*
 * Hands out the module's getMaxAttachmentSize value as a FileSize, with no other inputs, and
 * rejects a null through Preconditions.checkNotNullFromProvides.
 */
package co.renmetor.conversation.di;

import com.garbeno.composer.media.FileSize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MmsConstantsModule_ProvidesMmsFileSizeForDpUsersLimitFactory implements Factory<FileSize> {
  private final MmsConstantsModule module;

  public MmsConstantsModule_ProvidesMmsFileSizeForDpUsersLimitFactory(MmsConstantsModule module) {
    this.module = module;
  }

  @Override
  public FileSize get() {
    // Calls the module again on every get(); nothing here stores the size, so each call reflects
    // what the module returns at that moment.
    return provideMmsFileSizeForDpUsersLimit(module);
  }

  public static MmsConstantsModule_ProvidesMmsFileSizeForDpUsersLimitFactory create(
      MmsConstantsModule module) {
    return new MmsConstantsModule_ProvidesMmsFileSizeForDpUsersLimitFactory(module);
  }

  public static FileSize provideMmsFileSizeForDpUsersLimit(MmsConstantsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getMaxAttachmentSize());
  }
}
