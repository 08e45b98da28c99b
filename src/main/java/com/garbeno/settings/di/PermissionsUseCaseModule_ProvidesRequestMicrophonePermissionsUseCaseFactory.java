package com.garbeno.settings.di;

import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.settings.permissions.useCase.RequestMicrophonePermissionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PermissionsUseCaseModule_ProvidesRequestMicrophonePermissionsUseCaseFactory implements Factory<RequestMicrophonePermissionsUseCase> {
    // The module and the providers of its method's arguments, as Dagger's generated factories hold them.
    private final PermissionsUseCaseModule module;
    private final Provider<PermissionsOrchestrator> permissionManagerProvider;

    public PermissionsUseCaseModule_ProvidesRequestMicrophonePermissionsUseCaseFactory(PermissionsUseCaseModule module, Provider<PermissionsOrchestrator> permissionManagerProvider) {
        this.module = module;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    @Override
    public RequestMicrophonePermissionsUseCase get() {
        return create(module, permissionManagerProvider.get());
    }
    public static RequestMicrophonePermissionsUseCase create(PermissionsUseCaseModule permissionsUseCaseModule, PermissionsOrchestrator permissionManager) {
        // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned. The module
        // itself must be non-null to get that far.
        return Preconditions.checkNotNullFromProvides(permissionsUseCaseModule.createRequestMicrophonePermissionsUseCase(permissionManager));
    }
}
