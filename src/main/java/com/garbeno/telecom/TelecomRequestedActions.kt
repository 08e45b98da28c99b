/*
 * Declares suspend actions on a call identified by uuid: answer, reject, end, hold, mute, and
 * showing incoming-call UI.
 */
package com.garbeno.telecom

interface TelecomRequestedActions {

    suspend fun answerCall(uuid: String)

    suspend fun rejectCall(uuid: String)

    suspend fun endCall(uuid: String)

    suspend fun holdCall(uuid: String)

    suspend fun unholdCall(uuid: String)

    suspend fun muteCall(uuid: String)

    suspend fun unmuteCall(uuid: String)

    suspend fun showIncomingCallUi(uuid: String)
}
