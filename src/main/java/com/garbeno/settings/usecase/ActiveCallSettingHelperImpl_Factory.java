/*
 * Creates ActiveCallSettingHelperImpl from an active-call repository supplier and a user
 * repository supplier. Both are resolved each time get() runs and forwarded to newInstance, which
 * calls the constructor with the active-call repository first and the user repository second.
 */
package com.garbeno.settings.usecase;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActiveCallSettingHelperImpl_Factory implements Factory<ActiveCallSettingHelperImpl> {
    private final Provider<ActiveCallRepository> activeCallRepository;
    private final Provider<UserRepository> userRepository;

    /**
     * Stores both suppliers without calling them, so neither repository is resolved before get().
     */
    public ActiveCallSettingHelperImpl_Factory(Provider<ActiveCallRepository> activeCallRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        this.activeCallRepository = activeCallRepositoryProvider;
        this.userRepository = userRepositoryProvider;
    }

    public static ActiveCallSettingHelperImpl_Factory create(Provider<ActiveCallRepository> activeCallRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new ActiveCallSettingHelperImpl_Factory(activeCallRepositoryProvider, userRepositoryProvider);
    }

    /**
     * Calls the constructor directly with ready-made repositories, skipping the suppliers.
     */
    public static ActiveCallSettingHelperImpl newInstance(ActiveCallRepository activeCallRepository2, UserRepository userRepository2) {
        return new ActiveCallSettingHelperImpl(activeCallRepository2, userRepository2);
    }

    @Override
    public ActiveCallSettingHelperImpl get() {
        // The active-call repository is asked before the user repository, following Java's
        // left-to-right argument evaluation; each get() resolves both again.
        return newInstance(this.activeCallRepository.get(), this.userRepository.get());
    }
}
