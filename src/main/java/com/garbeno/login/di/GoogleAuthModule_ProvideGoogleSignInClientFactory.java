/*
 * Dagger factory that supplies a GoogleSignInClient by delegating to GoogleAuthModule with an
 * Application pulled from its provider. Nothing is cached: each get() reads the provider and has
 * the module call GoogleSignIn.getClient again.
 */
package com.garbeno.login.di;

import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoogleAuthModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
    private final Provider<Application> applicationProvider;
    private final GoogleAuthModule module;

    /**
     * Only stores its arguments; neither the module nor the provider is touched until get().
     */
    public GoogleAuthModule_ProvideGoogleSignInClientFactory(GoogleAuthModule googleAuthModule, Provider<Application> applicationProvider) {
        this.module = googleAuthModule;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static creation point taking the same arguments as the constructor.
     */
    public static GoogleAuthModule_ProvideGoogleSignInClientFactory create(GoogleAuthModule googleAuthModule, Provider<Application> applicationProvider) {
        return new GoogleAuthModule_ProvideGoogleSignInClientFactory(googleAuthModule, applicationProvider);
    }

    /**
     * Static path used without a factory instance; the module result always passes through Preconditions.checkNotNullFromProvides
     * before it is returned
     */
    public static GoogleSignInClient provideGoogleSignInClient(GoogleAuthModule googleAuthModule, Application application) {
        return Preconditions.checkNotNullFromProvides(googleAuthModule.provideGoogleSignInClient(application));
    }

    @Override
    public GoogleSignInClient get() {
        // The provider is read here, not at construction, so the Application is resolved on each
        // request.
        return provideGoogleSignInClient(this.module, this.applicationProvider.get());
    }
}
