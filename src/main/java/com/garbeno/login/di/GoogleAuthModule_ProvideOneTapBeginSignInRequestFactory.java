/*
 * Dagger factory for the value of type a that GoogleAuthModule.provideOneTapBeginSignInRequest
 * builds from the Application. No result is kept, so each get() asks the provider for the
 * Application and rebuilds the value through the module.
 */
package com.garbeno.login.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sdk.pendo.io.sd.a;

public final class GoogleAuthModule_ProvideOneTapBeginSignInRequestFactory implements Factory<a> {
    private final Provider<Application> applicationProvider;
    private final GoogleAuthModule module;

    /**
     * Holds the module and provider without calling either.
     */
    public GoogleAuthModule_ProvideOneTapBeginSignInRequestFactory(GoogleAuthModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static creation point taking the same arguments as the constructor.
     */
    public static GoogleAuthModule_ProvideOneTapBeginSignInRequestFactory create(GoogleAuthModule module, Provider<Application> applicationProvider) {
        return new GoogleAuthModule_ProvideOneTapBeginSignInRequestFactory(module, applicationProvider);
    }

    /**
     * Static path used without a factory instance; the module result always passes through Preconditions.checkNotNullFromProvides
     */
    public static a provideOneTapBeginSignInRequest(GoogleAuthModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideOneTapBeginSignInRequest(application));
    }

    @Override
    public a get() {
        // Each call resolves the Application afresh and runs the module builder again.
        return provideOneTapBeginSignInRequest(this.module, this.applicationProvider.get());
    }
}
