// Stand-in for Google's Sign in with Google library (com.google.android.libraries.identity.googleid),
// which Maven Central does not serve: the "Sign in with Google" button's credential option.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.GetCustomCredentialOption

/** Asks the credential manager for a Google ID token through the Sign in with Google flow. */
class GetSignInWithGoogleOption(val serverClientId: String) :
    GetCustomCredentialOption(
        "com.google.android.libraries.identity.googleid.TYPE_GET_SIGN_IN_WITH_GOOGLE_CREDENTIAL",
        Bundle().apply { putString("server_client_id", serverClientId) },
        Bundle(),
        false,
    ) {

    class Builder(private val serverClientId: String) {
        fun build() = GetSignInWithGoogleOption(serverClientId)
    }
}
