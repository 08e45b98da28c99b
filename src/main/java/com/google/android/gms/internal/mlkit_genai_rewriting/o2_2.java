/*
 * Service callback bound to one p2_2: status updates go to p2_2.b, and errors become a zzau passed
 * to p2_2.c.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

final class o2_2 extends Q6 {
    final p2_2 m;

    o2_2(p2_2 connection) {
        this.m = connection;
    }

    @Override
    public final void k0(M4_2 serviceStatus) {
        p2_2.b(m, serviceStatus);
    }

    @Override
    public final void q0(int code, String message) {
        // Codes map 1 to 601, 2 to 604 and 3 to 607, and anything else becomes 0, so code 5 gives
        // 0; a null message is appended as the text null.
        int errorCode;
        if (code == 1) {
            errorCode = 601;
        } else if (code == 2) {
            errorCode = 604;
        } else if (code != 3) {
            errorCode = 0;
        } else {
            errorCode = 607;
        }
        p2_2.c(m, zzau.b(errorCode, "AiCore service is not connected. Service error: ".concat(String.valueOf(message)), null));
    }
}
