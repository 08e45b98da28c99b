package com.garbeno.realtimeai.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.realtimeai.data.RealtimeAiConnectionManager
import com.garbeno.realtimeai.data.store.TranscriptPageFetchState
import com.garbeno.realtimeai.presentation.view.composable.SheetHeader
import com.garbeno.realtimeai.presentation.view.composable.TranscriptionListItem
import com.garbeno.realtimeai.presentation.view.composable.TranscriptionSupplementListItem
import com.garbeno.realtimeai.presentation.viewmodel.Transcription
import dialtone.dialpad.components.DialtoneCircularProgressIndicator
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
import dialtone.theme.ThemeVariant
import kotlinx.collections.immutable.ImmutableList

/**
 * The realtime transcript sheet (written from RealtimeTranscriptSheetDialogFragment's call): the
 * sheet header, whose close button dismisses the fragment, the subtitle, and the transcript lines
 * the view model gives, latest at the bottom, each drawn with the transcript rows. A progress
 * indicator shows while the first page is fetched.
 */
@Composable
fun RealtimeTranscriptSheetContent(
    systemTheme: State<ThemeVariant>,
    subtitle: String,
    fragment: RealtimeTranscriptSheetDialogFragment,
    aiParticipantPresent: State<Boolean>,
    isLoaded: MutableState<Boolean>,
    transcriptions: State<ImmutableList<Transcription>>,
    pageFetchState: State<TranscriptPageFetchState>,
    connectionState: State<RealtimeAiConnectionManager.State>,
) {
    DialtoneTheme(systemTheme.value) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.9f)
                    .fillMaxWidth()
                    .background(DialpadTheme.colors.surface, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
            ) {
                SheetHeader { fragment.dismiss() }
                DialtoneText(
                    text = subtitle,
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.secondary,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                val lines = transcriptions.value
                if (lines.isEmpty() && pageFetchState.value == TranscriptPageFetchState.IN_PROGRESS) {
                    DialtoneCircularProgressIndicator(
                        color = DialtoneTheme.colors.semantic.icon.primary,
                        size = DialtoneTheme.sizes.icon.medium,
                        modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp),
                    )
                }
                // Index 0 is the latest line: the reversed layout puts it at the bottom.
                LazyColumn(modifier = Modifier.weight(1f), reverseLayout = true) {
                    itemsIndexed(lines, key = { _, item -> "${item.timestampMs}-${item.legId}" }) { index, line ->
                        if (line.showAvatar) {
                            TranscriptionListItem(line.displayName, line.imageUrl ?: "", line.text, index)
                        } else {
                            TranscriptionSupplementListItem(line.text, index)
                        }
                    }
                }
            }
        }
    }
}
