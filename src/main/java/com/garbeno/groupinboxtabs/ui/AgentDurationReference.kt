/*
 * Wraps ContactCenterViewModel.formatAgentStatusDuration as a function of two Instants returning a
 * String. Each call casts the held receiver to the view model and passes both instants through in
 * the same order.
 */
package com.garbeno.groupinboxtabs.ui

import java.time.Instant
import kotlin.jvm.internal.p_2

internal class AgentDurationReference(callback: Any) : (Instant, Instant) -> String, p_2(2, callback, ContactCenterViewModel::class.java, "formatAgentStatusDuration", "formatAgentStatusDuration(Ljava/time/Instant;Ljava/time/Instant;)Ljava/lang/String;", 0) {
    override fun invoke(p0: Instant, p1: Instant): String {
        return (receiver as ContactCenterViewModel).formatAgentStatusDuration(p0, p1)
    }
}
