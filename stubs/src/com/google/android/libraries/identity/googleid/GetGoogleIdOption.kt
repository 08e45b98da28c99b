// Stand-in for Google's Sign in with Google library (com.google.android.libraries.identity.googleid),
// which Maven Central does not serve: the credential option for Google accounts and its builder.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.GetCustomCredentialOption

/** Asks the credential manager for a Google ID token for the given server client id. */
class GetGoogleIdOption(val serverClientId: String, val filterByAuthorizedAccounts: Boolean) :
    GetCustomCredentialOption(
        GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL,
        Bundle().apply { putString("server_client_id", serverClientId) },
        Bundle(),
        false,
    ) {

    class Builder {
        private var serverClientId = ""
        private var filterByAuthorizedAccounts = true

        fun setFilterByAuthorizedAccounts(filter: Boolean) = apply { filterByAuthorizedAccounts = filter }

        fun setServerClientId(id: String) = apply { serverClientId = id }

        fun build() = GetGoogleIdOption(serverClientId, filterByAuthorizedAccounts)
    }
}
