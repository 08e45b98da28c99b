// Stand-in for Google's OAuth 2.0 token service (the accounts server that Play services asks for a
// signed-in account's tokens; not to be had here). It signs a token (RS256, JWT form) for the
// device's Google account with its own key; a server checks the token against publicKey(), as a
// real server checks Google's published certificates.
package com.google.android.gms.auth;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Base64;
import java.util.List;

public final class GoogleTokenIssuer {
    public static final String ISSUER = "https://accounts.google.com";
    private static final KeyPair KEYS = generate();

    private GoogleTokenIssuer() {
    }

    public static PublicKey publicKey() {
        return KEYS.getPublic();
    }

    /** A token for the account, for the server client id, with the scopes granted; valid one hour. */
    public static String issue(String email, String audience, List<String> scopes) {
        long now = System.currentTimeMillis() / 1000;
        String claims = "{\"iss\":\"" + ISSUER + "\",\"sub\":\"" + Integer.toHexString(email.hashCode())
                + "\",\"email\":\"" + email + "\",\"email_verified\":true,\"aud\":\"" + audience
                + "\",\"scope\":\"" + String.join(" ", scopes) + "\",\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}";
        String input = encode("{\"alg\":\"RS256\",\"typ\":\"JWT\"}") + "." + encode(claims);
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(KEYS.getPrivate());
            signature.update(input.getBytes(StandardCharsets.UTF_8));
            return input + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static KeyPair generate() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
