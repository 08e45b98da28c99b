/*
 * Models an action request as idle, loading, succeeded, or failed with a message.
 */
package com.garbeno.core.domain

sealed class ActionRequestState {
    object Idle : ActionRequestState()
    object Loading : ActionRequestState()
    object Success : ActionRequestState()
    data class Failed(val errorMessage: String) : ActionRequestState()
}
