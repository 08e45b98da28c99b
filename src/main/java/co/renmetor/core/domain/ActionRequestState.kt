/*
 * Closed set of states for an action request; only Failed carries data, its error message.
 */
package co.renmetor.core.domain

sealed class ActionRequestState {
    object Idle : ActionRequestState()
    object Loading : ActionRequestState()
    object Success : ActionRequestState()
    data class Failed(val errorMessage: String) : ActionRequestState()
}
