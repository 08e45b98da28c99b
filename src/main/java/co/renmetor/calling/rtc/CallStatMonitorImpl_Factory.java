/*
 * Creates CallStatMonitorImpl objects. The factory holds providers for the log, a CoroutineScope
 * and the user repository, and get() takes one value from each and passes them to newInstance in
 * that order. create builds the factory from providers, while newInstance lets callers pass
 * finished values straight to the constructor.
 */
package co.renmetor.calling.rtc;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallStatMonitorImpl_Factory implements Factory<CallStatMonitorImpl> {
  private final Provider<AppLog> logProvider;

  /**
   * Supplies the CoroutineScope; this field and the externalScope parameter refer to the same
   * second argument.
   */
  private final Provider<CoroutineScope> monitorDependencyProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CallStatMonitorImpl_Factory(Provider<AppLog> logProvider,
      Provider<CoroutineScope> monitorDependencyProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.logProvider = logProvider;
    this.monitorDependencyProvider = monitorDependencyProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CallStatMonitorImpl get() {
    // The provider order here must stay log, scope, repository, because newInstance takes its
    // values by position.
    return newInstance(logProvider.get(), monitorDependencyProvider.get(), userRepositoryProvider.get());
  }

  public static CallStatMonitorImpl_Factory create(Provider<AppLog> logProvider,
      Provider<CoroutineScope> monitorDependencyProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CallStatMonitorImpl_Factory(logProvider, monitorDependencyProvider, userRepositoryProvider);
  }

  /**
   * The arguments match the constructor by position, so the CoroutineScope value arrives as externalScope
   * between log and userRepository.
   */
  public static CallStatMonitorImpl newInstance(AppLog log, CoroutineScope externalScope,
      UserRepository userRepository) {
    return new CallStatMonitorImpl(log, externalScope, userRepository);
  }
}
