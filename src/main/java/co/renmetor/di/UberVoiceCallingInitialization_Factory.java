package co.renmetor.di;

import co.renmetor.calling.callrating.CallRatingNotifier;

import com.garbeno.core.data.pusher.PusherSubscriptionManager;
import com.garbeno.logging.AppLog;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an UberVoiceCallingInitialization. A new instance is created on every get(), and nothing
 * is cached here.
 */
public final class UberVoiceCallingInitialization_Factory implements Factory<UberVoiceCallingInitialization> {
  private final Provider<AppLog> logProvider;

  private final Provider<CallRatingNotifier> callRatingNotifierProvider;

  private final Provider<InitializeActiveCall> initializeActiveCallProvider;

  private final Provider<PusherSubscriptionManager> pusherSubscriptionManagerProvider;

  public UberVoiceCallingInitialization_Factory(Provider<AppLog> logProvider,
      Provider<CallRatingNotifier> callRatingNotifierProvider,
      Provider<InitializeActiveCall> initializeActiveCallProvider,
      Provider<PusherSubscriptionManager> pusherSubscriptionManagerProvider) {
    this.logProvider = logProvider;
    this.callRatingNotifierProvider = callRatingNotifierProvider;
    this.initializeActiveCallProvider = initializeActiveCallProvider;
    this.pusherSubscriptionManagerProvider = pusherSubscriptionManagerProvider;
  }

  @Override
  public UberVoiceCallingInitialization get() {
    // Only log and callRatingNotifier are resolved through get() here. The other two providers are
    // passed to DoubleCheck.b instead of being fetched at this point.
    return newInstance(logProvider.get(), callRatingNotifierProvider.get(), DoubleCheck.lazy(initializeActiveCallProvider), DoubleCheck.lazy(pusherSubscriptionManagerProvider));
  }

  public static UberVoiceCallingInitialization_Factory create(Provider<AppLog> logProvider,
      Provider<CallRatingNotifier> callRatingNotifierProvider,
      Provider<InitializeActiveCall> initializeActiveCallProvider,
      Provider<PusherSubscriptionManager> pusherSubscriptionManagerProvider) {
    return new UberVoiceCallingInitialization_Factory(logProvider, callRatingNotifierProvider, initializeActiveCallProvider, pusherSubscriptionManagerProvider);
  }

  /**
   * The last two parameters are Lazy wrappers rather than plain instances, so callers must pass
   * wrapped values, not resolved objects.
   */
  public static UberVoiceCallingInitialization newInstance(AppLog log,
      CallRatingNotifier callRatingNotifier, Lazy<InitializeActiveCall> initializeActiveCall,
      Lazy<PusherSubscriptionManager> pusherSubscriptionManager) {
    return new UberVoiceCallingInitialization(log, callRatingNotifier, initializeActiveCall, pusherSubscriptionManager);
  }
}
