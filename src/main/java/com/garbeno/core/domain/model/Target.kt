package com.garbeno.core.domain.model

/**
 * Something a call can be placed on behalf of: the user, one of their groups or an office. Each is
 * known by its key.
 */
sealed interface Target {
    val key: String
}
