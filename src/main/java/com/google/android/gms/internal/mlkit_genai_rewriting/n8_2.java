/*
 * Singleton encoder for Ob_2 values. Its static initializer declares sampledSegmentations with
 * ordinal 1 and actualCount with ordinal 2, each through a fresh T4_2 whose b() result goes to the
 * builder from fd.b_2.a.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

import java.io.IOException;

final class n8_2 implements fd.c_2 {
    static final n8_2 a = new n8_2();

    static {
        fd.b_2.b_3 sampledSegmentationsField = fd.b_2.a("sampledSegmentations");
        T4_2 protobufBuilder = new T4_2();
        protobufBuilder.a(1);
        sampledSegmentationsField.b(protobufBuilder.b()).a();
        fd.b_2.b_3 actualCountField = fd.b_2.a("actualCount");
        T4_2 protobufBuilder2 = new T4_2();
        protobufBuilder2.a(2);
        actualCountField.b(protobufBuilder2.b()).a();
    }

    private n8_2() {
    }

    @Override
    public final void a(Object obj, Object context) throws IOException {
        Ob_2 value = (Ob_2) obj;
        fd.d_2 writer = (fd.d_2) context;
        throw null;
    }
}
