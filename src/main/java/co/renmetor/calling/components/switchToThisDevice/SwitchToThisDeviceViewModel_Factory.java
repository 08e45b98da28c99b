/*
 * Supplies SwitchToThisDeviceViewModel from six providers: logging, calling permissions,
 * switch-to-device, get-call, settings and the user repository. The constructor or create stores
 * the providers, and get() resolves them and passes the results through newInstance to the view
 * model constructor. No instance is retained, so repeated get() calls build separate view models.
 */
package co.renmetor.calling.components.switchToThisDevice;

import co.renmetor.calling.domain.usecase.GetCallUseCase;
import co.renmetor.calling.domain.usecase.callactions.SwitchToDeviceUseCase;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchToThisDeviceViewModel_Factory implements Factory<SwitchToThisDeviceViewModel> {
    private final Provider<AppLog> appLogProvider;
    private final Provider<CallingPermissionsManager> permissionsManagerProvider;
    /**
     * This field holds a Provider whose get() returns a SettingsProvider, even though its name
     * suggests the settings provider itself.
     */
    private final Provider<SettingsProvider> settingsProvider;
    private final Provider<SwitchToDeviceUseCase> switchToDeviceUseCaseProvider;
    private final Provider<GetCallUseCase> getCallUseCaseProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * The parameters are providers even though their names drop the Provider suffix. Their order
     * (log, permissions, switch-to-device, get-call, settings, user repository) must also be
     * followed by create.
     */
    public SwitchToThisDeviceViewModel_Factory(Provider<AppLog> appLog, Provider<CallingPermissionsManager> permissionsManager, Provider<SwitchToDeviceUseCase> switchToDevice, Provider<GetCallUseCase> getCall, Provider<SettingsProvider> settingsProvider, Provider<UserRepository> userRepository) {
        this.appLogProvider = appLog;
        this.permissionsManagerProvider = permissionsManager;
        this.switchToDeviceUseCaseProvider = switchToDevice;
        this.getCallUseCaseProvider = getCall;
        this.settingsProvider = settingsProvider;
        this.userRepositoryProvider = userRepository;
    }

    public static SwitchToThisDeviceViewModel_Factory create(Provider<AppLog> appLog, Provider<CallingPermissionsManager> permissionsManager, Provider<SwitchToDeviceUseCase> switchToDevice, Provider<GetCallUseCase> getCall, Provider<SettingsProvider> settingsProvider, Provider<UserRepository> userRepository) {
        return new SwitchToThisDeviceViewModel_Factory(appLog, permissionsManager, switchToDevice, getCall, settingsProvider, userRepository);
    }

    /**
     * Static path for callers that already hold resolved dependencies; it passes them positionally
     * to the view model constructor.
     */
    public static SwitchToThisDeviceViewModel newInstance(AppLog appLog, CallingPermissionsManager permissionsManager, SwitchToDeviceUseCase switchToDevice, GetCallUseCase getCall, SettingsProvider settingsProvider, UserRepository userRepository) {
        return new SwitchToThisDeviceViewModel(appLog, permissionsManager, switchToDevice, getCall, settingsProvider, userRepository);
    }

    @Override
    public SwitchToThisDeviceViewModel get() {
        // Each call reads all six providers in constructor order and returns a new view model. An
        // exception from any provider stops the build.
        return newInstance(this.appLogProvider.get(), this.permissionsManagerProvider.get(), this.switchToDeviceUseCaseProvider.get(), this.getCallUseCaseProvider.get(), this.settingsProvider.get(), this.userRepositoryProvider.get());
    }
}
