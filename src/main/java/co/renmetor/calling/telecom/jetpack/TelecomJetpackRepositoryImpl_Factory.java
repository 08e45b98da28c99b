package co.renmetor.calling.telecom.jetpack;

import Li.I_2;
import Li.M_2;

import android.app.Application;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.telecom.TelecomRequestedActions;
import com.garbeno.util.toast.ToastManager;

import rf.e_2;
import rf.i_2;

/**
 * Builds a TelecomJetpackRepositoryImpl from eight stored dependency sources. None of them is
 * resolved until get() runs.
 */
public final class TelecomJetpackRepositoryImpl_Factory implements e_2<TelecomJetpackRepositoryImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<Application> applicationProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<TelecomRequestedActions> telecomRequestedActionsProvider;

  private final i_2<M_2> mProvider;

  private final i_2<I_2> iProvider;

  private final i_2<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseProvider;

  private final i_2<ToastManager> toastManagerProvider;

  /**
   * Sources are stored as given, with no null checks, so a null source fails only when get() is
   * called.
   */
  public TelecomJetpackRepositoryImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<Application> applicationProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<TelecomRequestedActions> telecomRequestedActionsProvider,
      i_2<M_2> mProvider, i_2<I_2> iProvider,
      i_2<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseProvider,
      i_2<ToastManager> toastManagerProvider) {
    this.appLogProvider = appLogProvider;
    this.applicationProvider = applicationProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.telecomRequestedActionsProvider = telecomRequestedActionsProvider;
    this.mProvider = mProvider;
    this.iProvider = iProvider;
    this.remoteConfigValueUseCaseProvider = remoteConfigValueUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public TelecomJetpackRepositoryImpl get() {
    // Each call resolves all eight sources once, in field order, and returns a new repository. The
    // argument order must match newInstance, where M_2 comes before I_2.
    return newInstance(appLogProvider.get(), applicationProvider.get(), activeCallRepositoryProvider.get(), telecomRequestedActionsProvider.get(), mProvider.get(), iProvider.get(), remoteConfigValueUseCaseProvider.get(), toastManagerProvider.get());
  }

  public static TelecomJetpackRepositoryImpl_Factory create(
      i_2<AppLog> appLogProvider, i_2<Application> applicationProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<TelecomRequestedActions> telecomRequestedActionsProvider,
      i_2<M_2> mProvider, i_2<I_2> iProvider,
      i_2<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseProvider,
      i_2<ToastManager> toastManagerProvider) {
    return new TelecomJetpackRepositoryImpl_Factory(appLogProvider, applicationProvider, activeCallRepositoryProvider, telecomRequestedActionsProvider, mProvider, iProvider, remoteConfigValueUseCaseProvider, toastManagerProvider);
  }

  /**
   * Constructs the repository from values that are already resolved, bypassing the sources. The
   * arguments are passed straight through, in the same order, to the TelecomJetpackRepositoryImpl
   * constructor.
   */
  public static TelecomJetpackRepositoryImpl newInstance(AppLog appLog, Application application,
      ActiveCallRepository activeCallRepository,
      TelecomRequestedActions telecomRequestedActions,
      M_2 m, I_2 i,
      GetRemoteConfigValueUseCase remoteConfigValueUseCase, ToastManager toastManager) {
    return new TelecomJetpackRepositoryImpl(appLog, application, activeCallRepository, telecomRequestedActions, m, i, remoteConfigValueUseCase, toastManager);
  }
}
