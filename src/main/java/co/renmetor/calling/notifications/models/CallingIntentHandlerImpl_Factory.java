package co.renmetor.calling.notifications.models;

import Li.I_2;
import Li.M_2;

import android.app.Application;

import co.renmetor.calling.domain.usecase.callactions.AcceptIncomingCallUseCase;
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase;
import co.renmetor.calling.domain.usecase.callactions.RejectIncomingCallUseCase;
import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.callanalytics.models.FirebasePerformanceTracer;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.LaunchScreenTaskStack;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds a CallingIntentHandlerImpl from twelve providers. Nothing is cached, so each call to
 * get() returns a separate instance built from freshly requested dependencies.
 */
public final class CallingIntentHandlerImpl_Factory implements e_2<CallingIntentHandlerImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<Application> applicationProvider;

  private final i_2<AcceptIncomingCallUseCase> acceptIncomingCallUseCaseProvider;

  private final i_2<M_2> externalScopeProvider;

  private final i_2<HangupUseCase> hangupUseCaseProvider;

  private final i_2<I_2> mainDispatcherProvider;

  private final i_2<LaunchScreenTaskStack> launchScreenTaskStackProvider;

  private final i_2<RejectIncomingCallUseCase> rejectIncomingCallUseCaseProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<CallingNotificationManager> callingNotificationManagerProvider;

  private final i_2<FirebasePerformanceTracer> firebasePerformanceTracerProvider;

  /**
   * The providers are only stored here, not called, so creating the factory resolves no
   * dependency. A null or failing provider goes unnoticed until get() runs.
   */
  public CallingIntentHandlerImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<Application> applicationProvider,
      i_2<AcceptIncomingCallUseCase> acceptIncomingCallUseCaseProvider,
      i_2<M_2> externalScopeProvider,
      i_2<HangupUseCase> hangupUseCaseProvider,
      i_2<I_2> mainDispatcherProvider,
      i_2<LaunchScreenTaskStack> launchScreenTaskStackProvider,
      i_2<RejectIncomingCallUseCase> rejectIncomingCallUseCaseProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider,
      i_2<FirebasePerformanceTracer> firebasePerformanceTracerProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.acceptIncomingCallUseCaseProvider = acceptIncomingCallUseCaseProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.hangupUseCaseProvider = hangupUseCaseProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.launchScreenTaskStackProvider = launchScreenTaskStackProvider;
    this.rejectIncomingCallUseCaseProvider = rejectIncomingCallUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.callingNotificationManagerProvider = callingNotificationManagerProvider;
    this.firebasePerformanceTracerProvider = firebasePerformanceTracerProvider;
  }

  /**
   * Every provider's get() runs on each call, left to right in the listed order. An exception from
   * any one of them stops construction before the later providers are asked.
   */
  @Override
  public CallingIntentHandlerImpl get() {
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), applicationProvider.get(), acceptIncomingCallUseCaseProvider.get(), externalScopeProvider.get(), hangupUseCaseProvider.get(), mainDispatcherProvider.get(), launchScreenTaskStackProvider.get(), rejectIncomingCallUseCaseProvider.get(), userRepositoryProvider.get(), callingNotificationManagerProvider.get(), firebasePerformanceTracerProvider.get());
  }

  /**
   * Static equivalent of the constructor. Its parameter order must stay the same as the
   * constructor's, because the arguments are passed on by position.
   */
  public static CallingIntentHandlerImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<Application> applicationProvider,
      i_2<AcceptIncomingCallUseCase> acceptIncomingCallUseCaseProvider,
      i_2<M_2> externalScopeProvider,
      i_2<HangupUseCase> hangupUseCaseProvider,
      i_2<I_2> mainDispatcherProvider,
      i_2<LaunchScreenTaskStack> launchScreenTaskStackProvider,
      i_2<RejectIncomingCallUseCase> rejectIncomingCallUseCaseProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider,
      i_2<FirebasePerformanceTracer> firebasePerformanceTracerProvider) {
    return new CallingIntentHandlerImpl_Factory(appLogProvider, activeCallRepositoryProvider, applicationProvider, acceptIncomingCallUseCaseProvider, externalScopeProvider, hangupUseCaseProvider, mainDispatcherProvider, launchScreenTaskStackProvider, rejectIncomingCallUseCaseProvider, userRepositoryProvider, callingNotificationManagerProvider, firebasePerformanceTracerProvider);
  }

  /**
   * Builds the handler directly from resolved values and uses no providers. The arguments are
   * forwarded by position, so this list must match the CallingIntentHandlerImpl constructor one
   * for one.
   */
  public static CallingIntentHandlerImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, Application application,
      AcceptIncomingCallUseCase acceptIncomingCallUseCase, M_2 externalScope,
      HangupUseCase hangupUseCase, I_2 mainDispatcher,
      LaunchScreenTaskStack launchScreenTaskStack,
      RejectIncomingCallUseCase rejectIncomingCallUseCase, UserRepository userRepository,
      CallingNotificationManager callingNotificationManager,
      FirebasePerformanceTracer firebasePerformanceTracer) {
    return new CallingIntentHandlerImpl(appLog, activeCallRepository, application, acceptIncomingCallUseCase, externalScope, hangupUseCase, mainDispatcher, launchScreenTaskStack, rejectIncomingCallUseCase, userRepository, callingNotificationManager, firebasePerformanceTracer);
  }
}
