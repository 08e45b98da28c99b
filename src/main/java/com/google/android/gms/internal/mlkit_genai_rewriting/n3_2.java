package com.google.android.gms.internal.mlkit_genai_rewriting;

final class n3_2 {
    // Scrambles the bits of a hash code with two multiplicative constants.
    static int a(int i) {
        // The mask keeps the low 32 bits, which the int cast already keeps, so the result is
        // unchanged.
        return (int) ((Integer.rotateLeft((int) (i * (-862048943)), 15) * 461845907) & 4294967295L);
    }
}
