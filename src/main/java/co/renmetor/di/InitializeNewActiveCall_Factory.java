/*
 * Builds InitializeNewActiveCall objects for Dagger, passing each of six dependencies as a Lazy
 * handle instead of a ready value. The providers are stored at construction. Then get wraps each
 * provider with DoubleCheck.lazy and forwards the wrappers to newInstance. No dependency is
 * created while the object is built; each one is created when InitializeNewActiveCall first calls
 * get on the matching Lazy.
 */
package co.renmetor.di;

import co.renmetor.calling.domain.usecase.callactions.PlaceCallUseCase;
import co.renmetor.calling.notifications.view.CallingNotificationManager;
import co.renmetor.calling.receiver.PhoneStateManager;
import co.renmetor.calling.rtc.RtcManager;
import co.renmetor.calling.telecom.CallConnectionManager;
import co.renmetor.core.domain.repository.ActiveCallRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeNewActiveCall_Factory implements Factory<InitializeNewActiveCall> {
  private final Provider<ActiveCallRepository> callRepositoryProvider;

  private final Provider<PlaceCallUseCase> callUseCaseProvider;

  private final Provider<CallConnectionManager> callConnectionManagerProvider;

  private final Provider<PhoneStateManager> phoneStateManagerProvider;

  private final Provider<RtcManager> rtcManagerProvider;

  private final Provider<CallingNotificationManager> callingNotificationManagerProvider;

  public InitializeNewActiveCall_Factory(Provider<ActiveCallRepository> callRepositoryProvider,
      Provider<PlaceCallUseCase> callUseCaseProvider,
      Provider<CallConnectionManager> callConnectionManagerProvider,
      Provider<PhoneStateManager> phoneStateManagerProvider,
      Provider<RtcManager> rtcManagerProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
    this.callUseCaseProvider = callUseCaseProvider;
    this.callConnectionManagerProvider = callConnectionManagerProvider;
    this.phoneStateManagerProvider = phoneStateManagerProvider;
    this.rtcManagerProvider = rtcManagerProvider;
    this.callingNotificationManagerProvider = callingNotificationManagerProvider;
  }

  @Override
  public InitializeNewActiveCall get() {
    // Each call makes fresh Lazy wrappers. A memoised value is therefore shared within one
    // InitializeNewActiveCall but not across two of them. For example, two get calls backed by an
    // unscoped repository provider can give each object its own repository. DoubleCheck locks on
    // first access, so concurrent first reads of one Lazy still return a single value.
    return newInstance(DoubleCheck.lazy(callRepositoryProvider), DoubleCheck.lazy(callUseCaseProvider), DoubleCheck.lazy(callConnectionManagerProvider), DoubleCheck.lazy(phoneStateManagerProvider), DoubleCheck.lazy(rtcManagerProvider), DoubleCheck.lazy(callingNotificationManagerProvider));
  }

  /**
   * This only stores the six providers, and none of them is invoked here.
   */
  public static InitializeNewActiveCall_Factory create(
      Provider<ActiveCallRepository> callRepositoryProvider,
      Provider<PlaceCallUseCase> callUseCaseProvider,
      Provider<CallConnectionManager> callConnectionManagerProvider,
      Provider<PhoneStateManager> phoneStateManagerProvider,
      Provider<RtcManager> rtcManagerProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider) {
    return new InitializeNewActiveCall_Factory(callRepositoryProvider, callUseCaseProvider, callConnectionManagerProvider, phoneStateManagerProvider, rtcManagerProvider, callingNotificationManagerProvider);
  }

  /**
   * This accepts Lazy handles directly, so callers can supply their own. The argument order must
   * match the InitializeNewActiveCall constructor.
   */
  public static InitializeNewActiveCall newInstance(Lazy<ActiveCallRepository> callRepository,
      Lazy<PlaceCallUseCase> callUseCase, Lazy<CallConnectionManager> callConnectionManager,
      Lazy<PhoneStateManager> phoneStateManager, Lazy<RtcManager> rtcManager,
      Lazy<CallingNotificationManager> callingNotificationManager) {
    return new InitializeNewActiveCall(callRepository, callUseCase, callConnectionManager, phoneStateManager, rtcManager, callingNotificationManager);
  }
}
