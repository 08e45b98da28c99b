/*
 * Supplies KeypadSheetViewModel from six dependency providers: analytics, logging, a
 * DtmfController, a KeyCodeMapper, a LocalTonePlayer and a CoroutineScope. The constructor or
 * create stores the providers; get() resolves each one and passes the results to newInstance,
 * which calls the view model constructor. The factory itself holds no state beyond the six
 * providers.
 */
package co.renmetor.calling.components.callControls.view.viewModel;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.calling.components.callControls.view.KeyCodeMapper;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.util.LocalTonePlayer;
import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.DtmfController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeypadSheetViewModel_Factory implements Factory<KeypadSheetViewModel> {
    private final Provider<AppLog> appLogProvider;
    private final Provider<CallingAnalytics> callingAnalyticsProvider;
    private final Provider<CoroutineScope> externalScopeProvider;
    private final Provider<KeyCodeMapper> keyCodeMapperProvider;
    private final Provider<LocalTonePlayer> localTonePlayerProvider;
    private final Provider<DtmfController> rtcDtmfControllerProvider;

    /**
     * Each provider is stored in the field of its own type, so field declaration order plays no
     * part. The parameter order here is the order that create must use and that get() reads in.
     */
    public KeypadSheetViewModel_Factory(Provider<CallingAnalytics> callingAnalyticsProvider, Provider<AppLog> appLogProvider, Provider<DtmfController> rtcDtmfControllerProvider, Provider<KeyCodeMapper> keyCodeMapperProvider, Provider<LocalTonePlayer> localTonePlayerProvider, Provider<CoroutineScope> externalScopeProvider) {
        this.callingAnalyticsProvider = callingAnalyticsProvider;
        this.appLogProvider = appLogProvider;
        this.rtcDtmfControllerProvider = rtcDtmfControllerProvider;
        this.keyCodeMapperProvider = keyCodeMapperProvider;
        this.localTonePlayerProvider = localTonePlayerProvider;
        this.externalScopeProvider = externalScopeProvider;
    }

    public static KeypadSheetViewModel_Factory create(Provider<CallingAnalytics> callingAnalyticsProvider, Provider<AppLog> appLogProvider, Provider<DtmfController> rtcDtmfControllerProvider, Provider<KeyCodeMapper> keyCodeMapperProvider, Provider<LocalTonePlayer> localTonePlayerProvider, Provider<CoroutineScope> externalScopeProvider) {
        return new KeypadSheetViewModel_Factory(callingAnalyticsProvider, appLogProvider, rtcDtmfControllerProvider, keyCodeMapperProvider, localTonePlayerProvider, externalScopeProvider);
    }

    /**
     * Static, so code that already holds resolved dependencies can build the view model without
     * any providers. Its parameter order mirrors the KeypadSheetViewModel constructor exactly.
     */
    public static KeypadSheetViewModel newInstance(CallingAnalytics callingAnalytics, AppLog appLog, DtmfController rtcDtmfController, KeyCodeMapper keyCodeMapper, LocalTonePlayer localTonePlayer, CoroutineScope externalScope) {
        return new KeypadSheetViewModel(callingAnalytics, appLog, rtcDtmfController, keyCodeMapper, localTonePlayer, externalScope);
    }

    @Override
    public KeypadSheetViewModel get() {
        // The providers are read left to right on every call, and a fresh KeypadSheetViewModel is
        // returned each time. If any provider's get() throws, the exception propagates and no view
        // model is built.
        return newInstance(this.callingAnalyticsProvider.get(), this.appLogProvider.get(), this.rtcDtmfControllerProvider.get(), this.keyCodeMapperProvider.get(), this.localTonePlayerProvider.get(), this.externalScopeProvider.get());
    }
}
