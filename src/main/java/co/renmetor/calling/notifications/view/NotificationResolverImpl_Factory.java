/*
 * Creates NotificationResolverImpl instances from four providers: the Application, a
 * LaunchScreenTaskStack, a UserRepository and a GetRemoteConfigValueUseCase. The constructor and
 * create only keep the providers. get() resolves them in that order and forwards the values to
 * newInstance, which calls the resolver constructor, so each get() builds a separate resolver.
 */
package co.renmetor.calling.notifications.view;

import android.app.Application;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.LaunchScreenTaskStack;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationResolverImpl_Factory implements Factory<NotificationResolverImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<LaunchScreenTaskStack> launchScreenTaskStackProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  /**
   * Performs no null check on any provider; a null one fails with a NullPointerException only once
   * get() reaches it.
   */
  public NotificationResolverImpl_Factory(Provider<Application> applicationProvider,
      Provider<LaunchScreenTaskStack> launchScreenTaskStackProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.launchScreenTaskStackProvider = launchScreenTaskStackProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
  }

  @Override
  public NotificationResolverImpl get() {
    // If any provider throws, no resolver is created and the exception propagates out of get().
    return newInstance(applicationProvider.get(), launchScreenTaskStackProvider.get(), userRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get());
  }

  public static NotificationResolverImpl_Factory create(Provider<Application> applicationProvider,
      Provider<LaunchScreenTaskStack> launchScreenTaskStackProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    return new NotificationResolverImpl_Factory(applicationProvider, launchScreenTaskStackProvider, userRepositoryProvider, getRemoteConfigValueUseCaseProvider);
  }

  /**
   * Shares its parameter order with the NotificationResolverImpl constructor, so a change to that
   * constructor has to be mirrored here, in create and in get().
   */
  public static NotificationResolverImpl newInstance(Application application,
      LaunchScreenTaskStack launchScreenTaskStack, UserRepository userRepository,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    return new NotificationResolverImpl(application, launchScreenTaskStack, userRepository, getRemoteConfigValueUseCase);
  }
}
