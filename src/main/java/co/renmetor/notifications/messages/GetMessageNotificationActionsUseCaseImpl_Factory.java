/*
 * Supplies GetMessageNotificationActionsUseCaseImpl from a Context and a UserRepository. get()
 * resolves both providers on every call and builds a new instance through newInstance.
 */
package co.renmetor.notifications.messages;

import android.content.Context;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
public final class GetMessageNotificationActionsUseCaseImpl_Factory implements Factory<GetMessageNotificationActionsUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetMessageNotificationActionsUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetMessageNotificationActionsUseCaseImpl get() {
    // Context is resolved before UserRepository, so if the Context provider throws, the repository
    // is never requested.
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static GetMessageNotificationActionsUseCaseImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetMessageNotificationActionsUseCaseImpl_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Passes both values straight to the constructor without null checks, so it can also build the
   * use case directly from resolved values.
   */
  public static GetMessageNotificationActionsUseCaseImpl newInstance(Context context,
      UserRepository userRepository) {
    return new GetMessageNotificationActionsUseCaseImpl(context, userRepository);
  }
}
