/*
 * Binds a paged conversation feed of calls, voicemails, faxes and a typing placeholder. Every
 * other item and view type goes to BaseConversationPagingAdapter. getItemViewType maps each item
 * class to a view type, and onCreateViewHolder builds a ConversationItemViewHolder for calls,
 * voicemails and faxes, all from one ConversationItemBinding layout, plus a bare holder for
 * typing. onBindViewHolder hands each item to its holder with a highlight flag read from the
 * payloads. Voicemail playback arrives through updateVoicemailCardState, which changes the
 * observable fields of the matching snapshot item and notifies its row, while currentFeedKey lets
 * the previously played card be reset.
 */
package co.renmetor.conversation.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ConversationItemBinding
import co.renmetor.conversation.databinding.ConversationItemTypingBinding
import co.renmetor.conversation.domain.model.ConversationCallViewItem
import co.renmetor.conversation.domain.model.ConversationFaxViewItem
import co.renmetor.conversation.domain.model.ConversationTypingPlaceholderViewItem
import co.renmetor.conversation.domain.model.ConversationVoicemailViewItem
import co.renmetor.conversation.presentation.view.ConversationItemViewHolder
import co.renmetor.conversation.presentation.view.RegularConversationItemClickListener
import co.renmetor.conversation.recordings.VoicemailCardState
import com.garbeno.logging.AppLog
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider

class ConversationPagingAdapter(
    appLog: AppLog,
    private val clickListener: RegularConversationItemClickListener,
    private val dialpadThemeProvider: DialpadThemeProvider,
    themeProvider: ThemeProvider
) : BaseConversationPagingAdapter(appLog, clickListener, dialpadThemeProvider, themeProvider) {

    /**
     * Feed key of the last voicemail state applied; when a state arrives for a different key, the
     * voicemail items of this key are reset first.
     */
    private var currentFeedKey: String = ""

    /**
     * Passed to every ConversationItemViewHolder this adapter creates.
     */
    override val feedItemSource = FeedItemSource.Conversation

    /**
     *  Resets playing state and recording position for all items of the given feed key
     */
    private fun resetPlayingStateForFeed(feedKey: String) {
        // Matches on item.feedKey across the whole loaded snapshot, so every voicemail item
        // sharing the key is reset, and each is notified with no payload.
        snapshot().forEachIndexed { index, item ->
            if (item is ConversationVoicemailViewItem && item.feedKey == feedKey) {
                item.isPlaying.value = false
                item.isSpeakerphoneOn.value = false
                item.recordingPosition.intValue = 0
                notifyItemChanged(index)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Without payloads the item is bound with the highlight off.
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // Only PAYLOAD_HIGHLIGHT turns the highlight on; a PAYLOAD_ADJUST_VM_CARD notification
        // binds the item again with the highlight off.
        val isHighlighted = payloads.contains(PAYLOAD_HIGHLIGHT)
        // getItem can return null for a row that is not loaded yet; null and any item type not
        // listed here go to the base adapter.
        when (val item = getItem(position)) {
            is ConversationCallViewItem -> (holder as ConversationItemViewHolder).bind(highlight = isHighlighted, item = item)
            is ConversationVoicemailViewItem -> (holder as ConversationItemViewHolder).bind(highlight = isHighlighted, item = item)
            is ConversationFaxViewItem -> (holder as ConversationItemViewHolder).bind(highlight = isHighlighted, item = item)
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_CALL -> {
                val binding = ConversationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ConversationItemViewHolder(
                    binding,
                    clickListener,
                    dialpadThemeProvider,
                    feedItemSource,
                    themeProvider = themeProvider
                )
            }
            VIEW_TYPE_TYPING -> {
                val binding = ConversationItemTypingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The typing row gets no binding logic in this class; its item falls to the base
                // adapter in onBindViewHolder.
                return object : RecyclerView.ViewHolder(binding.root) {}
            }
            VIEW_TYPE_VOICEMAIL -> {
                val binding = ConversationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ConversationItemViewHolder(
                    binding,
                    clickListener,
                    dialpadThemeProvider,
                    feedItemSource,
                    themeProvider = themeProvider
                )
            }
            VIEW_TYPE_FAX -> {
                val binding = ConversationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ConversationItemViewHolder(
                    binding,
                    clickListener,
                    dialpadThemeProvider,
                    feedItemSource,
                    themeProvider = themeProvider
                )
            }
            else -> {
                return super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Updates voicemail card state to the corresponding item
     * Sends a payload to be handled by [ConversationItemViewHolder]
     */
    fun updateVoicemailCardState(state: VoicemailCardState) {
        // With nothing loaded, the state is dropped and currentFeedKey is left unchanged.
        if (snapshot().isEmpty()) return

        // If we're player a different VM from another feed key, reset its state
        if (state.feedKey != currentFeedKey) {
            // Example: while voicemail A is playing, a state for B first sets A's cards to not
            // playing, speakerphone off and position 0, and only then updates B.
            resetPlayingStateForFeed(currentFeedKey)
        }

        // Set before the lookup, so the key is remembered even when no loaded row carries it.
        currentFeedKey = state.feedKey
        // The row is found by viewItemId, while the reset above matches feedKey. A missing row or
        // a non-voicemail item ends the update without any notification.
        val position = snapshot().indexOfFirst { it?.viewItemId == state.feedKey }.takeIf { it != -1 } ?: return
        val item = snapshot()[position] as? ConversationVoicemailViewItem ?: return
        // Speakerphone is copied for every state, Error included.
        item.isSpeakerphoneOn.value = state.isSpeakerphoneOn
        // Idle rewinds to 0, Paused and Playing take the position from the state, and Error leaves
        // the play flag and position as they were.
        when (state) {
            is VoicemailCardState.Idle -> {
                item.isPlaying.value = false
                item.recordingPosition.intValue = 0
            }
            is VoicemailCardState.Paused -> {
                item.isPlaying.value = false
                item.recordingPosition.intValue = state.recordingPosition
            }
            is VoicemailCardState.Playing -> {
                item.isPlaying.value = true
                item.recordingPosition.intValue = state.recordingPosition
            }
            is VoicemailCardState.Error -> {}
        }
        // Sent for every state that reached this point, Error included.
        notifyItemChanged(position, PAYLOAD_ADJUST_VM_CARD)
    }

    /** The voicemail state the screen observes, applied to its card (updateVoicemailCardState). */
    fun setVoicemailState(state: VoicemailCardState) = updateVoicemailCardState(state)

    companion object {
        // These view types are chosen and consumed only by this adapter; any other value is
        // created and bound by the base adapter.
        private const val VIEW_TYPE_CALL = 100
        private const val VIEW_TYPE_VOICEMAIL = 101
        private const val VIEW_TYPE_TYPING = 102
        private const val VIEW_TYPE_FAX = 103

        // Checked in onBindViewHolder; this class does not send it itself.
        private const val PAYLOAD_HIGHLIGHT = "payload_highlight"
        private const val PAYLOAD_ADJUST_VM_CARD = "payload_adjust_vm_card"
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ConversationCallViewItem -> VIEW_TYPE_CALL
            is ConversationVoicemailViewItem -> VIEW_TYPE_VOICEMAIL
            is ConversationTypingPlaceholderViewItem -> VIEW_TYPE_TYPING
            is ConversationFaxViewItem -> VIEW_TYPE_FAX
            else -> super.getItemViewType(position)
        }
    }
}
