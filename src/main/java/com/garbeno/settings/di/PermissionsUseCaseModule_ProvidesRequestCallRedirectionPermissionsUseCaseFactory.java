package com.garbeno.settings.di;

import android.content.Context;

import com.garbeno.settings.permissions.useCase.RequestCallRedirectionPermissionsUseCase;

import dagger.Factory;
import dagger.Preconditions;

public final class PermissionsUseCaseModule_ProvidesRequestCallRedirectionPermissionsUseCaseFactory implements Factory<RequestCallRedirectionPermissionsUseCase> {
    /**
     * Needs only a Context, unlike the granted-check use case, which also takes a
     * PermissionsOrchestrator.
     */
    public static RequestCallRedirectionPermissionsUseCase create(PermissionsUseCaseModule permissionsUseCaseModule, Context application) {
        return Preconditions.checkNotNullFromProvides(permissionsUseCaseModule.createRequestCallRedirectionPermissionsUseCase(application));
    }
}
