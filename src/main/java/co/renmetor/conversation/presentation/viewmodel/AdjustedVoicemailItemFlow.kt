/*
 * Rewrites each page from the wrapped paging flow so that the voicemail item whose feed key
 * matches the view model's current feed key shows the live card playback state, while every other
 * item passes through unchanged. Position, playing flag and speakerphone flag are written into the
 * item's own mutable holders, so the same item object is returned. Error and Idle card states
 * leave the item as it was.
 */
package co.renmetor.conversation.presentation.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import co.renmetor.conversation.domain.model.ConversationVoicemailViewItem
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.recordings.VoicemailCardState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a paging flow and syncs the current voicemail item with the card playback state.
 */
private class AdjustedVoicemailItemFlow(private val delegate: Flow<PagingData<ConversationViewItem>>, private val viewModel: ConversationViewModel) : Flow<PagingData<ConversationViewItem>> {
    /**
     * Each upstream PagingData is mapped and re-emitted one for one, and nothing runs until this
     * flow is collected.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<ConversationViewItem>>) = delegate.collect { pagingData ->
        collector.emit(
            pagingData.map { viewItem ->
                if (viewItem !is ConversationVoicemailViewItem || viewItem.feedKey != viewModel.currentFeedKey()) return@map viewItem
                // Because this when is used as a value it must cover every card state, so a new
                // state needs a branch here.
                when (val cardState = viewModel.voicemailCardStates().value) {
                    is VoicemailCardState.Paused -> {
                        viewItem.recordingPosition.value = cardState.recordingPosition
                        // Paused keeps the paused position but forces isPlaying to false, e.g.
                        // Paused at position 12000 leaves recordingPosition 12000 and not playing.
                        viewItem.isPlaying.value = false
                        viewItem.isSpeakerphoneOn.value = cardState.isSpeakerphoneOn
                        viewItem
                    }
                    is VoicemailCardState.Playing -> {
                        viewItem.recordingPosition.value = cardState.recordingPosition
                        viewItem.isPlaying.value = true
                        viewItem.isSpeakerphoneOn.value = cardState.isSpeakerphoneOn
                        viewItem
                    }
                    is VoicemailCardState.Error, is VoicemailCardState.Idle -> viewItem
                }
            },
        )
    }
}
