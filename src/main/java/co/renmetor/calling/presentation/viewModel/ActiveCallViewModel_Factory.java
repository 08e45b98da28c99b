/*
 * Builds ActiveCallViewModel objects from twenty-two providers. They cover logging, analytics,
 * call-center and call-action use cases, audio, wake-lock and quality monitoring, routing,
 * settings, repositories, connectivity, remote config, telecom audio, an RTC leg connection
 * manager, an I/O dispatcher and Android resources. Providers come in through the constructor or
 * create and are held in final fields. get() turns them into values and passes them to
 * newInstance, which calls the view model's constructor. The parameter order is the same in all
 * four places, and that order lines each value up with its slot.
 */
package co.renmetor.calling.presentation.viewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.res.Resources;

import co.renmetor.calling.addCaller.domain.AddCallerUseCase;
import co.renmetor.calling.callCenter.viewcase.ParticipantViewCase;
import co.renmetor.calling.domain.usecase.CallCenterUseCase;
import co.renmetor.calling.domain.usecase.CallQualityUseCase;
import co.renmetor.calling.domain.usecase.SelectedCallUseCase;
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase;
import co.renmetor.calling.domain.usecase.callactions.RejectIncomingCallUseCase;
import co.renmetor.calling.presentation.viewcase.CallWakeLockViewCase;
import co.renmetor.calling.rtc.CallAudioMonitor;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.callanalytics.models.CallNetworkQualityAnalytics;
import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;
import com.garbeno.telecom.TelecomAudioUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds providers only, never built values, so one factory can serve many view models. Each holder
 * is read but never reassigned.
 */
public final class ActiveCallViewModel_Factory implements Factory<ActiveCallViewModel> {
  private final Provider<AppLog> appLog;

  private final Provider<CallingAnalytics> callingAnalytics;

  private final Provider<CallCenterUseCase> callCenterUseCase;

  private final Provider<CallWakeLockViewCase> callWakeLockViewCase;

  private final Provider<CallAudioMonitor> callAudioMonitor;

  private final Provider<CallQualityUseCase> callQualityUseCase;

  private final Provider<ConversationRouter> conversationRouter;

  private final Provider<HangupUseCase> hangupUseCase;

  private final Provider<ParticipantViewCase> participantViewCase;

  private final Provider<SettingsProvider> settingsProvider;

  /**
   * Resolved eagerly here, whereas ActiveCallPermissionsViewModel_Factory defers the same type
   * through a Lazy. Changing one factory does not affect the other.
   */
  private final Provider<SelectedCallUseCase> selectedCallUseCase;

  private final Provider<ActiveCallRepository> activeCallRepository;

  private final Provider<AddCallerUseCase> addCallerUseCase;

  private final Provider<UserRepository> userRepository;

  /**
   * Named connectivityManager rather than after its DialpadConnectivityManager type. Search by
   * this name when tracing where it is passed.
   */
  private final Provider<DialpadConnectivityManager> connectivityManager;

  private final Provider<CallNetworkQualityAnalytics> callNetworkQualityAnalytics;

  private final Provider<RejectIncomingCallUseCase> rejectIncomingCallUseCase;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;

  private final Provider<TelecomAudioUseCase> telecomAudioUseCase;

  private final Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManager;

  /**
   * The name ioDispatcher is only a label. The binding that backs this provider decides which
   * CoroutineDispatcher arrives, and this class does not check it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcher;

  /**
   * Resolved at the moment get() runs, so each view model receives whatever Resources object the
   * provider returns at that time.
   */
  private final Provider<Resources> resources;

  /**
   * Stores the twenty-two holders in the order given. No two share a type, so each holder maps to
   * exactly one field. No holder is called here, so constructing the factory does no dependency
   * work and cannot fail because of one.
   */
  public ActiveCallViewModel_Factory(Provider<AppLog> appLog,
      Provider<CallingAnalytics> callingAnalytics,
      Provider<CallCenterUseCase> callCenterUseCase,
      Provider<CallWakeLockViewCase> callWakeLockViewCase,
      Provider<CallAudioMonitor> callAudioMonitor,
      Provider<CallQualityUseCase> callQualityUseCase,
      Provider<ConversationRouter> conversationRouter,
      Provider<HangupUseCase> hangupUseCase,
      Provider<ParticipantViewCase> participantViewCase,
      Provider<SettingsProvider> settingsProvider,
      Provider<SelectedCallUseCase> selectedCallUseCase,
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<AddCallerUseCase> addCallerUseCase,
      Provider<UserRepository> userRepository,
      Provider<DialpadConnectivityManager> connectivityManager,
      Provider<CallNetworkQualityAnalytics> callNetworkQualityAnalytics,
      Provider<RejectIncomingCallUseCase> rejectIncomingCallUseCase,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      Provider<TelecomAudioUseCase> telecomAudioUseCase,
      Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManager,
      Provider<CoroutineDispatcher> ioDispatcher,
      Provider<Resources> resources) {
    this.appLog = appLog;
    this.callingAnalytics = callingAnalytics;
    this.callCenterUseCase = callCenterUseCase;
    this.callWakeLockViewCase = callWakeLockViewCase;
    this.callAudioMonitor = callAudioMonitor;
    this.callQualityUseCase = callQualityUseCase;
    this.conversationRouter = conversationRouter;
    this.hangupUseCase = hangupUseCase;
    this.participantViewCase = participantViewCase;
    this.settingsProvider = settingsProvider;
    this.selectedCallUseCase = selectedCallUseCase;
    this.activeCallRepository = activeCallRepository;
    this.addCallerUseCase = addCallerUseCase;
    this.userRepository = userRepository;
    this.connectivityManager = connectivityManager;
    this.callNetworkQualityAnalytics = callNetworkQualityAnalytics;
    this.rejectIncomingCallUseCase = rejectIncomingCallUseCase;
    this.getRemoteConfigValueUseCase = getRemoteConfigValueUseCase;
    this.telecomAudioUseCase = telecomAudioUseCase;
    this.switchRTCLegConnectionManager = switchRTCLegConnectionManager;
    this.ioDispatcher = ioDispatcher;
    this.resources = resources;
  }

