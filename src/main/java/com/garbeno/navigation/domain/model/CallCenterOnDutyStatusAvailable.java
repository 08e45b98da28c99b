/*
 * Stateless singleton holding the presentation tied to R.string.agent_available, the structural
 * twin of CallCenterOnDutyStatusMissedCall. Each visual getter reads one chained value between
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

public final class CallCenterOnDutyStatusAvailable implements CallCenterOnDutyStatus {
    public static final CallCenterOnDutyStatusAvailable INSTANCE = new CallCenterOnDutyStatusAvailable();

    private CallCenterOnDutyStatusAvailable() {
    }

    @Override // com.garbeno.navigation.domain.model.CallCenterOnDutyStatus
    public a getIcon(k composer, int changed) {
        composer.y(208837954);
        if (m.K()) {
            m.V(208837954, changed, -1, "com.garbeno.navigation.domain.model.CallCenterOnDutyStatusAvailable.getIcon (CallCenterOnDutyStatus.kt:29)");
        }
        // Starts from the b(composer, ...) entry point, unlike the colour getters, which use
        // a(composer, ...); it differs from the missed-call icon only in ending with c(composer,
        // 8) rather than d0.
        a icon = sdk.pendo.io.Rh.a.a.b(composer, sdk.pendo.io.Rh.a.g).a().c(composer, 8);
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
        // Read through the caller's Context, so its configuration picks the translation.
        String string = context.getString(R.string.agent_available);
        s.g(string, "context.getString(R.string.agent_available)");
        return string;
    }

    @Override // com.garbeno.navigation.domain.model.CallCenterOnDutyStatus
    public J getIconColor(k composer, int changed) {
        composer.y(1967419162);
        if (m.K()) {
            m.V(1967419162, changed, -1, "com.garbeno.navigation.domain.model.CallCenterOnDutyStatusAvailable.getIconColor (CallCenterOnDutyStatus.kt:35)");
        }
        // Same chain as the missed-call icon colour up to j(); only the final l() differs.
        J iconColor = sdk.pendo.io.Rh.a.a.a(composer, sdk.pendo.io.Rh.a.g).b().j().l();
        if (m.K()) {
            m.U();
        }
        composer.P();
        return iconColor;
    }

    @Override // com.garbeno.navigation.domain.model.CallCenterOnDutyStatus
    public r0 getTextColor(k composer, int changed) {
        composer.y(-1206891878);
        if (m.K()) {
            m.V(-1206891878, changed, -1, "com.garbeno.navigation.domain.model.CallCenterOnDutyStatusAvailable.getTextColor (CallCenterOnDutyStatus.kt:32)");
        }
        // Same chain as the missed-call text colour up to v(); only the final o() differs.
        r0 textColor = sdk.pendo.io.Rh.a.a.a(composer, sdk.pendo.io.Rh.a.g).b().v().o();
        if (m.K()) {
            m.U();
        }
        composer.P();
        return textColor;
    }
}
