/*
 * Builds PostCallMonitor objects from nine providers: the active-call repository, a coroutine
 * scope, logging, call-rating notification, two wrap-up use cases, the user repository, a wrap-up
 * router and wrap-up time. The providers are stored at construction and resolved only in get(),
 * which passes the nine values to newInstance in constructor order. No dependency is deferred
 * through a Lazy, so everything is obtained before the monitor exists.
 */
package co.renmetor.calling.postcall;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.calling.callrating.CallRatingNotifier;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.wrapup.WrapUpTime;
import com.garbeno.wrapup.domain.usecase.GetWrapUpInfoUseCase;
import com.garbeno.wrapup.domain.usecase.ShouldShowWrapUpUseCase;
import com.garbeno.wrapup.router.WrapUpRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostCallMonitor_Factory implements Factory<PostCallMonitor> {
  private final Provider<ActiveCallRepository> activeCallRepository;

  /**
   * The scope is resolved like any other dependency. Which scope arrives depends on the binding
   * that backs this provider, not on this class.
   */
  private final Provider<CoroutineScope> externalScope;

  private final Provider<AppLog> appLog;

  private final Provider<CallRatingNotifier> callRatingNotifier;

  private final Provider<GetWrapUpInfoUseCase> getWrapUpInfoUseCase;

  private final Provider<ShouldShowWrapUpUseCase> shouldShowWrapUpUseCase;

  private final Provider<UserRepository> userRepository;

  private final Provider<WrapUpRouter> wrapUpRouter;

  private final Provider<WrapUpTime> wrapUpTime;

  public PostCallMonitor_Factory(Provider<ActiveCallRepository> activeCallRepository,
      Provider<CoroutineScope> externalScope, Provider<AppLog> appLog,
      Provider<CallRatingNotifier> callRatingNotifier,
      Provider<GetWrapUpInfoUseCase> getWrapUpInfoUseCase,
      Provider<ShouldShowWrapUpUseCase> shouldShowWrapUpUseCase,
      Provider<UserRepository> userRepository,
      Provider<WrapUpRouter> wrapUpRouter, Provider<WrapUpTime> wrapUpTime) {
    this.activeCallRepository = activeCallRepository;
    this.externalScope = externalScope;
    this.appLog = appLog;
    this.callRatingNotifier = callRatingNotifier;
    this.getWrapUpInfoUseCase = getWrapUpInfoUseCase;
    this.shouldShowWrapUpUseCase = shouldShowWrapUpUseCase;
    this.userRepository = userRepository;
    this.wrapUpRouter = wrapUpRouter;
    this.wrapUpTime = wrapUpTime;
  }

  @Override
  public PostCallMonitor get() {
    // Arguments are evaluated left to right, so activeCallRepository is resolved first and
    // wrapUpTime last. If one provider throws, the later ones are never asked and no monitor is
    // built. Each call yields a new PostCallMonitor.
    return newInstance(activeCallRepository.get(), externalScope.get(), appLog.get(), callRatingNotifier.get(), getWrapUpInfoUseCase.get(), shouldShowWrapUpUseCase.get(), userRepository.get(), wrapUpRouter.get(), wrapUpTime.get());
  }

  /**
   * Equivalent to calling the constructor. It resolves nothing.
   */
  public static PostCallMonitor_Factory create(
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<CoroutineScope> externalScope, Provider<AppLog> appLog,
      Provider<CallRatingNotifier> callRatingNotifier,
      Provider<GetWrapUpInfoUseCase> getWrapUpInfoUseCase,
      Provider<ShouldShowWrapUpUseCase> shouldShowWrapUpUseCase,
      Provider<UserRepository> userRepository,
      Provider<WrapUpRouter> wrapUpRouter, Provider<WrapUpTime> wrapUpTime) {
    return new PostCallMonitor_Factory(activeCallRepository, externalScope, appLog, callRatingNotifier, getWrapUpInfoUseCase, shouldShowWrapUpUseCase, userRepository, wrapUpRouter, wrapUpTime);
  }

  /**
   * Passes the values through unchanged and unchecked. Code outside the graph can use it to build
   * a monitor from instances of its choosing.
   */
  public static PostCallMonitor newInstance(ActiveCallRepository activeCallRepository,
      CoroutineScope externalScope, AppLog appLog, CallRatingNotifier callRatingNotifier,
      GetWrapUpInfoUseCase getWrapUpInfoUseCase, ShouldShowWrapUpUseCase shouldShowWrapUpUseCase,
      UserRepository userRepository, WrapUpRouter wrapUpRouter, WrapUpTime wrapUpTime) {
    return new PostCallMonitor(activeCallRepository, externalScope, appLog, callRatingNotifier, getWrapUpInfoUseCase, shouldShowWrapUpUseCase, userRepository, wrapUpRouter, wrapUpTime);
  }
}
