package co.renmetor.conversation.di;

import com.garbeno.composer.media.FileSize;

import rf.e_2;
import rf.h_2;

/**
 * Supplies the FileSize from the module's getMaxMessageSize. Its sibling factory uses
 * getMaxAttachmentSize, so the two limits come from different getters.
 */
public final class MmsConstantsModule_ProvidesMmsVideoSizeForNonDpUsersLimitFactory implements e_2<FileSize> {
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
    // The getter is read on each call and is not cached here.
    return h_2.e(instance.getMaxMessageSize());
  }
}
