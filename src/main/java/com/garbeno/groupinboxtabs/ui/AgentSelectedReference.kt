/*
 * Exposes ContactCenterViewModel.openAgentDetails as an (Agent) -> Unit function value, so it can
 * serve as a selection callback.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.Agent
import kotlin.jvm.internal.p_2

internal class AgentSelectedReference(callbackRef: Any) : (Agent) -> Unit, p_2(1, callbackRef, ContactCenterViewModel::class.java, "openAgentDetails", "openAgentDetails(Lcom/garbeno/groupinboxtabs/ui/model/Agent;)V", 0) {
    /**
     * The cast throws ClassCastException if the constructor received anything other than a
     * ContactCenterViewModel.
     */
    fun onAgentSelected(p0: Agent) {
        (receiver as ContactCenterViewModel).openAgentDetails(p0)
    }

    /**
     * Calling the object as a function and calling onAgentSelected directly do the same thing,
     * because invoke goes through onAgentSelected.
     */
    override fun invoke(p1: Agent): Unit {
        onAgentSelected(p1)
    }
}
