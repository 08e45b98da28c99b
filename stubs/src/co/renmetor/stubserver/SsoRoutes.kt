/*
 * Stand-in for the backend's single sign-on endpoints (/auth/...) and for a company's SAML identity
 * provider (/idp/saml/...), neither of which can be had here. Each sign-in service signs what it
 * issues (RS256, JWT form) and the backend checks the signature with that service's public key
 * before it opens a session for the user it names:
 *  - Google: GET /auth/google/android_v3?access_token=... or ?id_token=..., a token from the Play
 *    services stand-in (com.google.android.gms.auth.GoogleTokenIssuer), answered with the session's
 *    access token as plain text.
 *  - Microsoft: GET /auth/microsoft/callback?action=android&id_token=...&access_token=..., the tokens
 *    MSAL got from the identity platform's stand-in (MicrosoftIdentityService): the id token for the
 *    app, the access token for Microsoft Graph of the same account; answered as Google's.
 *  - SAML: GET /auth/saml/request?source=android&domain=D sends the browser to the identity provider
 *    of domain D (the users whose email is @D), whose sign-in form checks the user's password and
 *    posts a signed assertion to POST /auth/saml/acs; that answers with a page that sends the browser
 *    to the app's link renmetor://saml/<access token> (SamlAuthDeeplinkHandler, LoginSamlActivity).
 * Pages are minimal HTML: a <meta http-equiv="refresh"> for a redirect, a <form> for a post.
 */
package co.renmetor.stubserver

