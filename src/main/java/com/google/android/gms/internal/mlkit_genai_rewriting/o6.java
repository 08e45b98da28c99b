/*
 * Singleton encoder for w5_2 values. Its static initializer declares three fields in order,
 * logEventKey, eventCount and inferenceDurationStats, each with its own T4_2 given ordinal 1, 2 or
 * 3, and passes each b() result to the field builder before a() is called.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

import java.io.IOException;

final class o6 implements fd.c_2 {
    static final o6 a = new o6();

    static {
        fd.b_2.b_3 logEventKeyField = fd.b_2.a("logEventKey");
        T4_2 protobufBuilder = new T4_2();
        protobufBuilder.a(1);
        logEventKeyField.b(protobufBuilder.b()).a();
        fd.b_2.b_3 eventCountField = fd.b_2.a("eventCount");
        T4_2 protobufBuilder2 = new T4_2();
        protobufBuilder2.a(2);
        eventCountField.b(protobufBuilder2.b()).a();
        fd.b_2.b_3 inferenceDurationStatsField = fd.b_2.a("inferenceDurationStats");
        T4_2 protobufBuilder3 = new T4_2();
        protobufBuilder3.a(3);
        inferenceDurationStatsField.b(protobufBuilder3.b()).a();
    }

    private o6() {
    }

    @Override
    public final void a(Object obj, Object context) throws IOException {
        w5_2 value = (w5_2) obj;
        fd.d_2 writer = (fd.d_2) context;
        throw null;
    }
}
