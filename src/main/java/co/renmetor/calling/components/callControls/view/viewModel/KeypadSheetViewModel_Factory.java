package co.renmetor.calling.components.callControls.view.viewModel;

import Li.M_2;

import co.renmetor.calling.components.callControls.view.KeyCodeMapper;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.util.LocalTonePlayer;
import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.DtmfController;

import rf.e_2;
import rf.i_2;

/**
 * Each get() yields a new KeypadSheetViewModel. Dependencies are fetched at call time, so the
 * scoping of their sources decides what is shared, not this class.
 */
public final class KeypadSheetViewModel_Factory implements e_2<KeypadSheetViewModel> {
    private final i_2<AppLog> appLogProvider;
    private final i_2<CallingAnalytics> callingAnalyticsProvider;
    private final i_2<M_2> externalScopeProvider;
    private final i_2<KeyCodeMapper> keyCodeMapperProvider;
    private final i_2<LocalTonePlayer> localTonePlayerProvider;
    private final i_2<DtmfController> rtcDtmfControllerProvider;

    /**
     * The parameter order differs from the field declaration order. create() takes the same order,
     * so a change here must be made there too.
     */
    public KeypadSheetViewModel_Factory(i_2<CallingAnalytics> callingAnalyticsProvider, i_2<AppLog> appLogProvider, i_2<DtmfController> rtcDtmfControllerProvider, i_2<KeyCodeMapper> keyCodeMapperProvider, i_2<LocalTonePlayer> localTonePlayerProvider, i_2<M_2> externalScopeProvider) {
        this.callingAnalyticsProvider = callingAnalyticsProvider;
        this.appLogProvider = appLogProvider;
        this.rtcDtmfControllerProvider = rtcDtmfControllerProvider;
        this.keyCodeMapperProvider = keyCodeMapperProvider;
        this.localTonePlayerProvider = localTonePlayerProvider;
        this.externalScopeProvider = externalScopeProvider;
    }

    public static KeypadSheetViewModel_Factory create(i_2<CallingAnalytics> callingAnalyticsProvider, i_2<AppLog> appLogProvider, i_2<DtmfController> rtcDtmfControllerProvider, i_2<KeyCodeMapper> keyCodeMapperProvider, i_2<LocalTonePlayer> localTonePlayerProvider, i_2<M_2> externalScopeProvider) {
        return new KeypadSheetViewModel_Factory(callingAnalyticsProvider, appLogProvider, rtcDtmfControllerProvider, keyCodeMapperProvider, localTonePlayerProvider, externalScopeProvider);
    }

    public static KeypadSheetViewModel newInstance(CallingAnalytics callingAnalytics, AppLog appLog, DtmfController rtcDtmfController, KeyCodeMapper keyCodeMapper, LocalTonePlayer localTonePlayer, M_2 externalScope) {
        return new KeypadSheetViewModel(callingAnalytics, appLog, rtcDtmfController, keyCodeMapper, localTonePlayer, externalScope);
    }

    @Override
    public KeypadSheetViewModel get() {
        // The values must follow the KeypadSheetViewModel constructor order: analytics, log, DTMF
        // controller, key mapper, tone player, then the external scope.
        return newInstance(this.callingAnalyticsProvider.get(), this.appLogProvider.get(), this.rtcDtmfControllerProvider.get(), this.keyCodeMapperProvider.get(), this.localTonePlayerProvider.get(), this.externalScopeProvider.get());
    }
}