import com.google.android.gms.auth.GoogleTokenIssuer
import com.squareup.moshi.Moshi
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.Signature
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class SsoRoutes(private val state: StubState, private val c: StubServer.Call, private val openSession: (StubUser) -> String) {

    fun route(): StubServer.Reply {
        val p = c.path
        return when (p.joinToString("/")) {
            "auth/google/android_v3" -> google()
            "auth/microsoft/callback" -> microsoft()
            "auth/saml/request" -> samlRequest()
            "auth/saml/acs" -> samlAssertion()
            "idp/saml/sso" -> idpSignInPage(c.queryParam("SAMLRequest"), c.queryParam("RelayState"), null)
            "idp/saml/login" -> idpSignIn()
            else -> fail(404, "not_found")
        }
    }

    // ---- Google ----

    private fun google(): StubServer.Reply {
        val accessToken = c.queryParam("access_token")
        val token = accessToken ?: c.queryParam("id_token") ?: return fail(400, "token_required")
        val claims = GoogleTokenIssuer.publicKeys().firstNotNullOfOrNull { verify(token, it) }
            ?.takeIf { it["iss"] == GoogleTokenIssuer.ISSUER && it["aud"] == GOOGLE_SERVER_CLIENT_ID }
            ?: return fail(401, "invalid_token", "INVALID_TOKEN")
        // An access token must carry the email scope the app asks for, or the account can't be named.
        if (accessToken != null && "email" !in claims["scope"].toString().split(' ')) return fail(403, "email_scope_required")
        val user = state.userByEmail(claims["email"] as? String) ?: return fail(401, "no_user", "NO_USER")
        return StubServer.Reply(200, openSession(user))
    }

    // ---- Microsoft ----

    private fun microsoft(): StubServer.Reply {
        val key = MicrosoftIdentityService.publicKey()
        val id = c.queryParam("id_token")?.let { verify(it, key) }
            ?.takeIf { it["aud"] == MICROSOFT_CLIENT_ID && (it["iss"] as? String)?.startsWith(MicrosoftIdentityService.ISSUER) == true }
        val access = c.queryParam("access_token")?.let { verify(it, key) }
            ?.takeIf { it["aud"] == MicrosoftIdentityService.GRAPH && it["oid"] == id?.get("oid") }
        if (id == null || access == null) return fail(401, "invalid_token", "INVALID_TOKEN")
        val user = state.userByEmail(id["preferred_username"] as? String) ?: return fail(401, "no_user", "NO_USER")
        return StubServer.Reply(200, openSession(user))
    }

    // ---- SAML: the backend's side ----

    private fun samlRequest(): StubServer.Reply {
        val domain = c.queryParam("domain")?.lowercase() ?: return fail(400, "domain_required")
        if (state.users.values.none { it.email.endsWith("@$domain", ignoreCase = true) }) return fail(404, "no_saml_domain", "NO_SAML")
        val id = UUID.randomUUID().toString()
        pendingRequests[id] = domain
        val request = encode(json.toJson(mapOf("id" to id, "domain" to domain, "acs" to baseUrl() + "auth/saml/acs")))
        return page("<meta http-equiv=\"refresh\" content=\"0;url=${baseUrl()}idp/saml/sso?SAMLRequest=$request&RelayState=${c.queryParam("source") ?: ""}\">")
    }

    private fun samlAssertion(): StubServer.Reply {
        val response = c.bodyParam("SAMLResponse") ?: return fail(400, "saml_response_required")
        // The issuer named in the claims picks the key that must have signed them.
        val issuer = response.split('.').getOrNull(1)?.let { runCatching { decode(it)["iss"] as? String }.getOrNull() }
        val domain = issuer?.removePrefix(IDP_ISSUER_PREFIX) ?: ""
        val claims = identityProviders[domain]?.let { verify(response, it.public) }
            ?.takeIf { it["aud"] == baseUrl() + "auth/saml/acs" && pendingRequests.remove(it["in_response_to"] as? String ?: "") == domain }
            ?: return fail(401, "invalid_saml_response", "INVALID_TOKEN")
        val user = state.userByEmail(claims["sub"] as? String) ?: return fail(401, "no_user", "NO_USER")
        return page("<meta http-equiv=\"refresh\" content=\"0;url=$APP_SCHEME://saml/${openSession(user)}\">")
    }

    // ---- SAML: the company's identity provider ----

    private fun idpSignInPage(request: String?, relayState: String?, error: String?): StubServer.Reply {
        request ?: return fail(400, "saml_request_required")
        return StubServer.Reply(if (error == null) 200 else 401, "<html><body>" + (error?.let { "<p>$it</p>" } ?: "") +
            "<form method=\"post\" action=\"${baseUrl()}idp/saml/login\">" +
            "<input type=\"hidden\" name=\"SAMLRequest\" value=\"$request\">" +
            "<input type=\"hidden\" name=\"RelayState\" value=\"${relayState ?: ""}\">" +
            "<input type=\"email\" name=\"email\"><input type=\"password\" name=\"password\"></form></body></html>")
    }

    private fun idpSignIn(): StubServer.Reply {
        val encodedRequest = c.bodyParam("SAMLRequest") ?: return fail(400, "saml_request_required")
        val request = runCatching { decode(encodedRequest) }.getOrNull() ?: return fail(400, "invalid_saml_request")
        val domain = request["domain"] as String
        val user = state.userByEmail(c.bodyParam("email"))
            ?.takeIf { it.email.endsWith("@$domain", ignoreCase = true) && it.password == c.bodyParam("password") }
            ?: return idpSignInPage(encodedRequest, c.bodyParam("RelayState"), "Wrong email or password.")
        val keys = identityProviders.getOrPut(domain) { generateKeys() }
        val now = System.currentTimeMillis() / 1000
        val assertion = sign(mapOf("iss" to IDP_ISSUER_PREFIX + domain, "sub" to user.email, "aud" to request["acs"],
            "in_response_to" to request["id"], "iat" to now, "exp" to now + 300), keys)
        return page("<form method=\"post\" action=\"${request["acs"]}\">" +
            "<input type=\"hidden\" name=\"SAMLResponse\" value=\"$assertion\">" +
            "<input type=\"hidden\" name=\"RelayState\" value=\"${c.bodyParam("RelayState") ?: ""}\"></form>")
    }

    // ---- tokens ----

    /** The claims of a token signed with the key that [publicKey] checks, or null if the signature or expiry fails. */
    private fun verify(token: String, publicKey: PublicKey): Map<String, Any?>? {
        val parts = token.split('.')
        if (parts.size != 3) return null
        val valid = runCatching {
            Signature.getInstance("SHA256withRSA").run {
                initVerify(publicKey)
                update("${parts[0]}.${parts[1]}".toByteArray())
                verify(Base64.getUrlDecoder().decode(parts[2]))
            }
        }.getOrDefault(false)
        if (!valid) return null
        val claims = runCatching { decode(parts[1]) }.getOrNull() ?: return null
        val expires = (claims["exp"] as? Number)?.toLong() ?: return null
        return claims.takeIf { expires > System.currentTimeMillis() / 1000 }
    }

    private fun sign(claims: Map<String, Any?>, keys: KeyPair): String {
        val input = encode("""{"alg":"RS256","typ":"JWT"}""") + "." + encode(json.toJson(claims))
        val signature = Signature.getInstance("SHA256withRSA").run {
            initSign(keys.private)
            update(input.toByteArray())
            sign()
        }
        return input + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signature)
    }

    private fun encode(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())

    @Suppress("UNCHECKED_CAST")
    private fun decode(part: String) = json.fromJson(String(Base64.getUrlDecoder().decode(part))) as Map<String, Any?>

    private fun baseUrl() = "http://" + c.exchange.requestHeaders.getFirst("Host") + "/"

    private fun page(head: String) = StubServer.Reply(200, "<html><head>$head</head><body></body></html>")

    private fun fail(status: Int, message: String, errorType: String = "") =
        StubServer.Reply(status, linkedMapOf("error_type" to errorType, "errors" to listOf(message), "message" to message, "status" to status))

    companion object {
        /** The app's link scheme (the manifest's filter on LoginSamlActivity). */
        const val APP_SCHEME = "renmetor"

        /** The server client id the app asks Google's authorization for (login_string, LoginModule). */
        const val GOOGLE_SERVER_CLIENT_ID = "local-google-server-client-id"

        /** The app id the backend accepts Microsoft id tokens for (client_id of raw/login_resource_*.json). */
        const val MICROSOFT_CLIENT_ID = "00000000-0000-0000-0000-000000000000"

        private const val IDP_ISSUER_PREFIX = "https://idp.example/saml/"
        private val json = Moshi.Builder().build().adapter(Any::class.java)

        /** Each company's identity provider keys (the backend holds the public halves); made on first use. */
        private val identityProviders = ConcurrentHashMap<String, KeyPair>()

        /** SAML requests sent to an identity provider and not answered yet: id to domain. */
        private val pendingRequests = ConcurrentHashMap<String, String>()

        private fun generateKeys(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    }
}
