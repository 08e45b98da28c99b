/*
 * Singleton encoder for Yd_2 values. Its static initializer declares errorCode and
 * textDetectionOptions, hands ordinals 1 and 2 to separate T4_2 instances, and passes each b()
 * result to the field builder from fd.b_2.a.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

import java.io.IOException;

final class na implements fd.c_2 {
    static final na a = new na();

    static {
        fd.b_2.b_3 errorCodeField = fd.b_2.a("errorCode");
        T4_2 protobufBuilder = new T4_2();
        protobufBuilder.a(1);
        errorCodeField.b(protobufBuilder.b()).a();
        fd.b_2.b_3 textDetectionOptionsField = fd.b_2.a("textDetectionOptions");
        T4_2 protobufBuilder2 = new T4_2();
        protobufBuilder2.a(2);
        textDetectionOptionsField.b(protobufBuilder2.b()).a();
    }

    private na() {
    }

    @Override
    public final void a(Object obj, Object context) throws IOException {
        Yd_2 value = (Yd_2) obj;
        fd.d_2 writer = (fd.d_2) context;
        throw null;
    }
}
