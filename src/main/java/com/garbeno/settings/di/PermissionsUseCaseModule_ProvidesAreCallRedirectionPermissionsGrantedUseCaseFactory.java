package com.garbeno.settings.di;

import android.content.Context;

import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.settings.permissions.useCase.AreCallRedirectionPermissionsGrantedUseCase;

import dagger.Factory;
import dagger.Preconditions;

public final class PermissionsUseCaseModule_ProvidesAreCallRedirectionPermissionsGrantedUseCaseFactory implements Factory<AreCallRedirectionPermissionsGrantedUseCase> {
    /**
     * It calls the module method directly, so a null permissionsUseCaseModule throws
     * NullPointerException before any use case is built.
     */
    public static AreCallRedirectionPermissionsGrantedUseCase create(PermissionsUseCaseModule permissionsUseCaseModule, Context application, PermissionsOrchestrator permissionManager) {
        return Preconditions.checkNotNullFromProvides(permissionsUseCaseModule.createAreCallRedirectionPermissionsGrantedUseCase(application, permissionManager));
    }
}
