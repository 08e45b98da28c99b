/*
 * Produces a RequestCallRedirectionPermissionsUseCase by having PermissionsUseCaseModule build it
 * from a Context. get() reads the Context provider, and the static create passes it to the
 * module's createRequestCallRedirectionPermissionsUseCase, the only step that actually constructs
 * anything.
 */
package com.garbeno.settings.di;

import android.content.Context;

import com.garbeno.settings.permissions.useCase.RequestCallRedirectionPermissionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PermissionsUseCaseModule_ProvidesRequestCallRedirectionPermissionsUseCaseFactory implements Factory<RequestCallRedirectionPermissionsUseCase> {
    // The module and the providers of its method's arguments, as Dagger's generated factories hold them.
    private final PermissionsUseCaseModule module;
    private final Provider<Context> applicationProvider;

    public PermissionsUseCaseModule_ProvidesRequestCallRedirectionPermissionsUseCaseFactory(PermissionsUseCaseModule module, Provider<Context> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RequestCallRedirectionPermissionsUseCase get() {
        return create(module, applicationProvider.get());
    }
    public static RequestCallRedirectionPermissionsUseCase create(PermissionsUseCaseModule permissionsUseCaseModule, Context application) {
        // A null return from the module method is rejected here with a NullPointerException
        // instead of being handed back to Dagger.
        return Preconditions.checkNotNullFromProvides(permissionsUseCaseModule.createRequestCallRedirectionPermissionsUseCase(application));
    }
}
