package co.renmetor.calling.rtc;

import Li.M_2;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

public final class CallStatMonitorImpl_Factory implements e_2<CallStatMonitorImpl> {
  private final i_2<AppLog> logProvider;

  /**
   * The constructor receives this holder's value as externalScope.
   */
  private final i_2<M_2> monitorDependencyProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  public CallStatMonitorImpl_Factory(i_2<AppLog> logProvider,
      i_2<M_2> monitorDependencyProvider,
      i_2<UserRepository> userRepositoryProvider) {
    this.logProvider = logProvider;
    this.monitorDependencyProvider = monitorDependencyProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CallStatMonitorImpl get() {
    return newInstance(logProvider.get(), monitorDependencyProvider.get(), userRepositoryProvider.get());
  }

  public static CallStatMonitorImpl_Factory create(i_2<AppLog> logProvider,
      i_2<M_2> monitorDependencyProvider,
      i_2<UserRepository> userRepositoryProvider) {
    return new CallStatMonitorImpl_Factory(logProvider, monitorDependencyProvider, userRepositoryProvider);
  }

  /**
   * The arguments match the constructor by position, so the M_2 value arrives as externalScope
   * between log and userRepository.
   */
  public static CallStatMonitorImpl newInstance(AppLog log, M_2 externalScope,
      UserRepository userRepository) {
    return new CallStatMonitorImpl(log, externalScope, userRepository);
  }
}
