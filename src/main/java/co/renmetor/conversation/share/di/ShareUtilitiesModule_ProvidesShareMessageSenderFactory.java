/*
 * Exposes ShareUtilitiesModule's createMessageSender to Dagger as the ShareMessageSender binding,
 * assembled from a Context, a MessageComposer and a SetSelectedPhoneUseCase. Those three come from
 * providers that are read only when get() runs, while the module object is fixed when the factory
 * is made. The static providesShareMessageSender performs the actual call and applies
 * checkNotNullFromProvides, so a null from the module surfaces as a NullPointerException when the
 * sender is requested, not later when it is used.
 */
package co.renmetor.conversation.share.di;

import android.content.Context;

import co.renmetor.conversation.share.domain.util.messaging.ShareMessageSender;

import com.garbeno.composer.MessageComposer;
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShareUtilitiesModule_ProvidesShareMessageSenderFactory implements Factory<ShareMessageSender> {
  /**
   * Held directly instead of through a provider, so the same module object handles every call.
   */
  private final ShareUtilitiesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MessageComposer> messageComposerProvider;

  private final Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider;

  public ShareUtilitiesModule_ProvidesShareMessageSenderFactory(ShareUtilitiesModule module,
      Provider<Context> contextProvider,
      Provider<MessageComposer> messageComposerProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messageComposerProvider = messageComposerProvider;
    this.setSelectedPhoneUseCaseProvider = setSelectedPhoneUseCaseProvider;
  }

  @Override
  public ShareMessageSender get() {
    // Each call resolves all three providers and asks the module for a sender again, and the
    // factory keeps none of the results.
    return providesShareMessageSender(module, contextProvider.get(), messageComposerProvider.get(), setSelectedPhoneUseCaseProvider.get());
  }

  public static ShareUtilitiesModule_ProvidesShareMessageSenderFactory create(
      ShareUtilitiesModule module, Provider<Context> contextProvider,
      Provider<MessageComposer> messageComposerProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider) {
    return new ShareUtilitiesModule_ProvidesShareMessageSenderFactory(module, contextProvider, messageComposerProvider, setSelectedPhoneUseCaseProvider);
  }

  /**
   * Usable without a factory by passing the module and the three dependencies in the order
   * createMessageSender takes them.
   */
  public static ShareMessageSender providesShareMessageSender(ShareUtilitiesModule instance,
      Context context, MessageComposer messageComposer,
      SetSelectedPhoneUseCase setSelectedPhoneUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.createMessageSender(context, messageComposer, setSelectedPhoneUseCase));
  }
}
