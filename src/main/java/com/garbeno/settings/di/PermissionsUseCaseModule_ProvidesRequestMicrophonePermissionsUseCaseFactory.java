package com.garbeno.settings.di;

import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.settings.permissions.useCase.RequestMicrophonePermissionsUseCase;

import dagger.Factory;
import dagger.Preconditions;

public final class PermissionsUseCaseModule_ProvidesRequestMicrophonePermissionsUseCaseFactory implements Factory<RequestMicrophonePermissionsUseCase> {
    public static RequestMicrophonePermissionsUseCase create(PermissionsUseCaseModule permissionsUseCaseModule, PermissionsOrchestrator permissionManager) {
        // The module's result goes through Preconditions.e before it is returned. The module
        // itself must be non-null to get that far.
        return Preconditions.checkNotNullFromProvides(permissionsUseCaseModule.createRequestMicrophonePermissionsUseCase(permissionManager));
    }
}
