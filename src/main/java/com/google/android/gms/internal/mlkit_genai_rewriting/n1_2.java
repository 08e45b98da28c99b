/*
 * Returns a new o1_2 with its boolean flag false on every call.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

public final class n1_2 {
    public static final o1_2 a() {
        return new o1_2(false);
    }
}
