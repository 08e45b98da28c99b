/*
 * Exposes ContactCenterViewModel.processRuntimePayload as a (JsonElement) -> Unit function value.
 * invoke delegates to onRuntimePayload, which casts the held receiver and forwards the payload.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.serialization.json.JsonElement
import kotlin.jvm.internal.p_2

internal class RuntimePayloadReference(seedCallState: Any) : (JsonElement) -> Unit, p_2(1, seedCallState, ContactCenterViewModel::class.java, "processRuntimePayload", "processRuntimePayload(Lkotlinx/serialization/json/JsonElement;)V", 0) {
    /**
     * The cast fails with ClassCastException unless the constructor received a
     * ContactCenterViewModel.
     */
    fun onRuntimePayload(p0: JsonElement) {
        (receiver as ContactCenterViewModel).processRuntimePayload(p0)
    }

    override fun invoke(p1: JsonElement): Unit {
        onRuntimePayload(p1)
    }
}
