package com.garbeno.login.credentialmanager.utils

import android.util.Base64
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Represents the data of a Google OpenID ID token.
 */
@Serializable
internal data class IdTokenData(
    @SerialName("sub")
    val googleId: String? = null,
    @SerialName("aud")
    val audience: String? = null,
    val email: String? = null,
    val name: String? = null,
    @SerialName("given_name")
    val givenName: String? = null,
    @SerialName("family_name")
    val familyName: String? = null
) {

    /**
     * sub, aud and email must be non-empty. A name is also required: either name, or both
     * given_name and family_name. Given and family name without name passes; only given_name
     * fails.
     */
    fun hasRequiredClaims(): Boolean {
        if (googleId.isNullOrEmpty() || audience.isNullOrEmpty() || email.isNullOrEmpty()) {
            return false
        } else if (name.isNullOrEmpty() &&
            (givenName.isNullOrEmpty() || familyName.isNullOrEmpty())
        ) {
            return false
        }

        return true
    }

    companion object {

        /**
         * Parses the ID token and returns the data inside it, or null if the token is invalid.
         *
         * @param idToken the ID token to parse.
         * @return the parsed [IdTokenData] or null if the token is invalid.
         */
        fun parse(json: Json, idToken: String): IdTokenData? {
            // Exactly two dots means three segments: "h.p.s" passes, while "h.p" or "h.p.s.x"
            // returns null.
            val partsCount = idToken.count { it == '.' }
            if (partsCount != 2) {
                return null
            }

            // Only the payload segment is read; the signature is never checked here.
            val encodedTokenData = idToken.split(".")[1]
            return try {
                // The token payload is base64url encoded
                val tokenData = Base64.decode(encodedTokenData, Base64.URL_SAFE).toString(charset = Charsets.UTF_8)
                json.decodeFromString(tokenData)
            } catch (e: IllegalArgumentException) {
                return null
            }
        }
    }

}
