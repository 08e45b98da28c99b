/*
 * Bundles the current audio route, the selectable routes and a disabled flag.
 */
package co.renmetor.calling.data

import co.renmetor.core.domain.model.Call

data class TelecomAudioStates(
    val currentAudio: Call.AudioState,
    val availableAudioList: List<Call.AudioState>,
    val isAudioDisabled: Boolean
)
