// Stand-in for Play services' AuthorizationClient (play-services-auth is not served by Maven
// Central). It authorizes the device's Google account (the first account of type "com.google" in
// AccountManager) at once, with a token from the stand-in token service (GoogleTokenIssuer); with no
// Google account on the device the authorization fails, and the login code shows its Google error.
// It never asks for consent, so it hands out no resolution.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.GoogleTokenIssuer;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class AuthorizationClient {
    static final String UNAVAILABLE = "Google Play services are not available";
    static final String ACCOUNT_TYPE = "com.google";

    private final Context context;

    AuthorizationClient(Context context) {
        this.context = context;
    }

    public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
        Account[] accounts = AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE);
        if (accounts.length == 0) {
            return Tasks.forException(new IllegalStateException("No Google account on this device"));
        }
        List<String> scopes = new ArrayList<>();
        for (Scope scope : request.getRequestedScopes()) {
            scopes.add(scope.getScopeUri());
        }
        String accessToken = GoogleTokenIssuer.issue(accounts[0].name, request.getServerClientId(), scopes);
        String serverAuthCode = request.getServerClientId() == null ? null : "4/" + UUID.randomUUID();
        return Tasks.forResult(new AuthorizationResult(serverAuthCode, accessToken, null));
    }

    public AuthorizationResult getAuthorizationResultFromIntent(Intent data) {
        throw new IllegalStateException(UNAVAILABLE);
    }
}
