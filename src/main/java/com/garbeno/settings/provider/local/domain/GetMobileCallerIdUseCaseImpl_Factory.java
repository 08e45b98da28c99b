/*
 * Creates GetMobileCallerIdUseCaseImpl instances from three providers: a RawNumberFormatter, a
 * UserRepository and a SettingsDataStore. The providers are stored at construction and read only
 * in get(), which passes the three values to newInstance and so to the
 * GetMobileCallerIdUseCaseImpl constructor. Nothing is cached, so every get() makes a new use
 * case.
 */
package com.garbeno.settings.provider.local.domain;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.format.RawNumberFormatter;
import com.garbeno.settings.datastore.SettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMobileCallerIdUseCaseImpl_Factory implements Factory<GetMobileCallerIdUseCaseImpl> {
    private final Provider<RawNumberFormatter> rawNumberFormatter;
    private final Provider<UserRepository> userRepository;
    private final Provider<SettingsDataStore> settingsDataStore;

    /**
     * The providers are kept without a null check, so a null one fails only when get() calls it.
     */
    public GetMobileCallerIdUseCaseImpl_Factory(Provider<RawNumberFormatter> rawNumberFormatter,
                                                Provider<UserRepository> userRepository,
                                                Provider<SettingsDataStore> settingsDataStore) {
        this.rawNumberFormatter = rawNumberFormatter;
        this.userRepository = userRepository;
        this.settingsDataStore = settingsDataStore;
    }

    public static GetMobileCallerIdUseCaseImpl_Factory create(Provider<RawNumberFormatter> rawNumberFormatter,
                                                              Provider<UserRepository> userRepository,
                                                              Provider<SettingsDataStore> settingsDataStore) {
        return new GetMobileCallerIdUseCaseImpl_Factory(rawNumberFormatter, userRepository, settingsDataStore);
    }

    /**
     * Hands the values over by position, formatter, then repository, then data store, in the
     * constructor's parameter order.
     */
    public static GetMobileCallerIdUseCaseImpl newInstance(RawNumberFormatter rawNumberFormatter,
                                                           UserRepository userRepository,
                                                           SettingsDataStore settingsDataStore) {
        return new GetMobileCallerIdUseCaseImpl(rawNumberFormatter, userRepository, settingsDataStore);
    }

    @Override
    public GetMobileCallerIdUseCaseImpl get() {
        // Arguments are evaluated left to right, so rawNumberFormatter is read before
        // userRepository and settingsDataStore.
        return newInstance(rawNumberFormatter.get(),
                userRepository.get(),
                settingsDataStore.get());
    }
}
