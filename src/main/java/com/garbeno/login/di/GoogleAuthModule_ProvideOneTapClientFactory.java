/*
 * Dagger factory for the value of type d that GoogleAuthModule.provideOneTapClient obtains through
 * c.a with the Application. Each get() resolves the provider and calls the module again, and
 * nothing is stored between calls.
 */
package com.garbeno.login.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sdk.pendo.io.sd.d;

public final class GoogleAuthModule_ProvideOneTapClientFactory implements Factory<d> {
    private final Provider<Application> applicationProvider;
    private final GoogleAuthModule module;

    /**
     * Stores the module and provider only; no work happens until get().
     */
    public GoogleAuthModule_ProvideOneTapClientFactory(GoogleAuthModule googleAuthModule, Provider<Application> applicationProvider) {
        this.module = googleAuthModule;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static creation point matching the constructor arguments.
     */
    public static GoogleAuthModule_ProvideOneTapClientFactory create(GoogleAuthModule googleAuthModule, Provider<Application> applicationProvider) {
        return new GoogleAuthModule_ProvideOneTapClientFactory(googleAuthModule, applicationProvider);
    }

    /**
     * Static path used without a factory instance; the module result always passes through Preconditions.checkNotNullFromProvides
     */
    public static d provideOneTapClient(GoogleAuthModule googleAuthModule, Application application) {
        return Preconditions.checkNotNullFromProvides(googleAuthModule.provideOneTapClient(application));
    }

    @Override
    public d get() {
        // The Application is fetched from the provider on every call, then passed to the static
        // path above.
        return provideOneTapClient(this.module, this.applicationProvider.get());
    }
}
