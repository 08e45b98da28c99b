/*
 * Media action outcome: idle, or failed with an error and optional title.
 */
package co.renmetor.conversation.messaging

sealed class MediaActionState {
    object Idle : MediaActionState()
    data class Failed(val error: String, val title: String? = null) : MediaActionState()
}
