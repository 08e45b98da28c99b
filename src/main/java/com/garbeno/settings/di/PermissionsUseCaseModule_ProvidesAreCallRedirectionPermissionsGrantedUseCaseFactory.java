/*
 * Lets Dagger obtain an AreCallRedirectionPermissionsGrantedUseCase from PermissionsUseCaseModule.
 * get() reads a Context and a PermissionsOrchestrator from its providers, then the static create
 * hands them to the module's createAreCallRedirectionPermissionsGrantedUseCase method. Unlike the
 * _Factory classes, here create returns the use case itself, not a factory.
 */
package com.garbeno.settings.di;

import android.content.Context;

import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.settings.permissions.useCase.AreCallRedirectionPermissionsGrantedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PermissionsUseCaseModule_ProvidesAreCallRedirectionPermissionsGrantedUseCaseFactory implements Factory<AreCallRedirectionPermissionsGrantedUseCase> {
    // The module and the providers of its method's arguments, as Dagger's generated factories hold them.
    private final PermissionsUseCaseModule module;
    private final Provider<Context> applicationProvider;
    private final Provider<PermissionsOrchestrator> permissionManagerProvider;

    public PermissionsUseCaseModule_ProvidesAreCallRedirectionPermissionsGrantedUseCaseFactory(PermissionsUseCaseModule module, Provider<Context> applicationProvider, Provider<PermissionsOrchestrator> permissionManagerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    @Override
    public AreCallRedirectionPermissionsGrantedUseCase get() {
        return create(module, applicationProvider.get(), permissionManagerProvider.get());
    }
    public static AreCallRedirectionPermissionsGrantedUseCase create(PermissionsUseCaseModule permissionsUseCaseModule, Context application, PermissionsOrchestrator permissionManager) {
        // checkNotNullFromProvides turns a null result from the module method into a
        // NullPointerException, so callers of get() never receive null. A null module fails
        // earlier, on the method call itself.
        return Preconditions.checkNotNullFromProvides(permissionsUseCaseModule.createAreCallRedirectionPermissionsGrantedUseCase(application, permissionManager));
    }
}
