/*
 * Translates each recording player state into a voicemail card state tagged with the current feed
 * key. It then stores that state in the holder returned by voicemailCardStates(), the same holder
 * the voicemail item flow reads its card state from.
 */
package co.renmetor.conversation.presentation.viewmodel

import co.renmetor.conversation.recordings.VoicemailCardState
import com.garbeno.recording.RecordingPlayerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mirrors recording player events into the voicemail card state.
 */
private class RecordingStateCollector(private val viewModel: ConversationViewModel) : FlowCollector<RecordingPlayerState> {
    override suspend fun emit(event: RecordingPlayerState) {
        // A null feed key falls back to the empty string, so a card state is still written.
        val feedKey = viewModel.currentFeedKey() ?: ""
        val cards = viewModel.voicemailCardStates()
        // Ready becomes Paused at position 0. Empty resets speakerphone to false, while Loading
        // shows Idle but keeps the player's speakerphone flag.
        val newState = when (event) {
            is RecordingPlayerState.Ready -> VoicemailCardState.Paused(feedKey, event.isSpeakerphoneOn, 0)
            is RecordingPlayerState.Empty -> VoicemailCardState.Idle(feedKey, false)
            is RecordingPlayerState.Loading -> VoicemailCardState.Idle(feedKey, event.isSpeakerphoneOn)
            is RecordingPlayerState.Playing -> VoicemailCardState.Playing(feedKey, event.isSpeakerphoneOn, event.recordingPosition)
            is RecordingPlayerState.Paused -> VoicemailCardState.Paused(feedKey, event.isSpeakerphoneOn, event.recordingPosition)
            is RecordingPlayerState.Error -> VoicemailCardState.Error(feedKey)
        }
        // Each event replaces the previous card state outright, with no merging of earlier fields.
        cards.value = newState
    }
}
