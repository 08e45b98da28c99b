package com.garbeno.login.di;

import android.app.Application;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Kh.h;
import sdk.pendo.io.sd.a;

/**
 * Calls the module and the application provider again on each get(), so the factory itself caches
 * no request
 */
public final class GoogleAuthModule_ProvideOneTapBeginSignInRequestFactory implements e<a> {
    private final sdk.pendo.io.Pj.a<Application> applicationProvider;
    private final GoogleAuthModule module;

    public GoogleAuthModule_ProvideOneTapBeginSignInRequestFactory(GoogleAuthModule module, sdk.pendo.io.Pj.a<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static GoogleAuthModule_ProvideOneTapBeginSignInRequestFactory create(GoogleAuthModule module, sdk.pendo.io.Pj.a<Application> applicationProvider) {
        return new GoogleAuthModule_ProvideOneTapBeginSignInRequestFactory(module, applicationProvider);
    }

    /**
     * Static path used without a factory instance; the module result always passes through h.e
     */
    public static a provideOneTapBeginSignInRequest(GoogleAuthModule module, Application application) {
        return h.e(module.provideOneTapBeginSignInRequest(application));
    }

    @Override
    public a get() {
        return provideOneTapBeginSignInRequest(this.module, this.applicationProvider.get());
    }
}
