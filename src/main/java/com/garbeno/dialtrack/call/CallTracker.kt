/*
 * Records call analytics: each public method picks a CallEvent and builds Property values from an
 * argument's value or a fixed action string, then passes them to BaseTracker's track. Instances
 * come only from create, through TrackerFactory, because the constructor is private.
 */
package com.garbeno.dialtrack.call

import com.garbeno.dialtrack.call.values.CallTrigger
import com.garbeno.dialtrack.call.values.CallerIdType
import com.garbeno.dialtrack.call.values.ModalType
import com.garbeno.dialtrack.call.values.TargetType
import com.garbeno.dialtrack.core.Analytics
import com.garbeno.dialtrack.core.BaseTracker
import com.garbeno.dialtrack.core.Property
import com.garbeno.dialtrack.core.TrackerFactory

/**
 * For call tracking
 */
class CallTracker private constructor(analyticsCallback: (Analytics) -> Unit) : BaseTracker(analyticsCallback, "call: ") {
    companion object {
        fun create(): CallTracker {
            // The factory supplies the Analytics callback that the private constructor forwards to
            // BaseTracker.
            return TrackerFactory.create { CallTracker(it) }
        }
    }

    /**
     * All three dialer methods share the Dialer event and differ only in their Action string.
     */
    private fun trackDialer(properties: List<Property>) {
        track(CallEvent.Dialer, properties)
    }

    fun trackCallerIdSelected(type: CallerIdType) {
        track(CallEvent.CallerIdSelected, listOf(Property.Type(type.value)))
    }

    fun trackCallClick() {
        trackDialer(listOf(Property.Action("call click")))
    }

    fun trackPastedNumber() {
        trackDialer(listOf(Property.Action("pasted number")))
    }

    fun trackRememberLastDialedNumber() {
        trackDialer(listOf(Property.Action("remember last dialed number")))
    }

    /**
     * One event carries two properties, type first and trigger second.
     */
    fun trackShowModal(type: ModalType, trigger: CallTrigger) {
        track(CallEvent.ShowModal, listOf(Property.Type(type.value), Property.Trigger(trigger.value)))
    }

    fun trackTargetSelected(type: TargetType) {
        track(CallEvent.TargetSelected, listOf(Property.Type(type.value)))
    }
}
