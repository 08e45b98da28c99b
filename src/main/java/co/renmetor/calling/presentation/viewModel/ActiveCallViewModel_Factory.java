package co.renmetor.calling.presentation.viewModel;

import Li.I_2;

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

import rf.e_2;
import rf.i_2;

/**
 * Builds ActiveCallViewModel from twenty-two holders. The fields, constructor, create, get and
 * newInstance all list them in one fixed order. Adding or removing a dependency means changing all
 * five together, at the same position.
 */
public final class ActiveCallViewModel_Factory implements e_2<ActiveCallViewModel> {
  /**
   * Each field keeps the holder, not a resolved value, so nothing is fetched until get() runs.
   */
  private final i_2<AppLog> appLog;

  private final i_2<CallingAnalytics> callingAnalytics;

  private final i_2<CallCenterUseCase> callCenterUseCase;

  private final i_2<CallWakeLockViewCase> callWakeLockViewCase;

  private final i_2<CallAudioMonitor> callAudioMonitor;

  private final i_2<CallQualityUseCase> callQualityUseCase;

  private final i_2<ConversationRouter> conversationRouter;

  private final i_2<HangupUseCase> hangupUseCase;

  private final i_2<ParticipantViewCase> participantViewCase;

  private final i_2<SettingsProvider> settingsProvider;

  private final i_2<SelectedCallUseCase> selectedCallUseCase;

  private final i_2<ActiveCallRepository> activeCallRepository;

  private final i_2<AddCallerUseCase> addCallerUseCase;

  private final i_2<UserRepository> userRepository;

  /**
   * The field name differs from its type, DialpadConnectivityManager. The parameter lists use the
   * same name.
   */
  private final i_2<DialpadConnectivityManager> connectivityManager;

  private final i_2<CallNetworkQualityAnalytics> callNetworkQualityAnalytics;

  private final i_2<RejectIncomingCallUseCase> rejectIncomingCallUseCase;

  private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;

  private final i_2<TelecomAudioUseCase> telecomAudioUseCase;

  private final i_2<SwitchRTCLegConnectionManager> switchRTCLegConnectionManager;

  private final i_2<I_2> sourceProvider;

  /**
   * Resources arrive through a holder like every other dependency, rather than being looked up
   * here.
   */
  private final i_2<Resources> resources;

  public ActiveCallViewModel_Factory(i_2<AppLog> appLog,
      i_2<CallingAnalytics> callingAnalytics,
      i_2<CallCenterUseCase> callCenterUseCase,
      i_2<CallWakeLockViewCase> callWakeLockViewCase,
      i_2<CallAudioMonitor> callAudioMonitor,
      i_2<CallQualityUseCase> callQualityUseCase,
      i_2<ConversationRouter> conversationRouter,
      i_2<HangupUseCase> hangupUseCase,
      i_2<ParticipantViewCase> participantViewCase,
      i_2<SettingsProvider> settingsProvider,
      i_2<SelectedCallUseCase> selectedCallUseCase,
      i_2<ActiveCallRepository> activeCallRepository,
      i_2<AddCallerUseCase> addCallerUseCase,
      i_2<UserRepository> userRepository,
      i_2<DialpadConnectivityManager> connectivityManager,
      i_2<CallNetworkQualityAnalytics> callNetworkQualityAnalytics,
      i_2<RejectIncomingCallUseCase> rejectIncomingCallUseCase,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      i_2<TelecomAudioUseCase> telecomAudioUseCase,
      i_2<SwitchRTCLegConnectionManager> switchRTCLegConnectionManager,
      i_2<I_2> sourceProvider,
      i_2<Resources> resources) {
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
    this.sourceProvider = sourceProvider;
    this.resources = resources;
  }

  @Override
  public ActiveCallViewModel get() {
    // Every one of the twenty-two holders is resolved with get() before construction, and none is
    // passed through d_2.b. Each call returns a new view model, because the factory keeps no
    // instance. If any holder's get() throws, nothing is built.
    return newInstance(appLog.get(), callingAnalytics.get(), callCenterUseCase.get(), callWakeLockViewCase.get(), callAudioMonitor.get(), callQualityUseCase.get(), conversationRouter.get(), hangupUseCase.get(), participantViewCase.get(), settingsProvider.get(), selectedCallUseCase.get(), activeCallRepository.get(), addCallerUseCase.get(), userRepository.get(), connectivityManager.get(), callNetworkQualityAnalytics.get(), rejectIncomingCallUseCase.get(), getRemoteConfigValueUseCase.get(), telecomAudioUseCase.get(), switchRTCLegConnectionManager.get(), sourceProvider.get(), resources.get());
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order.
   */
  public static ActiveCallViewModel_Factory create(i_2<AppLog> appLog,
      i_2<CallingAnalytics> callingAnalytics,
      i_2<CallCenterUseCase> callCenterUseCase,
      i_2<CallWakeLockViewCase> callWakeLockViewCase,
      i_2<CallAudioMonitor> callAudioMonitor,
      i_2<CallQualityUseCase> callQualityUseCase,
      i_2<ConversationRouter> conversationRouter,
      i_2<HangupUseCase> hangupUseCase,
      i_2<ParticipantViewCase> participantViewCase,
      i_2<SettingsProvider> settingsProvider,
      i_2<SelectedCallUseCase> selectedCallUseCase,
      i_2<ActiveCallRepository> activeCallRepository,
      i_2<AddCallerUseCase> addCallerUseCase,
      i_2<UserRepository> userRepository,
      i_2<DialpadConnectivityManager> connectivityManager,
      i_2<CallNetworkQualityAnalytics> callNetworkQualityAnalytics,
      i_2<RejectIncomingCallUseCase> rejectIncomingCallUseCase,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      i_2<TelecomAudioUseCase> telecomAudioUseCase,
      i_2<SwitchRTCLegConnectionManager> switchRTCLegConnectionManager,
      i_2<I_2> sourceProvider,
      i_2<Resources> resources) {
    return new ActiveCallViewModel_Factory(appLog, callingAnalytics, callCenterUseCase, callWakeLockViewCase, callAudioMonitor, callQualityUseCase, conversationRouter, hangupUseCase, participantViewCase, settingsProvider, selectedCallUseCase, activeCallRepository, addCallerUseCase, userRepository, connectivityManager, callNetworkQualityAnalytics, rejectIncomingCallUseCase, getRemoteConfigValueUseCase, telecomAudioUseCase, switchRTCLegConnectionManager, sourceProvider, resources);
  }

  /**
   * All twenty-two parameter types are distinct, so any reordered argument list fails to compile
   * rather than quietly swapping dependencies.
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
      I_2 sourceProvider, Resources resources) {
    return new ActiveCallViewModel(appLog, callingAnalytics, callCenterUseCase, callWakeLockViewCase, callAudioMonitor, callQualityUseCase, conversationRouter, hangupUseCase, participantViewCase, settingsProvider, selectedCallUseCase, activeCallRepository, addCallerUseCase, userRepository, connectivityManager, callNetworkQualityAnalytics, rejectIncomingCallUseCase, getRemoteConfigValueUseCase, telecomAudioUseCase, switchRTCLegConnectionManager, sourceProvider, resources);
  }
}
