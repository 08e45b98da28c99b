package com.garbeno.switchrtcinfra.rtc;

import android.app.Application;

import com.garbeno.lifecycle.AppLifecycle;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.switchrtc.LogObserver;
import com.garbeno.switchrtc.QualityOfServiceObserver;
import com.garbeno.switchrtc.WebRTCObserver;
import com.garbeno.switchrtcinfra.repository.SipConfigRepository;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;
import sdk.pendo.io.wk.I;
import sdk.pendo.io.wk.M;

/**
 * Holds one provider per RtcWrapperImpl constructor argument, seventeen in all, declared in
 * constructor order. Adding or removing a dependency means changing the fields, the constructor,
 * create, get and newInstance together, keeping the same position in each.
 */
public final class RtcWrapperImpl_Factory implements e<RtcWrapperImpl> {
  private final a<LogObserver> logObserverProvider;

  private final a<QualityOfServiceObserver> qualityOfServiceObserverProvider;

  private final a<AppLog> appLogProvider;

  private final a<Application> applicationProvider;

  private final a<AppLifecycle> appLifecycleProvider;

  private final a<SwitchRtcCallingUUIDCreator> uuidCreatorProvider;

  /**
   * This is the provider of a CallQualityProvider. In newInstance, the parameter with the same
   * name is the CallQualityProvider itself.
   */
  private final a<CallQualityProvider> callQualityProvider;

  private final a<WebRTCObserver> webRtcObserverProvider;

  private final a<SwitchRtcCallingAnalytics> callingAnalyticsProvider;

  private final a<SipConfigRepository> sipConfigRepositoryProvider;

  private final a<M> scopeProvider;

  private final a<DpHandoverStateManager> handoverStateManagerProvider;

  private final a<SwitchRTCLegConnectionManager> legConnectionManagerProvider;

  private final a<SwitchRtcProvider> switchRtcProviderProvider;

  private final a<RefreshCredentialsUseCase> refreshCredentialsUseCaseProvider;

  private final a<I> dispatcherProvider;

  private final a<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider;

  public RtcWrapperImpl_Factory(a<LogObserver> logObserverProvider,
      a<QualityOfServiceObserver> qualityOfServiceObserverProvider, a<AppLog> appLogProvider,
      a<Application> applicationProvider, a<AppLifecycle> appLifecycleProvider,
      a<SwitchRtcCallingUUIDCreator> uuidCreatorProvider,
      a<CallQualityProvider> callQualityProvider,
      a<WebRTCObserver> webRtcObserverProvider,
      a<SwitchRtcCallingAnalytics> callingAnalyticsProvider,
      a<SipConfigRepository> sipConfigRepositoryProvider, a<M> scopeProvider,
      a<DpHandoverStateManager> handoverStateManagerProvider,
      a<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      a<SwitchRtcProvider> switchRtcProviderProvider,
      a<RefreshCredentialsUseCase> refreshCredentialsUseCaseProvider,
      a<I> dispatcherProvider,
      a<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider) {
    this.logObserverProvider = logObserverProvider;
    this.qualityOfServiceObserverProvider = qualityOfServiceObserverProvider;
    this.appLogProvider = appLogProvider;
    this.applicationProvider = applicationProvider;
    this.appLifecycleProvider = appLifecycleProvider;
    this.uuidCreatorProvider = uuidCreatorProvider;
    this.callQualityProvider = callQualityProvider;
    this.webRtcObserverProvider = webRtcObserverProvider;
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.sipConfigRepositoryProvider = sipConfigRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.handoverStateManagerProvider = handoverStateManagerProvider;
    this.legConnectionManagerProvider = legConnectionManagerProvider;
    this.switchRtcProviderProvider = switchRtcProviderProvider;
    this.refreshCredentialsUseCaseProvider = refreshCredentialsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  @Override
  public RtcWrapperImpl get() {
    // Every call queries all seventeen providers and constructs a new RtcWrapperImpl. Each result
    // therefore gets whatever those providers return at that moment; nothing is cached here.
    return newInstance(logObserverProvider.get(), qualityOfServiceObserverProvider.get(), appLogProvider.get(), applicationProvider.get(), appLifecycleProvider.get(), uuidCreatorProvider.get(), callQualityProvider.get(), webRtcObserverProvider.get(), callingAnalyticsProvider.get(), sipConfigRepositoryProvider.get(), scopeProvider.get(), handoverStateManagerProvider.get(), legConnectionManagerProvider.get(), switchRtcProviderProvider.get(), refreshCredentialsUseCaseProvider.get(), dispatcherProvider.get(), remoteConfigUseCaseProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get().
   */
  public static RtcWrapperImpl_Factory create(a<LogObserver> logObserverProvider,
      a<QualityOfServiceObserver> qualityOfServiceObserverProvider, a<AppLog> appLogProvider,
      a<Application> applicationProvider, a<AppLifecycle> appLifecycleProvider,
      a<SwitchRtcCallingUUIDCreator> uuidCreatorProvider,
      a<CallQualityProvider> callQualityProvider,
      a<WebRTCObserver> webRtcObserverProvider,
      a<SwitchRtcCallingAnalytics> callingAnalyticsProvider,
      a<SipConfigRepository> sipConfigRepositoryProvider, a<M> scopeProvider,
      a<DpHandoverStateManager> handoverStateManagerProvider,
      a<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      a<SwitchRtcProvider> switchRtcProviderProvider,
      a<RefreshCredentialsUseCase> refreshCredentialsUseCaseProvider,
      a<I> dispatcherProvider,
      a<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider) {
    return new RtcWrapperImpl_Factory(logObserverProvider, qualityOfServiceObserverProvider, appLogProvider, applicationProvider, appLifecycleProvider, uuidCreatorProvider, callQualityProvider, webRtcObserverProvider, callingAnalyticsProvider, sipConfigRepositoryProvider, scopeProvider, handoverStateManagerProvider, legConnectionManagerProvider, switchRtcProviderProvider, refreshCredentialsUseCaseProvider, dispatcherProvider, remoteConfigUseCaseProvider);
  }

  /**
   * Constructs directly from resolved values without the providers. Argument order must follow the
   * RtcWrapperImpl constructor.
   */
  public static RtcWrapperImpl newInstance(LogObserver logObserver,
      QualityOfServiceObserver qualityOfServiceObserver, AppLog appLog, Application application,
      AppLifecycle appLifecycle, SwitchRtcCallingUUIDCreator uuidCreator,
      CallQualityProvider callQualityProvider, WebRTCObserver webRtcObserver,
      SwitchRtcCallingAnalytics callingAnalytics, SipConfigRepository sipConfigRepository,
      M scope, DpHandoverStateManager handoverStateManager,
      SwitchRTCLegConnectionManager legConnectionManager, SwitchRtcProvider switchRtcProvider,
      RefreshCredentialsUseCase refreshCredentialsUseCase, I dispatcher,
      GetRemoteConfigValueUseCase remoteConfigUseCase) {
    return new RtcWrapperImpl(logObserver, qualityOfServiceObserver, appLog, application, appLifecycle, uuidCreator, callQualityProvider, webRtcObserver, callingAnalytics, sipConfigRepository, scope, handoverStateManager, legConnectionManager, switchRtcProvider, refreshCredentialsUseCase, dispatcher, remoteConfigUseCase);
  }
}
