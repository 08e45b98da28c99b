/*
 * Singleton encoder for Pa values. Its static initializer declares the fields type and dims, gives
 * T4_2.a the ordinals 1 and 2, and passes each T4_2.b() result to the named field builder.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

import java.io.IOException;

final class n7_2 implements fd.c_2 {
    static final n7_2 a = new n7_2();

    static {
        fd.b_2.b_3 typeField = fd.b_2.a("type");
        T4_2 protobufBuilder = new T4_2();
        protobufBuilder.a(1);
        typeField.b(protobufBuilder.b()).a();
        fd.b_2.b_3 dimsField = fd.b_2.a("dims");
        T4_2 protobufBuilder2 = new T4_2();
        protobufBuilder2.a(2);
        dimsField.b(protobufBuilder2.b()).a();
    }

    private n7_2() {
    }

    @Override
    public final void a(Object obj, Object context) throws IOException {
        Pa value = (Pa) obj;
        fd.d_2 writer = (fd.d_2) context;
        throw null;
    }
}
