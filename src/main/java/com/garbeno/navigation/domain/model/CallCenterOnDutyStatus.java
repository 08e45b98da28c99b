/*
 * Contract for a duty status: getLabel reads text through a Context, and the three visual getters
 * take a composer and a changed value.
 */
package com.garbeno.navigation.domain.model;

import android.content.Context;

import sdk.pendo.io.C1.k;
import sdk.pendo.io.Uh.J;
import sdk.pendo.io.Uh.r0;
import sdk.pendo.io.Wh.a;

public interface CallCenterOnDutyStatus {
    a getIcon(k composer, int changed);

    String getLabel(Context context);

    J getIconColor(k composer, int changed);

    r0 getTextColor(k composer, int changed);
}
