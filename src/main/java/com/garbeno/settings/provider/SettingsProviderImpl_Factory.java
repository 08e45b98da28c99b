/*
 * Assembles a SettingsProviderImpl for Dagger from seven collaborators: a CoroutineScope, the
 * experiment use case, local and remote settings providers, a RawNumberFormatter,
 * SettingsAnalytics and a ThemeProvider. The constructor and create just hold the providers. get()
 * reads every provider once and passes the values to newInstance, which invokes the
 * SettingsProviderImpl constructor. No instance is cached here, so each get() call produces a new
 * SettingsProviderImpl.
 */
package com.garbeno.settings.provider;

import kotlinx.coroutines.CoroutineScope;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.core.util.format.RawNumberFormatter;
import com.garbeno.settings.analytics.SettingsAnalytics;
import com.garbeno.settings.provider.local.LocalSettingsProvider;
import com.garbeno.settings.provider.remote.RemoteSettingsProvider;
import com.garbeno.theme.ThemeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsProviderImpl_Factory implements Factory<SettingsProviderImpl> {
    /**
     * The fields keep providers rather than values, so no dependency is obtained until get() runs.
     */
    private final Provider<CoroutineScope> externalScopeProvider;
    private final Provider<IsTractorSupplyExperimentEnabledUseCase> experimentUseCase;
    private final Provider<LocalSettingsProvider> localSettings;
    private final Provider<RawNumberFormatter> rawNumberFormatter;
    private final Provider<RemoteSettingsProvider> remoteSettings;
    private final Provider<SettingsAnalytics> settingsAnalytics;
    private final Provider<ThemeProvider> themeProvider;

    /**
     * Each argument is stored unchanged in the field of the same name. None are checked for null
     * here, so a null provider only fails when get() calls it.
     */
    public SettingsProviderImpl_Factory(Provider<CoroutineScope> externalScopeProvider,
                                        Provider<IsTractorSupplyExperimentEnabledUseCase> experimentUseCase,
                                        Provider<LocalSettingsProvider> localSettings,
                                        Provider<RawNumberFormatter> rawNumberFormatter,
                                        Provider<RemoteSettingsProvider> remoteSettings,
                                        Provider<SettingsAnalytics> settingsAnalytics,
                                        Provider<ThemeProvider> themeProvider) {
        this.externalScopeProvider = externalScopeProvider;
        this.experimentUseCase = experimentUseCase;
        this.localSettings = localSettings;
        this.rawNumberFormatter = rawNumberFormatter;
        this.remoteSettings = remoteSettings;
        this.settingsAnalytics = settingsAnalytics;
        this.themeProvider = themeProvider;
    }

    /**
     * This static entry point does the same as calling the constructor: it returns a factory, not
     * a SettingsProviderImpl.
     */
    public static SettingsProviderImpl_Factory create(Provider<CoroutineScope> externalScopeProvider,
                                                      Provider<IsTractorSupplyExperimentEnabledUseCase> experimentUseCase,
                                                      Provider<LocalSettingsProvider> localSettings,
                                                      Provider<RawNumberFormatter> rawNumberFormatter,
                                                      Provider<RemoteSettingsProvider> remoteSettings,
                                                      Provider<SettingsAnalytics> settingsAnalytics,
                                                      Provider<ThemeProvider> themeProvider) {
        return new SettingsProviderImpl_Factory(externalScopeProvider, experimentUseCase, localSettings,
                rawNumberFormatter, remoteSettings, settingsAnalytics, themeProvider);
    }

    /**
     * Builds a SettingsProviderImpl from ready values without any providers. For example,
     * newInstance(scope, useCase, local, formatter, remote, analytics, theme) gives what get()
     * would build from providers returning those values.
     */
    public static SettingsProviderImpl newInstance(CoroutineScope externalScope,
                                                   IsTractorSupplyExperimentEnabledUseCase experimentUseCase,
                                                   LocalSettingsProvider localSettings,
                                                   RawNumberFormatter rawNumberFormatter,
                                                   RemoteSettingsProvider remoteSettings,
                                                   SettingsAnalytics settingsAnalytics,
                                                   ThemeProvider themeProvider) {
        return new SettingsProviderImpl(externalScope, experimentUseCase, localSettings,
                rawNumberFormatter, remoteSettings, settingsAnalytics, themeProvider);
    }

    @Override
    public SettingsProviderImpl get() {
        // Arguments are evaluated left to right, so the providers are read in declaration order,
        // externalScopeProvider first and themeProvider last. The order of the values must match
        // the SettingsProviderImpl constructor's parameters.
        return newInstance(externalScopeProvider.get(),
                experimentUseCase.get(),
                localSettings.get(),
                rawNumberFormatter.get(),
                remoteSettings.get(),
                settingsAnalytics.get(),
                themeProvider.get());
    }
}
