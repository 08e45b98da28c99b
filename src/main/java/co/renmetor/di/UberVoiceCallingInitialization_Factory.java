package co.renmetor.di;

import co.renmetor.calling.callrating.CallRatingNotifier;

import com.garbeno.core.data.pusher.PusherSubscriptionManager;
import com.garbeno.logging.AppLog;

import of.a_2;

import rf.d_2;
import rf.e_2;
import rf.i_2;

/**
 * Builds an UberVoiceCallingInitialization. A new instance is created on every get(), and nothing
 * is cached here.
 */
public final class UberVoiceCallingInitialization_Factory implements e_2<UberVoiceCallingInitialization> {
  private final i_2<AppLog> logProvider;

  private final i_2<CallRatingNotifier> callRatingNotifierProvider;

  private final i_2<InitializeActiveCall> initializeActiveCallProvider;

  private final i_2<PusherSubscriptionManager> pusherSubscriptionManagerProvider;

  public UberVoiceCallingInitialization_Factory(i_2<AppLog> logProvider,
      i_2<CallRatingNotifier> callRatingNotifierProvider,
      i_2<InitializeActiveCall> initializeActiveCallProvider,
      i_2<PusherSubscriptionManager> pusherSubscriptionManagerProvider) {
    this.logProvider = logProvider;
    this.callRatingNotifierProvider = callRatingNotifierProvider;
    this.initializeActiveCallProvider = initializeActiveCallProvider;
    this.pusherSubscriptionManagerProvider = pusherSubscriptionManagerProvider;
  }

  @Override
  public UberVoiceCallingInitialization get() {
    // Only log and callRatingNotifier are resolved through get() here. The other two providers are
    // passed to d_2.b instead of being fetched at this point.
    return newInstance(logProvider.get(), callRatingNotifierProvider.get(), d_2.b(initializeActiveCallProvider), d_2.b(pusherSubscriptionManagerProvider));
  }

  public static UberVoiceCallingInitialization_Factory create(i_2<AppLog> logProvider,
      i_2<CallRatingNotifier> callRatingNotifierProvider,
      i_2<InitializeActiveCall> initializeActiveCallProvider,
      i_2<PusherSubscriptionManager> pusherSubscriptionManagerProvider) {
    return new UberVoiceCallingInitialization_Factory(logProvider, callRatingNotifierProvider, initializeActiveCallProvider, pusherSubscriptionManagerProvider);
  }

  /**
   * The last two parameters are a_2 wrappers rather than plain instances, so callers must pass
   * wrapped values, not resolved objects.
   */
  public static UberVoiceCallingInitialization newInstance(AppLog log,
      CallRatingNotifier callRatingNotifier, a_2<InitializeActiveCall> initializeActiveCall,
      a_2<PusherSubscriptionManager> pusherSubscriptionManager) {
    return new UberVoiceCallingInitialization(log, callRatingNotifier, initializeActiveCall, pusherSubscriptionManager);
  }
}
