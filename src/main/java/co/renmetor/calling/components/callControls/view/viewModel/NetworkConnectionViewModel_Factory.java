/*
 * Supplies NetworkConnectionViewModel from six providers: logging, calling permissions, call
 * quality, settings, switch-to-carrier and the user repository. The constructor or create stores
 * the providers, and get() resolves all six and forwards them through newInstance to the view
 * model constructor. Nothing is cached, so every get() yields a new view model built from whatever
 * the providers return at that moment.
 */
package co.renmetor.calling.components.callControls.view.viewModel;

import co.renmetor.calling.domain.usecase.CallQualityUseCase;
import co.renmetor.calling.domain.usecase.callactions.SwitchToCarrierUseCase;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkConnectionViewModel_Factory implements Factory<NetworkConnectionViewModel> {
    private final Provider<AppLog> appLogProvider;
    private final Provider<CallQualityUseCase> callQualityUseCaseProvider;
    private final Provider<CallingPermissionsManager> permissionsManagerProvider;
    /**
     * Despite its name, this field is a Provider whose get() returns a SettingsProvider; it is not
     * itself a SettingsProvider.
     */
    private final Provider<SettingsProvider> settingsProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider;

    /**
     * Parameter order is logging, permissions, call quality, settings, switch-to-carrier, user
     * repository, which differs from the field declaration order. Callers of this constructor and
     * of create must follow this parameter order.
     */
    public NetworkConnectionViewModel_Factory(Provider<AppLog> appLogProvider, Provider<CallingPermissionsManager> permissionsManagerProvider, Provider<CallQualityUseCase> callQualityUseCaseProvider, Provider<SettingsProvider> settingsProvider, Provider<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider, Provider<UserRepository> userRepositoryProvider) {
        this.appLogProvider = appLogProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
        this.callQualityUseCaseProvider = callQualityUseCaseProvider;
        this.settingsProvider = settingsProvider;
        this.switchToCarrierUseCaseProvider = switchToCarrierUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static NetworkConnectionViewModel_Factory create(Provider<AppLog> appLogProvider, Provider<CallingPermissionsManager> permissionsManagerProvider, Provider<CallQualityUseCase> callQualityUseCaseProvider, Provider<SettingsProvider> settingsProvider, Provider<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider, Provider<UserRepository> userRepositoryProvider) {
        return new NetworkConnectionViewModel_Factory(appLogProvider, permissionsManagerProvider, callQualityUseCaseProvider, settingsProvider, switchToCarrierUseCaseProvider, userRepositoryProvider);
    }

    /**
     * Static entry that skips providers entirely; its arguments go to the view model constructor
     * in the same order they arrive.
     */
    public static NetworkConnectionViewModel newInstance(AppLog appLog, CallingPermissionsManager callingPermissionsManager, CallQualityUseCase callQualityUseCase, SettingsProvider settingsProvider, SwitchToCarrierUseCase switchToCarrierUseCase, UserRepository userRepository) {
        return new NetworkConnectionViewModel(appLog, callingPermissionsManager, callQualityUseCase, settingsProvider, switchToCarrierUseCase, userRepository);
    }

    @Override
    public NetworkConnectionViewModel get() {
        // Resolves the providers in constructor order on each call. A failing provider aborts
        // construction before the view model exists.
        return newInstance(this.appLogProvider.get(), this.permissionsManagerProvider.get(), this.callQualityUseCaseProvider.get(), this.settingsProvider.get(), this.switchToCarrierUseCaseProvider.get(), this.userRepositoryProvider.get());
    }
}
