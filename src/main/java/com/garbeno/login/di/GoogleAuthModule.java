/*
 * Builds three Google sign-in values from the Application for the generated factories: a
 * GoogleSignInClient, the value of type a from provideOneTapBeginSignInRequest, and the value of
 * type d from provideOneTapClient. The first two both read the default_web_client_id string
 * resource, so a change to that resource affects both.
 */
package com.garbeno.login.di;

import android.app.Application;

import com.garbeno.login.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import sdk.pendo.io.fk.s;
import sdk.pendo.io.sd.c;
import sdk.pendo.io.sd.d;

public final class GoogleAuthModule {
    public final GoogleSignInClient provideGoogleSignInClient(Application application) {
        s.h(application, "application");
        // The web client id is read from resources on each call and passed into the options
        // builder before it is built.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.A0).b().d(application.getString(R.string.default_web_client_id)).a();
        s.g(options, "Builder(GoogleSignInOpti\u2026id))\n            .build()");
        GoogleSignInClient client = GoogleSignIn.getClient(application, options);
        s.g(client, "getClient(application, googleSignInOptions)");
        return client;
    }

    public final sdk.pendo.io.sd.a provideOneTapBeginSignInRequest(Application application) {
        s.h(application, "application");
        sdk.pendo.io.sd.a request = sdk.pendo.io.sd.a.a().e(sdk.pendo.io.sd.a.d.a().b(true).a()).c(sdk.pendo.io.sd.a.b.a().d(true).c(application.getString(R.string.default_web_client_id)).b(true).a()).a();
        s.g(request, "builder()\n            .s\u2026   )\n            .build()");
        return request;
    }

    public final d provideOneTapClient(Application application) {
        s.h(application, "application");
        // Obtained from c.a with the application; no options are applied here.
        d oneTapClient = c.a(application);
        s.g(oneTapClient, "getSignInClient(application)");
        return oneTapClient;
    }
}
