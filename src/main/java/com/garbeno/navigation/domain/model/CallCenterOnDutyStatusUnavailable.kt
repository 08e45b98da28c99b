/*
 * Represents an agent who cannot take calls, optionally with an off-duty reason. The label shows
 * that reason if there is one, or else a generic unavailable string; the icon and colours are read
 * inside composition.
 */
package com.garbeno.navigation.domain.model

import android.content.Context
import androidx.compose.runtime.Composable
import com.garbeno.navigation.R
import sdk.pendo.io.Uh.J
import sdk.pendo.io.Uh.r0
import sdk.pendo.io.Wh.a

data class CallCenterOnDutyStatusUnavailable(val offDutyReason: String? = null) :
    CallCenterOnDutyStatus {

    @Composable
    override fun getIcon(): a {
        return sdk.pendo.io.Rh.a.b().a().e0()
    }

    /**
     * Only null falls back to the generic text, so an empty reason string still wins.
     */
    override fun getLabel(context: Context) = offDutyReason
        ?: context.getString(R.string.agent_unavailable)

    @Composable
    override fun getIconColor(): J = sdk.pendo.io.Rh.a.a().b().j().b()

    @Composable
    override fun getTextColor(): r0 = sdk.pendo.io.Rh.a.a().b().v().c()
}
