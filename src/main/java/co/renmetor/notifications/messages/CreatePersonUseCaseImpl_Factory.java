/*
 * Supplies CreatePersonUseCaseImpl from a Context plus the notification avatar URL and contact
 * avatar use cases. get() resolves the three providers in that order each time and hands them to
 * newInstance. newInstance only calls the constructor, so every call returns a new instance.
 */
package co.renmetor.notifications.messages;

import android.content.Context;

import co.renmetor.conversation.notifications.GetNotificationContactAvatarUseCase;
import co.renmetor.conversation.usecase.GetNotificationAvatarUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
public final class CreatePersonUseCaseImpl_Factory implements Factory<CreatePersonUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GetNotificationAvatarUrlUseCase> getNotificationAvatarUrlUseCaseProvider;

  private final Provider<GetNotificationContactAvatarUseCase> getNotificationContactAvatarUseCaseProvider;

  public CreatePersonUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<GetNotificationAvatarUrlUseCase> getNotificationAvatarUrlUseCaseProvider,
      Provider<GetNotificationContactAvatarUseCase> getNotificationContactAvatarUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getNotificationAvatarUrlUseCaseProvider = getNotificationAvatarUrlUseCaseProvider;
    this.getNotificationContactAvatarUseCaseProvider = getNotificationContactAvatarUseCaseProvider;
  }

  /**
   * Nothing is cached here, so two get() calls return two distinct objects even when the providers
   * return the same dependencies.
   */
  @Override
  public CreatePersonUseCaseImpl get() {
    return newInstance(contextProvider.get(), getNotificationAvatarUrlUseCaseProvider.get(), getNotificationContactAvatarUseCaseProvider.get());
  }

  public static CreatePersonUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<GetNotificationAvatarUrlUseCase> getNotificationAvatarUrlUseCaseProvider,
      Provider<GetNotificationContactAvatarUseCase> getNotificationContactAvatarUseCaseProvider) {
    return new CreatePersonUseCaseImpl_Factory(contextProvider, getNotificationAvatarUrlUseCaseProvider, getNotificationContactAvatarUseCaseProvider);
  }

  /**
   * GetNotificationAvatarUrlUseCase and GetNotificationContactAvatarUseCase come from different
   * packages. This parameter order fixes the constructor order, so keep the constructor, create,
   * get and newInstance in step when adding a dependency.
   */
  public static CreatePersonUseCaseImpl newInstance(Context context,
      GetNotificationAvatarUrlUseCase getNotificationAvatarUrlUseCase,
      GetNotificationContactAvatarUseCase getNotificationContactAvatarUseCase) {
    return new CreatePersonUseCaseImpl(context, getNotificationAvatarUrlUseCase, getNotificationContactAvatarUseCase);
  }
}
