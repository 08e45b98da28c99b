/*
 * w0_2 that supports no class: zzc returns false for every argument and zzb throws
 * IllegalStateException.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

final class o0_2 implements w0_2 {
    @Override
    public final v0_2 zzb(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean zzc(Class cls) {
        return false;
    }
}
