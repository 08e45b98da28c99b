package com.garbeno.login.credentialmanager.utils

import kotlinx.serialization.json.Json

/**
 * Utility class to validate Google OpenID ID tokens.
 */
internal object IdTokenValidator {

    private val json = Json {
        // Tokens carry claims that IdTokenData does not declare; without this, decoding them would
        // fail and every token would be invalid.
        ignoreUnknownKeys = true
    }

    /**
     * Validates the ID token and returns true if it's valid, false otherwise.
     *
     * @param idToken the ID token to validate.
     * @return true if the ID token is valid, false otherwise.
     */
    fun isValid(idToken: String): Boolean {
        // A token that cannot be parsed gives null, which counts as invalid.
        val idTokenData = IdTokenData.parse(json = json, idToken = idToken)
        // Note: the issuer and the expiration are not validated here.

        return idTokenData?.hasRequiredClaims() ?: false
    }

}
