/*
 * Builds CallingIntentHandlerImpl objects by holding one Dagger Provider per constructor
 * dependency and resolving them only when an instance is requested. The constructor and the static
 * create method just store the twelve providers, so nothing is resolved at that point. Each get()
 * call asks every provider for a value, in constructor order, and passes the results to
 * newInstance, which calls the CallingIntentHandlerImpl constructor directly. newInstance can also
 * be called with dependencies that are already built, which skips the providers entirely.
 */
package co.renmetor.calling.notifications.models;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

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

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps no cached instance, so every get() call constructs a new CallingIntentHandlerImpl; any
 * sharing of a single handler has to come from whatever wraps this factory.
 */
public final class CallingIntentHandlerImpl_Factory implements Factory<CallingIntentHandlerImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AcceptIncomingCallUseCase> acceptIncomingCallUseCaseProvider;

  /**
   * Supplies the value passed as the handler's externalScope argument; which CoroutineScope that
   * is depends on the binding behind this provider, not on this class.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<HangupUseCase> hangupUseCaseProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<LaunchScreenTaskStack> launchScreenTaskStackProvider;

  private final Provider<RejectIncomingCallUseCase> rejectIncomingCallUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CallingNotificationManager> callingNotificationManagerProvider;

  private final Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * shows up as a NullPointerException when get() reaches it.
   */
  public CallingIntentHandlerImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<AcceptIncomingCallUseCase> acceptIncomingCallUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<HangupUseCase> hangupUseCaseProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<LaunchScreenTaskStack> launchScreenTaskStackProvider,
      Provider<RejectIncomingCallUseCase> rejectIncomingCallUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider) {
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

  @Override
  public CallingIntentHandlerImpl get() {
    // Resolves the twelve providers left to right in parameter order; if one throws, the exception
    // leaves get() and no handler is built, although the providers before it have already been
    // called.
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), applicationProvider.get(), acceptIncomingCallUseCaseProvider.get(), externalScopeProvider.get(), hangupUseCaseProvider.get(), mainDispatcherProvider.get(), launchScreenTaskStackProvider.get(), rejectIncomingCallUseCaseProvider.get(), userRepositoryProvider.get(), callingNotificationManagerProvider.get(), firebasePerformanceTracerProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same twelve providers in the same order
   * and returns a fresh factory on each call.
   */
  public static CallingIntentHandlerImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<AcceptIncomingCallUseCase> acceptIncomingCallUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<HangupUseCase> hangupUseCaseProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<LaunchScreenTaskStack> launchScreenTaskStackProvider,
      Provider<RejectIncomingCallUseCase> rejectIncomingCallUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider) {
    return new CallingIntentHandlerImpl_Factory(appLogProvider, activeCallRepositoryProvider, applicationProvider, acceptIncomingCallUseCaseProvider, externalScopeProvider, hangupUseCaseProvider, mainDispatcherProvider, launchScreenTaskStackProvider, rejectIncomingCallUseCaseProvider, userRepositoryProvider, callingNotificationManagerProvider, firebasePerformanceTracerProvider);
  }

  /**
   * Constructs the handler straight from resolved values, with no provider involved; adding,
   * removing or reordering a CallingIntentHandlerImpl constructor parameter needs the same change
   * here, in create, in the constructor and in get().
   */
  public static CallingIntentHandlerImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, Application application,
      AcceptIncomingCallUseCase acceptIncomingCallUseCase, CoroutineScope externalScope,
      HangupUseCase hangupUseCase, CoroutineDispatcher mainDispatcher,
      LaunchScreenTaskStack launchScreenTaskStack,
      RejectIncomingCallUseCase rejectIncomingCallUseCase, UserRepository userRepository,
      CallingNotificationManager callingNotificationManager,
      FirebasePerformanceTracer firebasePerformanceTracer) {
    return new CallingIntentHandlerImpl(appLog, activeCallRepository, application, acceptIncomingCallUseCase, externalScope, hangupUseCase, mainDispatcher, launchScreenTaskStack, rejectIncomingCallUseCase, userRepository, callingNotificationManager, firebasePerformanceTracer);
  }
}