  /**
   * Resolution runs in argument order, from appLog to resources. For example, if the eleventh
   * holder, selectedCallUseCase, throws, the first ten have already been resolved and the
   * remaining eleven are never asked.
   */
  @Override
  public ActiveCallViewModel get() {
    // Every one of the twenty-two holders is resolved with get() before construction, and none is
    // passed through DoubleCheck.lazy. Each call returns a new view model, because the factory keeps no
    // instance. If any holder's get() throws, nothing is built.
    return newInstance(appLog.get(), callingAnalytics.get(), callCenterUseCase.get(), callWakeLockViewCase.get(), callAudioMonitor.get(), callQualityUseCase.get(), conversationRouter.get(), hangupUseCase.get(), participantViewCase.get(), settingsProvider.get(), selectedCallUseCase.get(), activeCallRepository.get(), addCallerUseCase.get(), userRepository.get(), connectivityManager.get(), callNetworkQualityAnalytics.get(), rejectIncomingCallUseCase.get(), getRemoteConfigValueUseCase.get(), telecomAudioUseCase.get(), switchRTCLegConnectionManager.get(), ioDispatcher.get(), resources.get());
  }

  /**
   * Takes the same twenty-two holders in the same order as the constructor and does nothing else.
   * All twenty-two types differ, so a reordered argument in the constructor call here would fail
   * to compile rather than silently swap values. Adding a dependency means updating the
   * constructor, create, get and newInstance together.
   */
  public static ActiveCallViewModel_Factory create(Provider<AppLog> appLog,
      Provider<CallingAnalytics> callingAnalytics,
      Provider<CallCenterUseCase> callCenterUseCase,
      Provider<CallWakeLockViewCase> callWakeLockViewCase,
      Provider<CallAudioMonitor> callAudioMonitor,
      Provider<CallQualityUseCase> callQualityUseCase,
      Provider<ConversationRouter> conversationRouter,
      Provider<HangupUseCase> hangupUseCase,
      Provider<ParticipantViewCase> participantViewCase,
      Provider<SettingsProvider> settingsProvider,
      Provider<SelectedCallUseCase> selectedCallUseCase,
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<AddCallerUseCase> addCallerUseCase,
      Provider<UserRepository> userRepository,
      Provider<DialpadConnectivityManager> connectivityManager,
      Provider<CallNetworkQualityAnalytics> callNetworkQualityAnalytics,
      Provider<RejectIncomingCallUseCase> rejectIncomingCallUseCase,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      Provider<TelecomAudioUseCase> telecomAudioUseCase,
      Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManager,
      Provider<CoroutineDispatcher> ioDispatcher,
      Provider<Resources> resources) {
    return new ActiveCallViewModel_Factory(appLog, callingAnalytics, callCenterUseCase, callWakeLockViewCase, callAudioMonitor, callQualityUseCase, conversationRouter, hangupUseCase, participantViewCase, settingsProvider, selectedCallUseCase, activeCallRepository, addCallerUseCase, userRepository, connectivityManager, callNetworkQualityAnalytics, rejectIncomingCallUseCase, getRemoteConfigValueUseCase, telecomAudioUseCase, switchRTCLegConnectionManager, ioDispatcher, resources);
  }

  /**
   * Lets code outside the dependency graph build a view model from values it already holds. Unlike
   * get(), it resolves nothing and does no checks, so any null passed reaches the constructor as
   * null.
   */
  public static ActiveCallViewModel newInstance(AppLog appLog, CallingAnalytics callingAnalytics,
      CallCenterUseCase callCenterUseCase, CallWakeLockViewCase callWakeLockViewCase,
      CallAudioMonitor callAudioMonitor, CallQualityUseCase callQualityUseCase,
      ConversationRouter conversationRouter, HangupUseCase hangupUseCase,
      ParticipantViewCase participantViewCase, SettingsProvider settingsProvider,
      SelectedCallUseCase selectedCallUseCase, ActiveCallRepository activeCallRepository,
      AddCallerUseCase addCallerUseCase, UserRepository userRepository,
      DialpadConnectivityManager connectivityManager,
      CallNetworkQualityAnalytics callNetworkQualityAnalytics,
      RejectIncomingCallUseCase rejectIncomingCallUseCase,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      TelecomAudioUseCase telecomAudioUseCase,
      SwitchRTCLegConnectionManager switchRTCLegConnectionManager,
      CoroutineDispatcher ioDispatcher, Resources resources) {
    // Uses the same argument order as the parameters. This is the only line in the class that
    // calls the ActiveCallViewModel constructor.
    return new ActiveCallViewModel(appLog, callingAnalytics, callCenterUseCase, callWakeLockViewCase, callAudioMonitor, callQualityUseCase, conversationRouter, hangupUseCase, participantViewCase, settingsProvider, selectedCallUseCase, activeCallRepository, addCallerUseCase, userRepository, connectivityManager, callNetworkQualityAnalytics, rejectIncomingCallUseCase, getRemoteConfigValueUseCase, telecomAudioUseCase, switchRTCLegConnectionManager, ioDispatcher, resources);
  }
}
