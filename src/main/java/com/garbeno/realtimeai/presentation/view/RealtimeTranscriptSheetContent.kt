package com.garbeno.realtimeai.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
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
import com.garbeno.realtimeai.presentation.view.composable.TranscriptionList
import com.garbeno.realtimeai.presentation.viewmodel.Transcription
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
import dialtone.theme.ThemeVariant
import kotlinx.collections.immutable.ImmutableList

/**
 * The realtime transcript sheet (written from RealtimeTranscriptSheetDialogFragment's call): the
 * sheet header, whose close button dismisses the fragment, the subtitle, and the transcript list
 * with the lines the view model gives, latest at the bottom; the list asks the view model for the
 * next page as it nears its top.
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
                TranscriptionList(
                    listState = rememberLazyListState(),
                    transcript = transcriptions.value,
                    pageFetchState = pageFetchState.value,
                    fetchNextPage = fragment.viewModel::fetchNextPage,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}
