// Stand-in for Google's Sign in with Google library (com.google.android.libraries.identity.googleid),
// which Maven Central does not serve: the credential type and the members the login code calls.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CustomCredential

/** A Google ID token credential as the credential manager hands it over (its data bundle). */
class GoogleIdTokenCredential(val id: String, val idToken: String) :
    CustomCredential(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, Bundle().apply {
        putString(BUNDLE_KEY_ID, id)
        putString(BUNDLE_KEY_ID_TOKEN, idToken)
    }) {

    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL =
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        private const val BUNDLE_KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        private const val BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"

        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential =
            GoogleIdTokenCredential(
                data.getString(BUNDLE_KEY_ID) ?: throw IllegalArgumentException("no id"),
                data.getString(BUNDLE_KEY_ID_TOKEN) ?: throw IllegalArgumentException("no id token"),
            )
    }
}
