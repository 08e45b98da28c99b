package co.renmetor.conversation.di;

import com.garbeno.composer.media.FileSize;

import rf.e_2;
import rf.h_2;

/**
 * Supplies the FileSize from the module's getMaxAttachmentSize. The module is the only input.
 */
public final class MmsConstantsModule_ProvidesMmsFileSizeForDpUsersLimitFactory implements e_2<FileSize> {
  private final MmsConstantsModule module;

  public MmsConstantsModule_ProvidesMmsFileSizeForDpUsersLimitFactory(MmsConstantsModule module) {
    this.module = module;
  }

  @Override
  public FileSize get() {
    return provideMmsFileSizeForDpUsersLimit(module);
  }

  public static MmsConstantsModule_ProvidesMmsFileSizeForDpUsersLimitFactory create(
      MmsConstantsModule module) {
    return new MmsConstantsModule_ProvidesMmsFileSizeForDpUsersLimitFactory(module);
  }

  /**
   * The getter is read on each call, so a later change in the module's value shows up in later
   * calls.
   */
  public static FileSize provideMmsFileSizeForDpUsersLimit(MmsConstantsModule instance) {
    return h_2.e(instance.getMaxAttachmentSize());
  }
}
