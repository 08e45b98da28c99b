/*
 * Closed set of call states, each tied to a call by uuid, letting a when cover every case.
 */
package co.renmetor.calling.data

/**
 * Represents the state of a call.
 */
sealed class CallState {
    abstract val uuid: String

    data class Ringing(override val uuid: String): CallState()
    data class Connecting(override val uuid: String): CallState()
    data class Connected(override val uuid: String): CallState()
    data class Ending(override val uuid: String): CallState()
    data class End(override val uuid: String): CallState()
    /**
     * Only Failed adds data; reason is null unless given.
     */
    data class Failed(override val uuid: String, val reason: String? = null): CallState()
}
