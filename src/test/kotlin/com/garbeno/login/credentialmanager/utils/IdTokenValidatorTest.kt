/*
 * Builds three-part dotted tokens whose first and last parts are fixed and whose middle part is
 * the unpadded URL-safe Base64 of a claims JSON. It then checks which claim sets
 * IdTokenValidator.isValid accepts.
 */
package com.garbeno.login.credentialmanager.utils

import java.util.Base64
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Google sign-in uses an id token only when it names the account fully; else it asks for authorization. */
@RunWith(RobolectricTestRunner::class)
class IdTokenValidatorTest {
    private fun token(claims: String) =
        "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".c2ln"

    @Test
    fun anIdTokenNeedsTheAccountIdAudienceEmailAndAName() {
        assertTrue(IdTokenValidator.isValid(token("""{"sub":"1","aud":"client","email":"a@example.com","name":"A","iss":"x"}""")))
        assertTrue(IdTokenValidator.isValid(token("""{"sub":"1","aud":"client","email":"a@example.com","given_name":"A","family_name":"B"}""")))
        // A given name without a family name is refused, as is a token with no aud claim or a
        // string with no dots.
        assertFalse(IdTokenValidator.isValid(token("""{"sub":"1","aud":"client","email":"a@example.com","given_name":"A"}""")))
        assertFalse(IdTokenValidator.isValid(token("""{"sub":"1","email":"a@example.com","name":"A"}""")))
        assertFalse(IdTokenValidator.isValid("not-a-token"))
    }
}
