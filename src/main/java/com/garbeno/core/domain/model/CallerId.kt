/*
 * Caller identity choices are a concrete phone number, a blocked identity, or local presence, and
 * each one reports whether it is the default.
 */
package com.garbeno.core.domain.model

sealed interface CallerId {

    val isDefault: Boolean

    data class PhoneNumber(
        val displayNumber: String,
        val number: String,
        val owner: String,
        val label: String? = null,
        override val isDefault: Boolean = false
    ) : CallerId

    /**
     * This is a plain class, so two instances are equal only when they are the same object.
     */
    class Blocked(override val isDefault: Boolean = false) : CallerId

    class LocalPresence(override val isDefault: Boolean = false) : CallerId
}
