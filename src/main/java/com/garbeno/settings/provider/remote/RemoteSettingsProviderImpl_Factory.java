/*
 * Supplies RemoteSettingsProviderImpl to Dagger by storing providers for a coroutine scope, five
 * settings use cases, a user-refresh use case and the user repository. create and the constructor
 * only capture these providers, and nothing is resolved until get(). get() asks each provider for
 * its value in field order and hands the eight results to newInstance. newInstance can also be
 * used alone when the caller already holds concrete dependencies, bypassing the providers
 * entirely.
 */
package com.garbeno.settings.provider.remote;

import kotlinx.coroutines.CoroutineScope;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.RefreshAppUserUseCase;
import com.garbeno.settings.provider.remote.domain.GetBlockedCallerIdUseCase;
import com.garbeno.settings.provider.remote.domain.GetDialpadNumbersCallerIdsUseCase;
import com.garbeno.settings.provider.remote.domain.GetGroupCallerIdsUseCase;
import com.garbeno.settings.provider.remote.domain.GetOfficeMainLineCallerIdUseCase;
import com.garbeno.settings.provider.remote.domain.IsSmsForwardingEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteSettingsProviderImpl_Factory implements Factory<RemoteSettingsProviderImpl> {
    private final Provider<CoroutineScope> scope;
    private final Provider<GetBlockedCallerIdUseCase> getBlockedCallerIdUseCase;
    private final Provider<GetGroupCallerIdsUseCase> getGroupCallerIdsUseCase;
    private final Provider<GetOfficeMainLineCallerIdUseCase> getOfficeMainLineCallerIdUseCase;
    private final Provider<GetDialpadNumbersCallerIdsUseCase> getDialpadNumbersCallerIdsUseCase;
    private final Provider<IsSmsForwardingEnabledUseCase> isSmsForwardingEnabledUseCase;
    private final Provider<RefreshAppUserUseCase> refreshAppUserUseCase;
    private final Provider<UserRepository> userRepository;

    /**
     * The parameters are positional and must line up with create and with newInstance. All eight
     * types differ, so swapping two arguments fails to compile, but the order is the only link
     * between a providerN argument and its field.
     */
    public RemoteSettingsProviderImpl_Factory(Provider<CoroutineScope> provider, Provider<GetBlockedCallerIdUseCase> provider2, Provider<GetGroupCallerIdsUseCase> provider3, Provider<GetOfficeMainLineCallerIdUseCase> provider4, Provider<GetDialpadNumbersCallerIdsUseCase> provider5, Provider<IsSmsForwardingEnabledUseCase> provider6, Provider<RefreshAppUserUseCase> provider7, Provider<UserRepository> provider8) {
        this.scope = provider;
        this.getBlockedCallerIdUseCase = provider2;
        this.getGroupCallerIdsUseCase = provider3;
        this.getOfficeMainLineCallerIdUseCase = provider4;
        this.getDialpadNumbersCallerIdsUseCase = provider5;
        this.isSmsForwardingEnabledUseCase = provider6;
        this.refreshAppUserUseCase = provider7;
        this.userRepository = provider8;
    }

    public static RemoteSettingsProviderImpl_Factory create(Provider<CoroutineScope> provider, Provider<GetBlockedCallerIdUseCase> provider2, Provider<GetGroupCallerIdsUseCase> provider3, Provider<GetOfficeMainLineCallerIdUseCase> provider4, Provider<GetDialpadNumbersCallerIdsUseCase> provider5, Provider<IsSmsForwardingEnabledUseCase> provider6, Provider<RefreshAppUserUseCase> provider7, Provider<UserRepository> provider8) {
        return new RemoteSettingsProviderImpl_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Direct constructor call with resolved values. It takes the same eight dependencies in the
     * same order as the factory constructor.
     */
    public static RemoteSettingsProviderImpl newInstance(CoroutineScope coroutineScope, GetBlockedCallerIdUseCase getBlockedCallerIdUseCase, GetGroupCallerIdsUseCase getGroupCallerIdsUseCase, GetOfficeMainLineCallerIdUseCase getOfficeMainLineCallerIdUseCase, GetDialpadNumbersCallerIdsUseCase getDialpadNumbersCallerIdsUseCase, IsSmsForwardingEnabledUseCase isSmsForwardingEnabledUseCase, RefreshAppUserUseCase refreshAppUserUseCase, UserRepository userRepository) {
        return new RemoteSettingsProviderImpl(coroutineScope, getBlockedCallerIdUseCase, getGroupCallerIdsUseCase, getOfficeMainLineCallerIdUseCase, getDialpadNumbersCallerIdsUseCase, isSmsForwardingEnabledUseCase, refreshAppUserUseCase, userRepository);
    }


    @Override
    public RemoteSettingsProviderImpl get() {
        // Resolves all eight providers on every call, so each get() returns a distinct
        // RemoteSettingsProviderImpl. Its scope and repository are whatever those providers yield
        // at that moment.
        return newInstance(this.scope.get(), this.getBlockedCallerIdUseCase.get(), this.getGroupCallerIdsUseCase.get(), this.getOfficeMainLineCallerIdUseCase.get(), this.getDialpadNumbersCallerIdsUseCase.get(), this.isSmsForwardingEnabledUseCase.get(), this.refreshAppUserUseCase.get(), this.userRepository.get());
    }
}
