package com.garbeno.login.di;

import android.app.Application;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Kh.h;
import sdk.pendo.io.Pj.a;
import sdk.pendo.io.sd.d;

/**
 * Calls the module and the application provider anew on each get(); this factory holds no client
 */
public final class GoogleAuthModule_ProvideOneTapClientFactory implements e<d> {
    private final a<Application> applicationProvider;
    private final GoogleAuthModule module;

    public GoogleAuthModule_ProvideOneTapClientFactory(GoogleAuthModule googleAuthModule, a<Application> applicationProvider) {
        this.module = googleAuthModule;
        this.applicationProvider = applicationProvider;
    }

    public static GoogleAuthModule_ProvideOneTapClientFactory create(GoogleAuthModule googleAuthModule, a<Application> applicationProvider) {
        return new GoogleAuthModule_ProvideOneTapClientFactory(googleAuthModule, applicationProvider);
    }

    /**
     * Static path used without a factory instance; the module result always passes through h.e
     */
    public static d provideOneTapClient(GoogleAuthModule googleAuthModule, Application application) {
        return h.e(googleAuthModule.provideOneTapClient(application));
    }

    @Override
    public d get() {
        return provideOneTapClient(this.module, this.applicationProvider.get());
    }
}
