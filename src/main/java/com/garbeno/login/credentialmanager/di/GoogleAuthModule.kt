/*
 * Builds Credential Manager objects for sign-in: a CredentialManager for a context and two
 * GetCredentialRequest shapes. One request offers saved passwords plus Google accounts already
 * authorized for the client ID; the other runs the Sign in with Google flow. Each option builder's
 * result is meant to be passed into its matching request builder.
 */
package com.garbeno.login.credentialmanager.di

import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import android.content.Context

class GoogleAuthModule {

    /**
     * Filtering by authorized accounts limits results to Google accounts that have already signed
     * in with this server client ID.
     */
    fun authorizedGoogleAccountsOption(clientId: String): GetGoogleIdOption =
            GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(true)
                .setServerClientId(clientId)
                .build()

    fun availableCredentialsRequest(authorizedGoogleAccountsOption: GetGoogleIdOption): GetCredentialRequest =
            GetCredentialRequest.Builder()
                .addCredentialOption(
                    GetPasswordOption()
                )
                .addCredentialOption(authorizedGoogleAccountsOption)
                .setPreferImmediatelyAvailableCredentials(true)
                .build()

    fun credentialManager(context: Context): CredentialManager =
        CredentialManager.create(context)

    fun googleCredentialRequest(signInWithGoogleOption: GetSignInWithGoogleOption): GetCredentialRequest =
            GetCredentialRequest.Builder()
                .addCredentialOption(signInWithGoogleOption)
                .build()

    fun signInWithGoogleOption(clientId: String): GetSignInWithGoogleOption =
            GetSignInWithGoogleOption.Builder(clientId).build()
}
