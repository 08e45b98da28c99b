/*
 * Builds TelecomJetpackRepositoryImpl objects for Dagger from eight injected providers. create()
 * wraps the providers in a factory, and the constructor only stores them. get() pulls one value
 * from each provider and passes them to newInstance, the only place that calls the repository
 * constructor. Nothing is cached here, so each get() makes a new repository, and whether its
 * dependencies are shared depends on the providers supplied. newInstance can also be called
 * directly when the eight dependencies are already built.
 */
package co.renmetor.calling.telecom.jetpack;

import Li.I_2;
import Li.M_2;

import android.app.Application;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.telecom.TelecomRequestedActions;
import com.garbeno.util.toast.ToastManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TelecomJetpackRepositoryImpl_Factory implements Factory<TelecomJetpackRepositoryImpl> {
  /**
   * The eight provider fields are set once in the constructor and read only in get(). Their order
   * matches the repository constructor's parameters.
   */
  private final Provider<AppLog> appLogProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<TelecomRequestedActions> telecomRequestedActionsProvider;

  private final Provider<M_2> mProvider;

  private final Provider<I_2> iProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseProvider;

  private final Provider<ToastManager> toastManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public TelecomJetpackRepositoryImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<Application> applicationProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<TelecomRequestedActions> telecomRequestedActionsProvider,
      Provider<M_2> mProvider, Provider<I_2> iProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseProvider,
      Provider<ToastManager> toastManagerProvider) {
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
    // Calls every provider once, left to right, so a provider that throws stops the build before
    // the repository exists.
    return newInstance(appLogProvider.get(), applicationProvider.get(), activeCallRepositoryProvider.get(), telecomRequestedActionsProvider.get(), mProvider.get(), iProvider.get(), remoteConfigValueUseCaseProvider.get(), toastManagerProvider.get());
  }

  public static TelecomJetpackRepositoryImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<Application> applicationProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<TelecomRequestedActions> telecomRequestedActionsProvider,
      Provider<M_2> mProvider, Provider<I_2> iProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new TelecomJetpackRepositoryImpl_Factory(appLogProvider, applicationProvider, activeCallRepositoryProvider, telecomRequestedActionsProvider, mProvider, iProvider, remoteConfigValueUseCaseProvider, toastManagerProvider);
  }

  /**
   * Parameter order must match TelecomJetpackRepositoryImpl's constructor, and get() relies on
   * this order, so a change to that constructor means changing both this method and get().
   */
  public static TelecomJetpackRepositoryImpl newInstance(AppLog appLog, Application application,
      ActiveCallRepository activeCallRepository,
      TelecomRequestedActions telecomRequestedActions,
      M_2 m, I_2 i,
      GetRemoteConfigValueUseCase remoteConfigValueUseCase, ToastManager toastManager) {
    return new TelecomJetpackRepositoryImpl(appLog, application, activeCallRepository, telecomRequestedActions, m, i, remoteConfigValueUseCase, toastManager);
  }
}
