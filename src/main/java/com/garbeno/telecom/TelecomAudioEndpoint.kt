/*
 * Describes one audio route a call can use, with a subclass-supplied activation action and an
 * optional description. Equality, hashing and printing are built from the route type and
 * description, like a data class.
 */
package com.garbeno.telecom

abstract class TelecomAudioEndpoint(
    val routeType: RouteType
) {

    enum class RouteType {
        BLUETOOTH, EARPIECE, SPEAKER, WIRED_HEADSET
    }

    abstract fun activate()

    /**
     * Mimic data class
     */
    abstract val description: String?


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means two different subclasses with the same route and
        // description are never equal.
        if (javaClass != other?.javaClass) return false

        other as TelecomAudioEndpoint

        if (routeType != other.routeType) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = routeType.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A BLUETOOTH endpoint described as "Car" prints as "BLUETOOTH (Car)"; with no description
        // it prints just "BLUETOOTH".
        return if (description == null) {
            routeType.toString()
        } else {
            "$routeType ($description)"
        }
    }
}
