package co.renmetor.calling.components

/**
 * The call's states as the features bar's debug text shows them, one line each (ActiveCallScreen builds it only when
 * debug info is asked for): the local call state, the remote call state and the screen's ringing state.
 */
data class CallFeaturesBarDebugInfo(
    val localState: String,
    val remoteState: String,
    val ringingState: String,
)
