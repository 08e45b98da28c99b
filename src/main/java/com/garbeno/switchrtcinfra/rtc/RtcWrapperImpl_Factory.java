/*
 * Builds RtcWrapperImpl objects for the Dagger graph from seventeen providers. They cover three
 * observers from the switchrtc package, logging, app lifecycle, analytics, SIP configuration, the
 * handover and leg-connection managers, credential refresh and remote config. The constructor and
 * create only store the providers; get() reads one value from each and passes all seventeen to
 * newInstance, which calls the RtcWrapperImpl constructor. Fields, constructor, create and
 * newInstance share one parameter order, and it must match the RtcWrapperImpl constructor.
 */
package com.garbeno.switchrtcinfra.rtc;

import android.app.Application;

import com.garbeno.lifecycle.AppLifecycle;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.switchrtc.LogObserver;
import com.garbeno.switchrtc.QualityOfServiceObserver;
import com.garbeno.switchrtc.WebRTCObserver;
import com.garbeno.switchrtcinfra.repository.SipConfigRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import sdk.pendo.io.wk.I;
import sdk.pendo.io.wk.M;

public final class RtcWrapperImpl_Factory implements Factory<RtcWrapperImpl> {
  private final Provider<LogObserver> logObserverProvider;

  private final Provider<QualityOfServiceObserver> qualityOfServiceObserverProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppLifecycle> appLifecycleProvider;

  private final Provider<SwitchRtcCallingUUIDCreator> uuidCreatorProvider;

  /**
   * Unlike its neighbours, this field's name is just the wrapped type's name. It holds a Provider
   * of CallQualityProvider, while the newInstance parameter with the same name is the
   * CallQualityProvider itself.
   */
  private final Provider<CallQualityProvider> callQualityProvider;

  private final Provider<WebRTCObserver> webRtcObserverProvider;

  private final Provider<SwitchRtcCallingAnalytics> callingAnalyticsProvider;

  private final Provider<SipConfigRepository> sipConfigRepositoryProvider;

  /**
   * Supplies the eleventh constructor argument, of type M from the sdk.pendo.io.wk imports. Apart
   * from dispatcherProvider, it is the only provider whose value type is named by a single letter.
   */
  private final Provider<M> scopeProvider;

  private final Provider<DpHandoverStateManager> handoverStateManagerProvider;

  private final Provider<SwitchRTCLegConnectionManager> legConnectionManagerProvider;

  /**
   * Holds a Provider of SwitchRtcProvider, hence the doubled suffix.
   * ConfigurationManagerImpl_Factory takes the same type, so both objects are built from whatever
   * that provider binding supplies.
   */
  private final Provider<SwitchRtcProvider> switchRtcProviderProvider;

  private final Provider<RefreshCredentialsUseCase> refreshCredentialsUseCaseProvider;

  private final Provider<I> dispatcherProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * any dependency. The create method below does the same through this constructor.
   */
  public RtcWrapperImpl_Factory(Provider<LogObserver> logObserverProvider,
      Provider<QualityOfServiceObserver> qualityOfServiceObserverProvider, Provider<AppLog> appLogProvider,
      Provider<Application> applicationProvider, Provider<AppLifecycle> appLifecycleProvider,
      Provider<SwitchRtcCallingUUIDCreator> uuidCreatorProvider,
      Provider<CallQualityProvider> callQualityProvider,
      Provider<WebRTCObserver> webRtcObserverProvider,
      Provider<SwitchRtcCallingAnalytics> callingAnalyticsProvider,
      Provider<SipConfigRepository> sipConfigRepositoryProvider, Provider<M> scopeProvider,
      Provider<DpHandoverStateManager> handoverStateManagerProvider,
      Provider<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      Provider<SwitchRtcProvider> switchRtcProviderProvider,
      Provider<RefreshCredentialsUseCase> refreshCredentialsUseCaseProvider,
      Provider<I> dispatcherProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider) {
    // The assignments follow the parameter order one to one. Every field is final, so the set of
    // providers is fixed for the factory's lifetime.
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
    // Each call builds a new RtcWrapperImpl. Java evaluates the seventeen get() calls left to
    // right in parameter order, so a provider that throws stops the later ones from being read and
    // no object is returned.
    return newInstance(logObserverProvider.get(), qualityOfServiceObserverProvider.get(), appLogProvider.get(), applicationProvider.get(), appLifecycleProvider.get(), uuidCreatorProvider.get(), callQualityProvider.get(), webRtcObserverProvider.get(), callingAnalyticsProvider.get(), sipConfigRepositoryProvider.get(), scopeProvider.get(), handoverStateManagerProvider.get(), legConnectionManagerProvider.get(), switchRtcProviderProvider.get(), refreshCredentialsUseCaseProvider.get(), dispatcherProvider.get(), remoteConfigUseCaseProvider.get());
  }

  /**
   * Static entry point that takes the same seventeen parameters, in the constructor's order, and
   * passes them on unchanged.
   */
  public static RtcWrapperImpl_Factory create(Provider<LogObserver> logObserverProvider,
      Provider<QualityOfServiceObserver> qualityOfServiceObserverProvider, Provider<AppLog> appLogProvider,
      Provider<Application> applicationProvider, Provider<AppLifecycle> appLifecycleProvider,
      Provider<SwitchRtcCallingUUIDCreator> uuidCreatorProvider,
      Provider<CallQualityProvider> callQualityProvider,
      Provider<WebRTCObserver> webRtcObserverProvider,
      Provider<SwitchRtcCallingAnalytics> callingAnalyticsProvider,
      Provider<SipConfigRepository> sipConfigRepositoryProvider, Provider<M> scopeProvider,
      Provider<DpHandoverStateManager> handoverStateManagerProvider,
      Provider<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      Provider<SwitchRtcProvider> switchRtcProviderProvider,
      Provider<RefreshCredentialsUseCase> refreshCredentialsUseCaseProvider,
      Provider<I> dispatcherProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider) {
    return new RtcWrapperImpl_Factory(logObserverProvider, qualityOfServiceObserverProvider, appLogProvider, applicationProvider, appLifecycleProvider, uuidCreatorProvider, callQualityProvider, webRtcObserverProvider, callingAnalyticsProvider, sipConfigRepositoryProvider, scopeProvider, handoverStateManagerProvider, legConnectionManagerProvider, switchRtcProviderProvider, refreshCredentialsUseCaseProvider, dispatcherProvider, remoteConfigUseCaseProvider);
  }

  /**
   * Constructs the object directly from resolved values, bypassing the providers, and passes the
   * arguments unchecked in the constructor's order. A new dependency must be added to the fields,
   * constructor, get, create and this method together.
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
