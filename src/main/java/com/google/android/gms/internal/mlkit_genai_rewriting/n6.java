/*
 * Singleton encoder for t5_2 values, reachable through a; the private constructor keeps it the
 * only instance. Its static initializer declares four named fields in order: errorCode, imageInfo,
 * isColdCall and params. Each field is built the same way: fd.b_2.a makes a builder for the name,
 * a fresh T4_2 receives the ordinal 1 to 4 through a, and its b() result goes to the builder's b
 * before a() completes it.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

import java.io.IOException;

final class n6 implements fd.c_2 {
    static final n6 a = new n6();

    static {
        fd.b_2.b_3 errorCodeField = fd.b_2.a("errorCode");
        T4_2 protobufBuilder = new T4_2();
        protobufBuilder.a(1);
        errorCodeField.b(protobufBuilder.b()).a();
        fd.b_2.b_3 imageInfoField = fd.b_2.a("imageInfo");
        T4_2 protobufBuilder2 = new T4_2();
        protobufBuilder2.a(2);
        imageInfoField.b(protobufBuilder2.b()).a();
        fd.b_2.b_3 isColdCallField = fd.b_2.a("isColdCall");
        T4_2 protobufBuilder3 = new T4_2();
        protobufBuilder3.a(3);
        isColdCallField.b(protobufBuilder3.b()).a();
        fd.b_2.b_3 paramsField = fd.b_2.a("params");
        T4_2 protobufBuilder4 = new T4_2();
        protobufBuilder4.a(4);
        paramsField.b(protobufBuilder4.b()).a();
    }

    private n6() {
    }

    @Override
    public final void a(Object obj, Object context) throws IOException {
        t5_2 value = (t5_2) obj;
        fd.d_2 writer = (fd.d_2) context;
        throw null;
    }
}
