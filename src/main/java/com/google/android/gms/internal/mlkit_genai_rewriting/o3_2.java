/*
 * Holds a four-slot Object array, a zero counter and a flag.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

class o3_2 extends p3_2 {
    boolean c;
    Object[] a = new Object[4];
    int b = 0;

    o3_2(int capacity) {
    }
}
