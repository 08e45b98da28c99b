/*
 * Chained builder for seven optional values held in boxed fields that start null. Each instance
 * setter stores its argument and returns the same builder. The static accessors read each field
 * from a given builder, and i() passes the builder to a new pd_2.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

public final class nd_2 {
    private Integer a;
    private zb_2 b;
    private Boolean c;
    private Integer d;
    private Integer e;
    private Long f;
    private Long g;

    static zb_2 a(nd_2 builder) {
        return builder.b;
    }

    static Boolean j(nd_2 builder) {
        return builder.c;
    }

    static Integer k(nd_2 builder) {
        return builder.a;
    }

    static Integer l(nd_2 builder) {
        return builder.d;
    }

    static Integer m(nd_2 builder) {
        return builder.e;
    }

    static Long n(nd_2 builder) {
        return builder.g;
    }

    static Long o(nd_2 builder) {
        return builder.f;
    }

    public final nd_2 b(zb_2 value) {
        this.b = value;
        return this;
    }

    public final nd_2 c(Integer value) {
        this.a = value;
        return this;
    }

    public final nd_2 d(Long value) {
        // Masking with Long.MAX_VALUE clears the sign bit, so -1 is stored as Long.MAX_VALUE, and
        // a null argument throws NullPointerException on unboxing; g treats f the same way.
        this.g = value & Long.MAX_VALUE;
        return this;
    }

    public final nd_2 e(Integer value) {
        this.d = value;
        return this;
    }

    public final nd_2 f(Boolean value) {
        this.c = value;
        return this;
    }

    public final nd_2 g(Long value) {
        this.f = value & Long.MAX_VALUE;
        return this;
    }

    public final nd_2 h(Integer value) {
        this.e = value;
        return this;
    }

    public final pd_2 i() {
        return new pd_2(this, null);
    }
}
