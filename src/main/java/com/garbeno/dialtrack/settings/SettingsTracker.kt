/*
 * Reports user steps on the carrier number settings flow. Every public method sends the same
 * "settings: carrier number" event and tells the steps apart through properties. Most methods send
 * a single action property, trackOpen also sends a trigger, and trackVerificationMessage sends
 * only a message. TrackerFactory.initialize must run before create.
 */
package com.garbeno.dialtrack.settings

import com.garbeno.dialtrack.core.Analytics
import com.garbeno.dialtrack.core.BaseTracker
import com.garbeno.dialtrack.core.Property
import com.garbeno.dialtrack.core.TrackerFactory
import com.garbeno.dialtrack.settings.values.CarrierNumberTrigger
import com.garbeno.dialtrack.settings.values.CarrierNumberVerificationMessage

/**
 * Building this only through create means every instance shares the factory's callback.
 */
class SettingsTracker private constructor(analyticsCallback: (Analytics) -> Unit): BaseTracker(
    analyticsCallback = analyticsCallback,
    eventPrefix = "settings: "
) {
    /**
     * Funnels every public method into one event name, so analytics consumers tell steps apart
     * only by the action, trigger or message property.
     */
    private fun trackCarrierNumber(properties: List<Property>) {
        track(SettingsEvent.CarrierNumber, properties)
    }

    /**
     * Example: this emits "settings: carrier number" with properties {"action": "add new"}.
     */
    fun trackAddNew() {
        trackCarrierNumber(listOf(
            Property.Action("add new")
        ))
    }

    fun trackBack() {
        trackCarrierNumber(listOf(
            Property.Action("back")
        ))
    }

    fun trackLink() {
        trackCarrierNumber(listOf(
            Property.Action("link")
        ))
    }

    /**
     * Sends two properties, for example {"action": "open", "trigger": <label of the trigger>}.
     */
    fun trackOpen(trigger: CarrierNumberTrigger) {
        trackCarrierNumber(listOf(
            Property.Action("open"),
            Property.Trigger(trigger.value)
        ))
    }

    fun trackRemove() {
        trackCarrierNumber(listOf(
            Property.Action("remove")
        ))
    }

    fun trackRemoveConfirm() {
        trackCarrierNumber(listOf(
            Property.Action("remove confirm")
        ))
    }

    fun trackRetry() {
        trackCarrierNumber(listOf(
            Property.Action("retry")
        ))
    }

    fun trackSelect() {
        trackCarrierNumber(listOf(
            Property.Action("select")
        ))
    }

    fun trackSkip() {
        trackCarrierNumber(listOf(
            Property.Action("skip")
        ))
    }

    fun trackSkipCancel() {
        trackCarrierNumber(listOf(
            Property.Action("skip cancel")
        ))
    }

    fun trackSkipConfirm() {
        trackCarrierNumber(listOf(
            Property.Action("skip confirm")
        ))
    }

    /**
     * Unlike the other methods, this adds no action property, so consumers must read the "message"
     * key to recognise it.
     */
    fun trackVerificationMessage(verificationMessage: CarrierNumberVerificationMessage) {
        trackCarrierNumber(listOf(
            Property.Message(verificationMessage.value)
        ))
    }

    fun trackVerify() {
        trackCarrierNumber(listOf(
            Property.Action("verify")
        ))
    }

    /**
     * Calling create before TrackerFactory.initialize throws, because the factory's lateinit
     * callback is unset.
     */
    companion object {
        fun create() = TrackerFactory.create { analyticsCallback ->
            SettingsTracker(analyticsCallback = analyticsCallback)
        }
    }
}
