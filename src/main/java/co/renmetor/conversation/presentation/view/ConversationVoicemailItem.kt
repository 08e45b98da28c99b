/*
 * Draws one voicemail entry: a play icon beside a column holding a header row, a recording player
 * and an optional transcript. The header shows a voicemail label, plus a verified badge and call
 * duration only when the item provides them. Playing, speakerphone and position are read from
 * state holders on the item during composition, so the player reflects their values as of the
 * latest recomposition. Each player action is forwarded to the listener with the item's feedKey,
 * and does nothing when the listener is null. The caller supplies the elapsed-time formatter,
 * which is passed straight to the player.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.ConversationVoicemailViewItem
import com.garbeno.coreui.composable.RecordingRow
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/**
 * Declared on ColumnScope, so callers must invoke it from inside a Column.
 */
@Composable
fun ColumnScope.ConversationVoicemailItem(
    listener: RegularConversationItemClickListener?,
    item: ConversationVoicemailViewItem,
    modifier: Modifier = Modifier,
    formatElapsedTime: (seconds: Long) -> String
) {
    // The caller's modifier is applied to this outer row and then stretched to full width.
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        DialtoneIcon(
            icon = DialtoneTheme.icons.regular.audioPlay,
            modifier = Modifier.align(Alignment.Top),
            color = DialtoneTheme.colors.semantic.icon.primary,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                DialtoneText(
                    text = stringResource(R.string.voicemail),
                    style = DialtoneTheme.typography.body.strong,
                    color = DialtoneTheme.colors.semantic.text.primary,
                )
                // The badge and its leading gap appear only for a verified caller; otherwise the
                // label is followed directly by the gap below.
                if (item.callerIdVerified) {
                    Spacer(modifier = Modifier.width(8.dp))
                    DialtoneIcon(
                        icon = DialtoneTheme.icons.regular.verified,
                        color = DialtoneTheme.colors.semantic.icon.brand,
                    )
                }
                // This gap is drawn whether or not a duration follows.
                Spacer(modifier = Modifier.width(8.dp))
                // An empty duration string hides the duration text entirely.
                if (item.callDuration.isNotEmpty()) {
                    DialtoneText(
                        text = item.callDuration,
                        style = DialtoneTheme.typography.body.small,
                        color = DialtoneTheme.colors.semantic.text.secondary
                    )
                }
            }
            // Read once per composition; onRecordingControlsClick sends this captured value, so playback starts
            // from the position seen at the last recomposition.
            val position = item.recordingPosition.intValue
            RecordingRow(
                position = position,
                isPlaying = item.isPlaying.value,
                isSpeakerOn = item.isSpeakerphoneOn.value,
                onRecordingControlsClick = { listener?.onRecordingPlay(item.feedKey, item.recordingUrl, position) },
                onPositionChange = { listener?.onRecordingSeek(item.feedKey, it) },
                onSpeakerClick = { listener?.onFeedItemClick(item.feedKey) },
                duration = item.recordingDuration,
                formatElapsed = formatElapsedTime,
            )

            // An empty transcription leaves nothing below the player.
            if (item.transcription.isNotEmpty()) {
                DialtoneText(
                    text = item.transcription,
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.tertiary,
                )
            }
        }
    }
}
