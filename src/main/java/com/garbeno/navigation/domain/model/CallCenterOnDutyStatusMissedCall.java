/*
 * Stateless singleton holding the presentation tied to R.string.off_duty_missed, the structural
 * twin of CallCenterOnDutyStatusAvailable. Each visual getter reads one chained value between
 * composer.y, with a key per method, and composer.P, and calls m.V and m.U only when m.K() returns
 * true.
 */
package com.garbeno.navigation.domain.model;

import android.content.Context;

import com.garbeno.navigation.R;

import sdk.pendo.io.C1.k;
import sdk.pendo.io.C1.m;
import sdk.pendo.io.Uh.J;
import sdk.pendo.io.Uh.r0;
import sdk.pendo.io.Wh.a;
import sdk.pendo.io.fk.s;

public final class CallCenterOnDutyStatusMissedCall implements CallCenterOnDutyStatus {
    public static final CallCenterOnDutyStatusMissedCall INSTANCE = new CallCenterOnDutyStatusMissedCall();

    private CallCenterOnDutyStatusMissedCall() {
    }

    @Override // com.garbeno.navigation.domain.model.CallCenterOnDutyStatus
    public a getIcon(k composer, int changed) {
        composer.y(2134974288);
        if (m.K()) {
            m.V(2134974288, changed, -1, "com.garbeno.navigation.domain.model.CallCenterOnDutyStatusMissedCall.getIcon (CallCenterOnDutyStatus.kt:55)");
        }
        // Takes the b(composer, ...) entry point like the available icon, but ends in d0(composer,
        // 8) instead of c.
        a icon = sdk.pendo.io.Rh.a.a.b(composer, sdk.pendo.io.Rh.a.g).a().d0(composer, 8);
        if (m.K()) {
            m.U();
        }
        // composer.P() runs on every path, after m.U() when m.K() holds.
        composer.P();
        return icon;
    }

    @Override // com.garbeno.navigation.domain.model.CallCenterOnDutyStatus
    public String getLabel(Context context) {
        s.h(context, "context");
        // Read through the passed Context, so its configuration picks the translation.
        String string = context.getString(R.string.off_duty_missed);
        s.g(string, "context.getString(R.string.off_duty_missed)");
        return string;
    }

    @Override // com.garbeno.navigation.domain.model.CallCenterOnDutyStatus
    public J getIconColor(k composer, int changed) {
        composer.y(816416888);
        if (m.K()) {
            m.V(816416888, changed, -1, "com.garbeno.navigation.domain.model.CallCenterOnDutyStatusMissedCall.getIconColor (CallCenterOnDutyStatus.kt:61)");
        }
        // Ends in c() where the available variant ends in l(); the rest of the chain is shared.
        J iconColor = sdk.pendo.io.Rh.a.a.a(composer, sdk.pendo.io.Rh.a.g).b().j().c();
        if (m.K()) {
            m.U();
        }
        composer.P();
        return iconColor;
    }

    @Override // com.garbeno.navigation.domain.model.CallCenterOnDutyStatus
    public r0 getTextColor(k composer, int changed) {
        composer.y(1197022456);
        if (m.K()) {
            m.V(1197022456, changed, -1, "com.garbeno.navigation.domain.model.CallCenterOnDutyStatusMissedCall.getTextColor (CallCenterOnDutyStatus.kt:58)");
        }
        // Ends in d() where the available variant ends in o(); the rest of the chain is shared.
        r0 textColor = sdk.pendo.io.Rh.a.a.a(composer, sdk.pendo.io.Rh.a.g).b().v().d();
        if (m.K()) {
            m.U();
        }
        composer.P();
        return textColor;
    }
}
