package co.renmetor.calling.postcall;

import Li.M_2;

import co.renmetor.calling.callrating.CallRatingNotifier;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.wrapup.WrapUpTime;
import com.garbeno.wrapup.domain.usecase.GetWrapUpInfoUseCase;
import com.garbeno.wrapup.domain.usecase.ShouldShowWrapUpUseCase;
import com.garbeno.wrapup.router.WrapUpRouter;

import rf.e_2;
import rf.i_2;

/**
 * Builds PostCallMonitor from nine holders. The fields, constructor, create, get and newInstance
 * all list them in one order, so a new dependency must go in the same slot in all five.
 */
public final class PostCallMonitor_Factory implements e_2<PostCallMonitor> {
  private final i_2<ActiveCallRepository> activeCallRepository;

  /**
   * Named timeSource here. IncomingCallActivity receives the same M_2 type into a field called
   * externalScope.
   */
  private final i_2<M_2> timeSource;

  private final i_2<AppLog> appLog;

  private final i_2<CallRatingNotifier> callRatingNotifier;

  private final i_2<GetWrapUpInfoUseCase> getWrapUpInfoUseCase;

  private final i_2<ShouldShowWrapUpUseCase> shouldShowWrapUpUseCase;

  private final i_2<UserRepository> userRepository;

  private final i_2<WrapUpRouter> wrapUpRouter;

  private final i_2<WrapUpTime> wrapUpTime;

  public PostCallMonitor_Factory(i_2<ActiveCallRepository> activeCallRepository,
      i_2<M_2> timeSource, i_2<AppLog> appLog,
      i_2<CallRatingNotifier> callRatingNotifier,
      i_2<GetWrapUpInfoUseCase> getWrapUpInfoUseCase,
      i_2<ShouldShowWrapUpUseCase> shouldShowWrapUpUseCase,
      i_2<UserRepository> userRepository,
      i_2<WrapUpRouter> wrapUpRouter, i_2<WrapUpTime> wrapUpTime) {
    this.activeCallRepository = activeCallRepository;
    this.timeSource = timeSource;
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
    // Resolves every holder on each call and returns a new PostCallMonitor each time, since
    // nothing is cached here. If any holder's get() throws, no monitor is built.
    return newInstance(activeCallRepository.get(), timeSource.get(), appLog.get(), callRatingNotifier.get(), getWrapUpInfoUseCase.get(), shouldShowWrapUpUseCase.get(), userRepository.get(), wrapUpRouter.get(), wrapUpTime.get());
  }

  public static PostCallMonitor_Factory create(
      i_2<ActiveCallRepository> activeCallRepository,
      i_2<M_2> timeSource, i_2<AppLog> appLog,
      i_2<CallRatingNotifier> callRatingNotifier,
      i_2<GetWrapUpInfoUseCase> getWrapUpInfoUseCase,
      i_2<ShouldShowWrapUpUseCase> shouldShowWrapUpUseCase,
      i_2<UserRepository> userRepository,
      i_2<WrapUpRouter> wrapUpRouter, i_2<WrapUpTime> wrapUpTime) {
    return new PostCallMonitor_Factory(activeCallRepository, timeSource, appLog, callRatingNotifier, getWrapUpInfoUseCase, shouldShowWrapUpUseCase, userRepository, wrapUpRouter, wrapUpTime);
  }

  /**
   * All nine parameter types differ, so arguments passed out of order fail to compile instead of
   * silently swapping dependencies.
   */
  public static PostCallMonitor newInstance(ActiveCallRepository activeCallRepository,
      M_2 timeSource, AppLog appLog, CallRatingNotifier callRatingNotifier,
      GetWrapUpInfoUseCase getWrapUpInfoUseCase, ShouldShowWrapUpUseCase shouldShowWrapUpUseCase,
      UserRepository userRepository, WrapUpRouter wrapUpRouter, WrapUpTime wrapUpTime) {
    return new PostCallMonitor(activeCallRepository, timeSource, appLog, callRatingNotifier, getWrapUpInfoUseCase, shouldShowWrapUpUseCase, userRepository, wrapUpRouter, wrapUpTime);
  }
}
