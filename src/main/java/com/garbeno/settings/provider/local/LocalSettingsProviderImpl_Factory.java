/*
 * Wires LocalSettingsProviderImpl for Dagger from seven dependencies: a CoroutineScope, the
 * intercept-entries and mobile caller-id use cases, notification and telephony state providers, a
 * RingtoneManager and the SettingsDataStore. The constructor and create only keep the providers.
 * get() asks each provider for a value and passes all seven through newInstance to the
 * LocalSettingsProviderImpl constructor, so every get() call yields a new instance.
 */
package com.garbeno.settings.provider.local;

import kotlinx.coroutines.CoroutineScope;
import com.garbeno.settings.datastore.SettingsDataStore;
import com.garbeno.settings.provider.local.domain.GetAllInterceptEntriesUseCase;
import com.garbeno.settings.provider.local.domain.GetMobileCallerIdUseCase;
import com.garbeno.settings.provider.local.util.NotificationStateProvider;
import com.garbeno.settings.provider.local.util.TelephonyStateProvider;
import com.garbeno.settings.util.RingtoneManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalSettingsProviderImpl_Factory implements Factory<LocalSettingsProviderImpl> {
    /**
     * Each field holds a Provider, not the dependency itself, so nothing is fetched when the
     * factory is built.
     */
    private final Provider<CoroutineScope> externalScopeProvider;
    private final Provider<GetAllInterceptEntriesUseCase> getAllInterceptEntriesUseCase;
    private final Provider<GetMobileCallerIdUseCase> getMobileCallerIdUseCase;
    private final Provider<NotificationStateProvider> notificationStateProvider;
    private final Provider<RingtoneManager> ringtoneManager;
    private final Provider<SettingsDataStore> settingsDataStore;
    private final Provider<TelephonyStateProvider> telephonyStateProvider;

    /**
     * The seven providers are stored as given in matching fields, with no null check. A null
     * provider would surface as a NullPointerException in get().
     */
    public LocalSettingsProviderImpl_Factory(Provider<CoroutineScope> externalScopeProvider,
                                             Provider<GetAllInterceptEntriesUseCase> getAllInterceptEntriesUseCase,
                                             Provider<GetMobileCallerIdUseCase> getMobileCallerIdUseCase,
                                             Provider<NotificationStateProvider> notificationStateProvider,
                                             Provider<RingtoneManager> ringtoneManager,
                                             Provider<SettingsDataStore> settingsDataStore,
                                             Provider<TelephonyStateProvider> telephonyStateProvider) {
        this.externalScopeProvider = externalScopeProvider;
        this.getAllInterceptEntriesUseCase = getAllInterceptEntriesUseCase;
        this.getMobileCallerIdUseCase = getMobileCallerIdUseCase;
        this.notificationStateProvider = notificationStateProvider;
        this.ringtoneManager = ringtoneManager;
        this.settingsDataStore = settingsDataStore;
        this.telephonyStateProvider = telephonyStateProvider;
    }

    /**
     * Only wraps the constructor. The result is a factory whose get() still has to be called to
     * obtain a LocalSettingsProviderImpl.
     */
    public static LocalSettingsProviderImpl_Factory create(Provider<CoroutineScope> externalScopeProvider,
                                                           Provider<GetAllInterceptEntriesUseCase> getAllInterceptEntriesUseCase,
                                                           Provider<GetMobileCallerIdUseCase> getMobileCallerIdUseCase,
                                                           Provider<NotificationStateProvider> notificationStateProvider,
                                                           Provider<RingtoneManager> ringtoneManager,
                                                           Provider<SettingsDataStore> settingsDataStore,
                                                           Provider<TelephonyStateProvider> telephonyStateProvider) {
        return new LocalSettingsProviderImpl_Factory(externalScopeProvider, getAllInterceptEntriesUseCase,
                getMobileCallerIdUseCase, notificationStateProvider, ringtoneManager, settingsDataStore,
                telephonyStateProvider);
    }

    /**
     * Direct construction path that skips the providers, for when the seven values are already at
     * hand. get() also goes through this method.
     */
    public static LocalSettingsProviderImpl newInstance(CoroutineScope externalScope,
                                                        GetAllInterceptEntriesUseCase getAllInterceptEntriesUseCase,
                                                        GetMobileCallerIdUseCase getMobileCallerIdUseCase,
                                                        NotificationStateProvider notificationStateProvider,
                                                        RingtoneManager ringtoneManager,
                                                        SettingsDataStore settingsDataStore,
                                                        TelephonyStateProvider telephonyStateProvider) {
        // Arguments go to the constructor by position, so this order must match
        // LocalSettingsProviderImpl's parameter list.
        return new LocalSettingsProviderImpl(externalScope, getAllInterceptEntriesUseCase,
                getMobileCallerIdUseCase, notificationStateProvider, ringtoneManager, settingsDataStore,
                telephonyStateProvider);
    }

    @Override
    public LocalSettingsProviderImpl get() {
        // Providers are read left to right, externalScopeProvider first and telephonyStateProvider
        // last. Each call to get() reads them all again, so any provider that builds new objects
        // supplies new dependencies to every LocalSettingsProviderImpl.
        return newInstance(externalScopeProvider.get(),
                getAllInterceptEntriesUseCase.get(),
                getMobileCallerIdUseCase.get(),
                notificationStateProvider.get(),
                ringtoneManager.get(),
                settingsDataStore.get(),
                telephonyStateProvider.get());
    }
}
