/*
 * Defines the property name and value pairs that trackers attach to events. Each nested subclass
 * fixes the name and takes only the value.
 */
package com.garbeno.dialtrack.core

/**
 * The private constructor means only the nested subclasses can extend it. Their internal
 * constructors limit creation of properties to this module.
 */
abstract class Property private constructor(val name: String, val value: String) {

    // E.g. "select"
    class Action internal constructor(value: String) : Property("action", value)

    class ContactType internal constructor(value: String) : Property("contact type", value)

    class ConversationType internal constructor(value: String) : Property("conversation type", value)

    // E.g. "server error"
    class ErrorType internal constructor(value: String) : Property("error type", value)

    class EventType internal constructor(value: String) : Property("event type", value)

    /**
     * SettingsTracker sends this with no accompanying action property.
     */
    class Message internal constructor(value: String) : Property("message", value)

    // "on" or "off" for a toggle
    class ToggleAction internal constructor(isToggled: Boolean) : Property("toggle action", if (isToggled) "on" else "off")

    /**
     * The value comes from a caller-supplied enum label, as in SettingsTracker.trackOpen.
     */
    class Trigger internal constructor(value: String) : Property("trigger", value)

    class Type internal constructor(value: String) : Property("type", value)

    private companion object
}
