/*
 * Result of a media action: idle, or failed with an error and an optional title.
 */
package com.garbeno.composer

sealed class MediaActionState {
    object Idle : MediaActionState()
    data class Failed(val error: String, val title: String? = null) : MediaActionState()
}
