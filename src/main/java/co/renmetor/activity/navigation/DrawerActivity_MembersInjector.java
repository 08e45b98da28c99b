/*
 * Fills the fields of a DrawerActivity from thirteen providers passed to the constructor or to
 * create. injectMembers takes one value from each provider and assigns it in three groups. First
 * comes the field declared by DaggerAppCompatActivity, then eight fields owned by UberBaseActivity
 * through that class's own injector. Last come the four fields DrawerActivity declares itself, set
 * through the static inject methods below. The injector holds nothing but the providers, so one
 * instance can fill any number of activities.
 */
package co.renmetor.activity.navigation;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.activity.UberBaseActivity_MembersInjector;
import co.renmetor.core.domain.repository.ActiveCallRepository;
import co.renmetor.usecase.GetActiveCallsUseCase;
import co.renmetor.usecase.SetOnDutyUseCase;
import co.renmetor.util.LoginUtil;
import co.renmetor.util.RecordingPlayer;
import co.renmetor.util.UserUtil;

import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerActivity_MembersInjector implements MembersInjector<DrawerActivity> {
  /**
   * Feeds the androidInjector field inherited from DaggerAppCompatActivity. It has the same type
   * as dispatchingAndroidInjectorProvider but fills a different field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<DialpadConnectivityManager> dialpadConnectivityManagerProvider;

  private final Provider<GetActiveCallsUseCase> getActiveCallsProvider;

  private final Provider<SetOnDutyUseCase> setOnDutyProvider;

  private final Provider<UserUtil> userUtilProvider;

  private final Provider<SettingsProvider> settingsProvider;

  /**
   * Feeds DrawerActivity's own dispatchingAndroidInjector field, which is separate from the
   * base-class field set through androidInjectorProvider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PermissionsOrchestrator> orchestratorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<RecordingPlayer> recordingPlayerProvider;

  /**
   * Only stores the providers and calls no get(), so no dependency is created until injectMembers
   * runs. The parameter order must stay in step with create. Two parameters share the
   * DispatchingAndroidInjector type, so the compiler would not catch those two being swapped.
   */
  public DrawerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<LoginUtil> loginUtilProvider,
      Provider<DialpadConnectivityManager> dialpadConnectivityManagerProvider,
      Provider<GetActiveCallsUseCase> getActiveCallsProvider,
      Provider<SetOnDutyUseCase> setOnDutyProvider, Provider<UserUtil> userUtilProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PermissionsOrchestrator> orchestratorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<RecordingPlayer> recordingPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.dialpadConnectivityManagerProvider = dialpadConnectivityManagerProvider;
    this.getActiveCallsProvider = getActiveCallsProvider;
    this.setOnDutyProvider = setOnDutyProvider;
    this.userUtilProvider = userUtilProvider;
    this.settingsProvider = settingsProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.orchestratorProvider = orchestratorProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.recordingPlayerProvider = recordingPlayerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns a new injector on every call.
   */
  public static MembersInjector<DrawerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<LoginUtil> loginUtilProvider,
      Provider<DialpadConnectivityManager> dialpadConnectivityManagerProvider,
      Provider<GetActiveCallsUseCase> getActiveCallsProvider,
      Provider<SetOnDutyUseCase> setOnDutyProvider, Provider<UserUtil> userUtilProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PermissionsOrchestrator> orchestratorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<RecordingPlayer> recordingPlayerProvider) {
    return new DrawerActivity_MembersInjector(androidInjectorProvider, activeCallRepositoryProvider, externalScopeProvider, loginUtilProvider, dialpadConnectivityManagerProvider, getActiveCallsProvider, setOnDutyProvider, userUtilProvider, settingsProvider, dispatchingAndroidInjectorProvider, orchestratorProvider, viewModelProviderFactoryProvider, recordingPlayerProvider);
  }

  @Override
  public void injectMembers(DrawerActivity instance) {
    // Sets the field DaggerAppCompatActivity declares through that class's own static injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These eight calls go through UberBaseActivity's injector rather than touching the base-class
    // fields directly.
    UberBaseActivity_MembersInjector.injectActiveCallRepository(instance, activeCallRepositoryProvider.get());
    UberBaseActivity_MembersInjector.injectExternalScope(instance, externalScopeProvider.get());
    UberBaseActivity_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    UberBaseActivity_MembersInjector.injectDialpadConnectivityManager(instance, dialpadConnectivityManagerProvider.get());
    UberBaseActivity_MembersInjector.injectGetActiveCalls(instance, getActiveCallsProvider.get());
    UberBaseActivity_MembersInjector.injectSetOnDuty(instance, setOnDutyProvider.get());
    UberBaseActivity_MembersInjector.injectUserUtil(instance, userUtilProvider.get());
    UberBaseActivity_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    // DrawerActivity's own fields are assigned directly in the methods below, so they must be
    // visible from this package and cannot be private.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectOrchestrator(instance, orchestratorProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectRecordingPlayer(instance, recordingPlayerProvider.get());
  }

  /**
   * Public and static so the assignment can be made on an existing instance without building an
   * injector. There is no null check, so a null argument leaves the field null.
   */
  public static void injectDispatchingAndroidInjector(DrawerActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectOrchestrator(DrawerActivity instance,
      PermissionsOrchestrator orchestrator) {
    instance.orchestrator = orchestrator;
  }

  public static void injectViewModelProviderFactory(DrawerActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectRecordingPlayer(DrawerActivity instance, RecordingPlayer recordingPlayer) {
    instance.recordingPlayer = recordingPlayer;
  }
}
