/*
 * Stand-in for Microsoft's identity platform (login.microsoftonline.com, v2.0 endpoints), which can't
 * be had here. MSAL reaches it at its real HTTPS address: a run points the JVM's HTTPS proxy at this
 * service (routeThisJvm), which opens a tunnel only to login.microsoftonline.com and answers inside it
 * with its own TLS certificate for that host; the SSL context routeThisJvm makes the default trusts
 * only that certificate. Its directory holds the accounts it signs in (email and password).
 *  - GET /common/discovery/instance: the cloud instance discovery MSAL runs before a sign-in.
 *  - GET /{tenant}/oauth2/v2.0/authorize: the sign-in form (for a registered app and redirect URI);
 *    POST /{tenant}/login checks the account and sends the browser to redirect_uri?code=...&state=...
 *  - POST /{tenant}/oauth2/v2.0/token: exchanges the code (PKCE S256 checked) or a refresh token for an
 *    id token (for the app) and an access token (for Microsoft Graph), both signed (RS256, JWT form)
 *    with this service's key, with client_info and a refresh token. A server checks them against
 *    publicKey(). Pages are minimal HTML, as the SAML identity provider's in SsoRoutes.
 */
package co.renmetor.stubserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlin.concurrent.thread

class MicrosoftIdentityService(
    private val directory: Map<String, String> = mapOf("alice@example.com" to "password123", "carol@example.com" to "password123"),
) {
    private var https: HttpsServer? = null
    private var proxy: ServerSocket? = null
    private var previousContext: SSLContext? = null
    private val codes = ConcurrentHashMap<String, Grant>()
    private val refreshTokens = ConcurrentHashMap<String, Grant>()

    private class Grant(val email: String, val clientId: String, val redirectUri: String, val scope: String, val challenge: String?)

    val proxyPort: Int get() = proxy?.localPort ?: error("not started")

    fun start(): MicrosoftIdentityService = apply {
        https = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            httpsConfigurator = HttpsConfigurator(serverContext)
            createContext("/") { exchange -> handle(exchange) }
            executor = Executors.newCachedThreadPool { r -> Thread(r, "ms-identity").apply { isDaemon = true } }
            start()
        }
        val listener = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).also { proxy = it }
        thread(isDaemon = true, name = "ms-identity-proxy") {
            while (!listener.isClosed) {
                val client = runCatching { listener.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { client.use { tunnel(it) } }
            }
        }
    }

    /** Sends this JVM's HTTPS requests through this service's proxy and trusts its certificate. */
    private var previousProxy: Pair<String?, String?>? = null

    fun routeThisJvm() {
        previousProxy = System.getProperty("https.proxyHost") to System.getProperty("https.proxyPort")
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", proxyPort.toString())
        previousContext = SSLContext.getDefault()
        SSLContext.setDefault(clientContext)
    }

    fun stop() {
        previousContext?.let {
            SSLContext.setDefault(it)
            // The run's own setting comes back (the tests send other HTTPS to this machine too).
            previousProxy?.first?.let { host -> System.setProperty("https.proxyHost", host) } ?: System.clearProperty("https.proxyHost")
            previousProxy?.second?.let { port -> System.setProperty("https.proxyPort", port) } ?: System.clearProperty("https.proxyPort")
        }
        proxy?.close()
        https?.stop(0)
        proxy = null
        https = null
    }

    // ---- the proxy: CONNECT login.microsoftonline.com:443 only ----

    private fun tunnel(client: Socket) {
        val input = client.getInputStream()
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: return)
        val target = head.lineSequence().first().split(' ')
        if (target[0] != "CONNECT" || target.getOrNull(1) != "$HOST:443") {
            client.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".toByteArray())
            return
        }
        client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
        Socket("127.0.0.1", https?.address?.port ?: return).use { upstream ->
            val back = thread(isDaemon = true) { pump(upstream.getInputStream(), client.getOutputStream()) }
            pump(input, upstream.getOutputStream())
            back.join()
        }
    }

    private fun pump(from: InputStream, to: OutputStream) {
        runCatching { from.copyTo(to) }
        runCatching { to.close() }
    }

    // ---- the identity platform ----

    private fun handle(exchange: HttpExchange) {
        // Microsoft's endpoints take their paths in any case (MSAL asks for /oAuth2/v2.0/authorize).
        val path = exchange.requestURI.path.lowercase().trim('/').split('/')
        val query = form(exchange.requestURI.rawQuery)
        val body = form(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        // Any tenant segment is accepted here, and the tokens always name TENANT_ID as issuer,
        // whatever tenant the path gave. Microsoft rejects a tenant it does not know. The
        // tenant_discovery_endpoint this answer points at, .well-known/openid-configuration, falls
        // to the 404 branch here. Microsoft serves that metadata there, together with the signing
        // keys it lists.
        val (status, type, text) = when (path.drop(1).joinToString("/")) {
            "discovery/instance" -> Triple(200, JSON, json.toJson(mapOf("tenant_discovery_endpoint" to
                "https://$HOST/${path[0]}/v2.0/.well-known/openid-configuration", "api-version" to "1.1",
                "metadata" to listOf(mapOf("preferred_network" to HOST, "preferred_cache" to HOST, "aliases" to listOf(HOST))))))
            "oauth2/v2.0/authorize" -> signInPage(path[0], query, null)
            "login" -> signIn(path[0], body)
            "oauth2/v2.0/token" -> token(body)
            else -> error(404, "invalid_request", "no endpoint at ${exchange.requestURI.path}")
        }
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun signInPage(tenant: String, params: Map<String, String>, message: String?): Triple<Int, String, String> {
        if (params["response_type"] != "code") return error(400, "unsupported_response_type", "only the code flow is served")
        if (APP_REGISTRATIONS[params["client_id"]] != params["redirect_uri"]) return error(400, "invalid_request", "unknown app or redirect URI")
        val hidden = params.entries.joinToString("") { (k, v) -> "<input type=\"hidden\" name=\"$k\" value=\"${v.replace("\"", "&quot;")}\">" }
        return Triple(if (message == null) 200 else 401, HTML, "<html><body>" + (message?.let { "<p>$it</p>" } ?: "") +
            "<form method=\"post\" action=\"https://$HOST/$tenant/login\">$hidden" +
            "<input type=\"email\" name=\"email\"><input type=\"password\" name=\"password\"></form></body></html>")
    }

    private fun signIn(tenant: String, body: Map<String, String>): Triple<Int, String, String> {
        val email = body["email"]?.lowercase()
        if (email == null || directory[email] == null || directory[email] != body["password"]) {
            return signInPage(tenant, body - "email" - "password", "Your account or password is incorrect.")
        }
        val redirectUri = body["redirect_uri"] ?: return error(400, "invalid_request", "redirect_uri required")
        if (APP_REGISTRATIONS[body["client_id"]] != redirectUri) return error(400, "invalid_request", "unknown app or redirect URI")
        val code = UUID.randomUUID().toString()
        // A challenge is kept only when code_challenge_method is S256, so a "plain" challenge, or
        // one sent with no method, goes unchecked at the token endpoint. Microsoft also accepts
        // the plain method and checks the verifier against it.
        codes[code] = Grant(email, body["client_id"]!!, redirectUri, body["scope"].orEmpty(),
            body["code_challenge"]?.takeIf { body["code_challenge_method"] == "S256" })
        val location = redirectUri + "?code=" + code + "&state=" + URLEncoder.encode(body["state"].orEmpty(), "UTF-8")
        // The browser is sent on by a 200 page with a meta refresh. Microsoft answers a query-mode
        // authorize with a 302 redirect to the redirect URI.
        return Triple(200, HTML, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=$location\"></head><body></body></html>")
    }

    private fun token(body: Map<String, String>): Triple<Int, String, String> {
        // Codes here never expire; one stays valid until it is redeemed. Refresh tokens are never
        // removed or expired, so each one stays usable for the life of the service. Microsoft's
        // authorization codes live only minutes, and its refresh tokens have lifetimes.
        val grant = when (body["grant_type"]) {
            "authorization_code" -> codes.remove(body["code"].orEmpty())
                ?.takeIf { it.clientId == body["client_id"] && it.redirectUri == body["redirect_uri"] }
                ?.takeIf { it.challenge == null || it.challenge == sha256(body["code_verifier"].orEmpty()) }
            "refresh_token" -> refreshTokens[body["refresh_token"].orEmpty()]?.takeIf { it.clientId == body["client_id"] }
            else -> return error(400, "unsupported_grant_type", "grant_type not served")
        } ?: return error(400, "invalid_grant", "the code or refresh token is not valid")
        val scopes = (body["scope"] ?: grant.scope).split(' ').filter { it.isNotEmpty() && it != "offline_access" }
        val oid = UUID.nameUUIDFromBytes(grant.email.toByteArray()).toString()
        val now = System.currentTimeMillis() / 1000
        // The id token carries no nonce, even when the authorize request sent one, since Grant
        // does not keep it. Microsoft's id token echoes the request's nonce. The name claim is the
        // e-mail's local part, not a display name.
        val idToken = sign(mapOf("aud" to grant.clientId, "iss" to "$ISSUER$TENANT_ID/v2.0", "iat" to now, "nbf" to now, "exp" to now + 3600,
            "name" to grant.email.substringBefore('@'), "oid" to oid, "preferred_username" to grant.email, "email" to grant.email,
            "sub" to oid, "tid" to TENANT_ID, "ver" to "2.0"))
        val graphScopes = scopes.filter { it.startsWith(GRAPH) }.map { it.removePrefix("$GRAPH/") }
        val accessToken = sign(mapOf("aud" to GRAPH, "iss" to "$ISSUER$TENANT_ID/v2.0", "iat" to now, "exp" to now + 3600,
            "appid" to grant.clientId, "oid" to oid, "tid" to TENANT_ID, "upn" to grant.email,
            "scp" to (graphScopes + scopes.filter { it == "email" }).joinToString(" ")))
        val refreshToken = UUID.randomUUID().toString().also { refreshTokens[it] = grant }
        val clientInfo = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toJson(mapOf("uid" to oid, "utid" to TENANT_ID)).toByteArray())
        return Triple(200, JSON, json.toJson(mapOf("token_type" to "Bearer", "scope" to scopes.joinToString(" "), "expires_in" to 3600,
            "ext_expires_in" to 3600, "access_token" to accessToken, "refresh_token" to refreshToken, "id_token" to idToken,
            "client_info" to clientInfo)))
    }

    /**
     * The error body has only error and error_description. Microsoft's also carries error_codes,
     * timestamp, trace_id and correlation_id.
     */
    private fun error(status: Int, code: String, description: String) =
        Triple(status, JSON, json.toJson(mapOf("error" to code, "error_description" to description)))

    private fun form(text: String?): Map<String, String> = text.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun sha256(text: String) = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()))

    companion object {
        const val HOST = "login.microsoftonline.com"
        const val ISSUER = "https://$HOST/"
        const val GRAPH = "https://graph.microsoft.com"

        /** The directory's tenant. */
        const val TENANT_ID = "72f988bf-0000-4000-8000-00000000a11e"

        /** Registered apps: client id to redirect URI (the app's MSAL configuration, raw/login_resource_*.json). */
        val APP_REGISTRATIONS = mapOf("00000000-0000-0000-0000-000000000000" to "msauth://co.renmetor/callback")

        private const val JSON = "application/json; charset=utf-8"
        private const val HTML = "text/html; charset=utf-8"
        private val json = Moshi.Builder().build().adapter(Any::class.java)

        /** The key that signs the tokens, and the TLS certificate's key. */
        private val KEYS: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        private val CERTIFICATE: X509Certificate = selfSigned(KEYS, HOST)
        private val PASSWORD = "stand-in".toCharArray()

        fun publicKey(): PublicKey = KEYS.public

        private val serverContext: SSLContext by lazy {
            val store = KeyStore.getInstance("PKCS12").apply { load(null); setKeyEntry("tls", KEYS.private, PASSWORD, arrayOf(CERTIFICATE)) }
            val keys = KeyManagerFactory.getInstance("SunX509").apply { init(store, PASSWORD) }
            SSLContext.getInstance("TLS", "SunJSSE").apply { init(keys.keyManagers, null, null) }
        }

        /** Trusts this service's certificate only. */
        val clientContext: SSLContext by lazy {
            val store = KeyStore.getInstance("PKCS12").apply { load(null); setCertificateEntry("tls", CERTIFICATE) }
            val trust = TrustManagerFactory.getInstance("PKIX").apply { init(store) }
            SSLContext.getInstance("TLS", "SunJSSE").apply { init(null, trust.trustManagers, null) }
        }

        private fun sign(claims: Map<String, Any?>): String {
            val encoder = Base64.getUrlEncoder().withoutPadding()
            // The JWT header names no kid, so a client that picks the key by kid finds none.
            // Microsoft's tokens name their signing key in the header. Here publicKey() is the
            // only key.
            val input = encoder.encodeToString("""{"alg":"RS256","typ":"JWT"}""".toByteArray()) + "." +
                encoder.encodeToString(json.toJson(claims).toByteArray())
            val signature = Signature.getInstance("SHA256withRSA").run { initSign(KEYS.private); update(input.toByteArray()); sign() }
            return input + "." + encoder.encodeToString(signature)
        }

        /** A self-signed X.509 v3 certificate (DER) for [host], valid for a day around now. */
        private fun selfSigned(keys: KeyPair, host: String): X509Certificate {
            val algorithm = der(0x30, byteArrayOf(6, 9, 0x2a, 0x86.toByte(), 0x48, 0x86.toByte(), 0xf7.toByte(), 0x0d, 1, 1, 0x0b), byteArrayOf(5, 0))
            val name = der(0x30, der(0x31, der(0x30, byteArrayOf(6, 3, 0x55, 4, 3), der(0x0c, host.toByteArray()))))
            val time = SimpleDateFormat("yyMMddHHmmss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
            val now = System.currentTimeMillis()
            val validity = der(0x30, der(0x17, time.format(Date(now - 86_400_000)).toByteArray()), der(0x17, time.format(Date(now + 86_400_000)).toByteArray()))
            val subjectAltName = der(0x30, byteArrayOf(6, 3, 0x55, 0x1d, 0x11), der(0x04, der(0x30, der(0x82, host.toByteArray()))))
            val tbs = der(0x30, der(0xa0, der(2, byteArrayOf(2))), der(2, byteArrayOf(1)), algorithm, name, validity, name,
                keys.public.encoded, der(0xa3, der(0x30, subjectAltName)))
            val signature = Signature.getInstance("SHA256withRSA").run { initSign(keys.private); update(tbs); sign() }
            val certificate = der(0x30, tbs, algorithm, der(3, byteArrayOf(0) + signature))
            return CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(certificate)) as X509Certificate
        }

        private fun der(tag: Int, vararg parts: ByteArray): ByteArray {
            val body = parts.fold(ByteArray(0)) { all, part -> all + part }
            val length = when {
                body.size < 0x80 -> byteArrayOf(body.size.toByte())
                body.size < 0x100 -> byteArrayOf(0x81.toByte(), body.size.toByte())
                else -> byteArrayOf(0x82.toByte(), (body.size shr 8).toByte(), body.size.toByte())
            }
            return byteArrayOf(tag.toByte()) + length + body
        }
    }
}
