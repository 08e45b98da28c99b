// Stand-in for Google's OAuth 2.0 token service (the accounts server that Play services asks for a
// signed-in account's tokens; not to be had here). It signs a token (RS256, JWT form) for the
// device's Google account with its own key; a server checks the token against publicKeys(), the keys
// published in this JVM, as a real server checks Google's published certificates (the host loads a
// copy of this class, with its own key, for each class loader: the device's and the start's server).
package com.google.android.gms.auth;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class GoogleTokenIssuer {
    public static final String ISSUER = "https://accounts.google.com";
    /** The system property that holds the published keys (X.509, Base64, comma-separated). */
    private static final String PUBLISHED = "google.token.keys";
    private static final KeyPair KEYS = generate();

    static {
        synchronized (System.class) {
            String key = Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());
            String published = System.getProperty(PUBLISHED);
            System.setProperty(PUBLISHED, published == null ? key : published + "," + key);
        }
    }

    private GoogleTokenIssuer() {
    }

    /** The keys published in this JVM, this one's among them. */
    public static List<PublicKey> publicKeys() {
        List<PublicKey> keys = new ArrayList<>();
        try {
            for (String key : System.getProperty(PUBLISHED).split(",")) {
                keys.add(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key))));
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return keys;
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
