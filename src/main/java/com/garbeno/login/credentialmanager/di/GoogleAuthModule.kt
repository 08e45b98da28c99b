package com.garbeno.login.credentialmanager.di

import R1.b0_2
import R1.e0_2
import R1.j_2
import Rb.a_2
import Rb.b_2
import android.content.Context

class GoogleAuthModule {

    fun createAuthorizedAccountsOption(clientId: String): a_2 =
            a_2.a_3()
                .b(true)
                .c(clientId)
                .a()

    /**
     * Unlike createSignInWithGoogleRequest, this request holds a freshly built option in addition
     * to the one passed in.
     */
    fun createGetCredentialRequest(authorizedGoogleAccountsOption: a_2): b0_2 =
            b0_2.a_2()
                .a(
                    e0_2()
                )
                .a(authorizedGoogleAccountsOption)
                .c(true)
                .b()

    fun createCredentialManager(context: Context): j_2 =
        j_2.a.a(context)

    fun createSignInWithGoogleRequest(signInWithGoogleOption: b_2): b0_2 =
            b0_2.a_2()
                .a(signInWithGoogleOption)
                .b()

    fun createSignInWithGoogleOption(clientId: String): b_2 =
            b_2.a_2(clientId).a()
}
