package co.renmetor.calling.notifications.view;

import android.app.Application;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.LaunchScreenTaskStack;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Makes a new NotificationResolverImpl on each get(). It resolves the application, task stack,
 * user repository and remote config use case, in that order.
 */
public final class NotificationResolverImpl_Factory implements e_2<NotificationResolverImpl> {
  private final i_2<Application> applicationProvider;

  private final i_2<LaunchScreenTaskStack> launchScreenTaskStackProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  /**
   * Nothing is resolved here, so a provider that fails throws only when get() runs.
   */
  public NotificationResolverImpl_Factory(i_2<Application> applicationProvider,
      i_2<LaunchScreenTaskStack> launchScreenTaskStackProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.launchScreenTaskStackProvider = launchScreenTaskStackProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
  }

  @Override
  public NotificationResolverImpl get() {
    return newInstance(applicationProvider.get(), launchScreenTaskStackProvider.get(), userRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get());
  }

  public static NotificationResolverImpl_Factory create(i_2<Application> applicationProvider,
      i_2<LaunchScreenTaskStack> launchScreenTaskStackProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    return new NotificationResolverImpl_Factory(applicationProvider, launchScreenTaskStackProvider, userRepositoryProvider, getRemoteConfigValueUseCaseProvider);
  }

  /**
   * Forwards the four values by position to the NotificationResolverImpl constructor, so the
   * parameter order must match it.
   */
  public static NotificationResolverImpl newInstance(Application application,
      LaunchScreenTaskStack launchScreenTaskStack, UserRepository userRepository,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    return new NotificationResolverImpl(application, launchScreenTaskStack, userRepository, getRemoteConfigValueUseCase);
  }
}
