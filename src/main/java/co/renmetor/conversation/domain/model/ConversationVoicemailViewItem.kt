package co.renmetor.conversation.domain.model

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.garbeno.core.domain.model.Reaction
import java.time.Instant
import kotlin.time.Duration
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

/**
 * Used to represent a voicemail call item in the conversation
 *
 * @property voicemailId The voicemail id of this voicemail.
 * @property transcription the text representation of the voicemail message
 */
data class ConversationVoicemailViewItem(
    override val avatarDisplayName: String,
    override val callDuration: String,
    override val contactKey: String,
    override val displayName: String,
    override val feedDate: Instant,
    override val feedKey: String,
    val feedTags: List<String>?,
    override val imageUrl: String = "",
    override val isFlagged: Boolean,
    override val reactions: ImmutableMap<String, Reaction> = persistentMapOf(),
    override val senderKey: String,
    override var shouldDisplayHeader: Boolean = true,
    override val targetKey: String,
    override val viewItemId: String = feedKey,
    val callerIdVerified: Boolean = false,
    val isPlaying: MutableState<Boolean> = mutableStateOf(false),
    val isSpeakerphoneOn: MutableState<Boolean> = mutableStateOf(false),
    val recordingPosition: MutableIntState = mutableIntStateOf(0),
    val voicemailId: String,
    val recordingDuration: Duration,
    val recordingUrl: String,
    val transcription: String,
) : BaseConversationCallViewItem()
