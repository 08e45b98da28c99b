package co.renmetor.calling.components.callControls.view.viewModel;

import co.renmetor.calling.domain.usecase.CallQualityUseCase;
import co.renmetor.calling.domain.usecase.callactions.SwitchToCarrierUseCase;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;

import rf.e_2;
import rf.i_2;

/**
 * Creates a fresh NetworkConnectionViewModel on every get(). No instance is kept between calls.
 */
public final class NetworkConnectionViewModel_Factory implements e_2<NetworkConnectionViewModel> {
    private final i_2<AppLog> appLogProvider;
    private final i_2<CallQualityUseCase> callQualityUseCaseProvider;
    private final i_2<CallingPermissionsManager> permissionsManagerProvider;
    private final i_2<SettingsProvider> settingsProvider;
    private final i_2<UserRepository> userRepositoryProvider;
    private final i_2<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider;

    /**
     * Argument order is appLog, permissions, call quality, settings, carrier switch, user
     * repository, unlike the field order. create() passes values in this same sequence.
     */
    public NetworkConnectionViewModel_Factory(i_2<AppLog> appLogProvider, i_2<CallingPermissionsManager> permissionsManagerProvider, i_2<CallQualityUseCase> callQualityUseCaseProvider, i_2<SettingsProvider> settingsProvider, i_2<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider, i_2<UserRepository> userRepositoryProvider) {
        this.appLogProvider = appLogProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
        this.callQualityUseCaseProvider = callQualityUseCaseProvider;
        this.settingsProvider = settingsProvider;
        this.switchToCarrierUseCaseProvider = switchToCarrierUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static NetworkConnectionViewModel_Factory create(i_2<AppLog> appLogProvider, i_2<CallingPermissionsManager> permissionsManagerProvider, i_2<CallQualityUseCase> callQualityUseCaseProvider, i_2<SettingsProvider> settingsProvider, i_2<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider, i_2<UserRepository> userRepositoryProvider) {
        return new NetworkConnectionViewModel_Factory(appLogProvider, permissionsManagerProvider, callQualityUseCaseProvider, settingsProvider, switchToCarrierUseCaseProvider, userRepositoryProvider);
    }

    /**
     * This static entry point skips the held sources, so callers can hand in ready instances
     * directly.
     */
    public static NetworkConnectionViewModel newInstance(AppLog appLog, CallingPermissionsManager callingPermissionsManager, CallQualityUseCase callQualityUseCase, SettingsProvider settingsProvider, SwitchToCarrierUseCase switchToCarrierUseCase, UserRepository userRepository) {
        return new NetworkConnectionViewModel(appLog, callingPermissionsManager, callQualityUseCase, settingsProvider, switchToCarrierUseCase, userRepository);
    }

    @Override
    public NetworkConnectionViewModel get() {
        // Each source is asked once per call, in constructor order. All six types differ, so a
        // misordered argument fails to compile instead of silently swapping.
        return newInstance(this.appLogProvider.get(), this.permissionsManagerProvider.get(), this.callQualityUseCaseProvider.get(), this.settingsProvider.get(), this.switchToCarrierUseCaseProvider.get(), this.userRepositoryProvider.get());
    }
}
