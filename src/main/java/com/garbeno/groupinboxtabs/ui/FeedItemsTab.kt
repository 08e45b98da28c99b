/*
 * FeedItemsTab keeps three pieces of local state, the instant of its first composition, the list's
 * scroll state and the item awaiting delete confirmation, and then draws one page chosen in a
 * fixed order: loading, error, list, empty. The delete and share dialogs are drawn after the page,
 * so they appear over whichever page is showing, and the share dialog's contents depend on
 * shareState alone. A LaunchedEffect reports the list's visible range to the paged data.
 * FeedItemRow picks the row composable for each item and binds every callback to that item.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.garbeno.core.domain.model.ShareRecordingPrivacy
import com.garbeno.coreui.composable.LoadingErrorRow
import com.garbeno.groupinboxtabs.R
import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem
import com.garbeno.groupinboxtabs.ui.row.ContactEventRowSkeleton
import com.garbeno.groupinboxtabs.ui.row.GroupInboxFeedItemRow
import com.garbeno.groupinboxtabs.ui.row.RecordingRow
import com.garbeno.groupinboxtabs.ui.row.RowDivider
import com.garbeno.groupinboxtabs.ui.row.VoicemailRow
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData
import dialtone.theme.DialtoneTheme
import java.time.Instant
import kotlin.time.Duration
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A feed tab of the group (voicemails, recordings, missed calls, faxes,
 * spam), laid out as ContactEventsTab lays out the inbox tabs. While the first page loads it shows placeholder rows
 * (the tab's compiled item lambda); a failed load the no-internet or error page; no items the empty page. Each item
 * is a row: a voicemail the VoicemailRow (play, call back, a long press calling back with the outbound options,
 * delete), a call recording the RecordingRow (share while recordings may be shared), others the feed item row; a tap
 * opens the item; a delete asks first (FeedItemDeleteConfirmationDialog). While a recording's share is open the
 * share dialog shows it. The rows shown are reported to the
 * paged data, which loads the next page as the list nears its end.
 */
@Composable
fun FeedItemsTab(
    tabType: FeedItemTabType,
    items: PagingData<LoadStateAwareItem<GroupInboxFeedItem>>,
    isLoading: Boolean,
    isOnline: Boolean,
    recordingShareEnabled: Boolean,
    onRetryFromError: () -> Unit,
    openFeedItem: (GroupInboxFeedItem) -> Unit,
    placeCall: (GroupInboxFeedItem, Boolean) -> Unit,
    deleteFeedItem: (GroupInboxFeedItem) -> Unit,
    openShareDialog: (GroupInboxFeedItem.Recording) -> Unit,
    closeShareDialog: () -> Unit,
    setSelectedPrivacy: (ShareRecordingPrivacy) -> Unit,
    createShare: () -> Unit,
    updateShare: () -> Unit,
    deleteShare: () -> Unit,
    shareState: RecordingShareState,
    togglePlayPause: (GroupInboxFeedItem.Recording) -> Unit,
    toggleSpeakerphone: () -> Unit,
    seekAudio: (GroupInboxFeedItem.Recording, Int) -> Unit,
    getInstant: () -> Instant,
    formatCallDuration: (Duration) -> String,
) {
    // Read once and remembered, so every row measures its date against the same moment across
    // recompositions; it only changes when this tab leaves composition and returns.
    val instant = remember { getInstant() }
    // Only the item list uses this state; the placeholder list has its own, so the reported border
    // reflects the real rows.
    val listState = rememberLazyListState()
    // Set by a row's delete action instead of deleting at once; non-null shows the confirmation
    // dialog below, and dismissing sets it back to null.
    var itemToDelete by remember { mutableStateOf<GroupInboxFeedItem?>(null) }
    when {
        // isLoading is checked first, so an error or existing items are not shown while the first
        // page loads.
        isLoading -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Fifteen placeholder rows, keyed skeleton-0 to skeleton-14, which cannot clash with
            // feed keys inside this list.
            items(15, key = { "skeleton-$it" }, itemContent = `ComposableSingletons$FeedItemsTabKt`.feedItemsLambda)
        }
        // An error wins over items already loaded: while offline the no-internet page is shown,
        // otherwise the error page whose retry calls onRetryFromError.
        items.isError -> if (!isOnline) NoInternetTab() else ErrorTab(R.string.feed_items_error, onRetryFromError)
        items.size > 0 -> LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            // Keys come from the raw items list: a feed item's feedKey, or the placeholder's own
            // key for loading and error entries, and LazyColumn throws on a duplicate key. Content
            // reads items[index]: an error entry shows a retry row that retries its own loadType,
            // and a Loading entry or null shows a skeleton row.
            items(count = items.size, key = { index ->
                when (val item = items.items[index]) {
                    is LoadStateAwareItem.Item -> item.item.feedKey
                    is LoadStateAwareItem.Loading -> item.key
                    is LoadStateAwareItem.Error -> item.key
                }
            }) { index ->
                when (val item = items[index]) {
                    is LoadStateAwareItem.Item -> {
                        // The delete callback given to the row only stores the item in
                        // itemToDelete, so a delete always passes through the confirmation dialog.
                        FeedItemRow(
                            item.item, recordingShareEnabled, openFeedItem, placeCall, { itemToDelete = it }, openShareDialog,
                            togglePlayPause, toggleSpeakerphone, seekAudio, instant, formatCallDuration,
                        )
                        RowDivider()
                    }
                    is LoadStateAwareItem.Error -> LoadingErrorRow(onClickRetry = { items.retry(item.loadType) })
                    is LoadStateAwareItem.Loading, null -> ContactEventRowSkeleton()
                }
            }
        }
        else -> EmptyStateTab(
            when (tabType) {
                // The icon is chosen by a when over every FeedItemTabType with no else, so a new
                // tab type will not compile until it gets an icon here.
                FeedItemTabType.VOICEMAILS -> DialtoneTheme.icons.regular.voicemail
                FeedItemTabType.RECORDINGS -> DialtoneTheme.icons.regular.record
                FeedItemTabType.MISSED_CALLS -> DialtoneTheme.icons.regular.missedCall
                FeedItemTabType.FAXES -> DialtoneTheme.icons.regular.fax
                FeedItemTabType.SPAM -> DialtoneTheme.icons.regular.block
            },
            R.string.feed_items_empty_title,
            R.string.feed_items_empty_subtitle,
        )
    }
    // Confirming calls deleteFeedItem with the stored item; dismissing clears it, which hides the
    // dialog.
    itemToDelete?.let { item ->
        FeedItemDeleteConfirmationDialog(
            R.string.feed_item_delete_title, R.string.feed_item_delete_message, { deleteFeedItem(item) }, { itemToDelete = null },
        )
    }
    // Closed draws nothing. Loading shows the dialog with no URL, the default privacy and a
    // spinner. NotShared shows its privacy and spins while the share is created. Shared shows the
    // URL in editing mode and spins while it is updated or deleted.
    when (shareState) {
        RecordingShareState.Closed -> Unit
        RecordingShareState.Opened.Loading -> ShareRecordingDialog(
            null, ShareRecordingPrivacy.default, closeShareDialog, createShare, deleteShare, updateShare, setSelectedPrivacy,
            isLoading = true,
        )
        is RecordingShareState.Opened.NotShared -> ShareRecordingDialog(
            null, shareState.privacy, closeShareDialog, createShare, deleteShare, updateShare, setSelectedPrivacy,
            isLoading = shareState.isCreatingShare,
        )
        is RecordingShareState.Opened.Shared -> ShareRecordingDialog(
            shareState.shareUrl, shareState.privacy, closeShareDialog, createShare, deleteShare, updateShare, setSelectedPrivacy,
            isEditing = true,
            isLoading = shareState.isUpdatingShare || shareState.isDeletingShare,
        )
    }
    // Keyed on items, so collection restarts when a new PagingData arrives and the new instance
    // receives the border.
    LaunchedEffect(items) {
        // The last visible index falls back to 0 when nothing is laid out, so before the list
        // appears the border is (0, 0); with rows 3 to 9 on screen it is (3, 9).
        // distinctUntilChanged sends it only when one end moves.
        snapshotFlow { PagingData.VisibleItemsBorder(listState.firstVisibleItemIndex, listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) }
            .distinctUntilChanged()
            .collect { items.updateVisibleItemsBorder(it) }
    }
}

/**
 * Chooses the row for one item by the recording's type and wraps each callback so it carries this
 * item.
 */
@Composable
private fun FeedItemRow(
    item: GroupInboxFeedItem,
    recordingShareEnabled: Boolean,
    openFeedItem: (GroupInboxFeedItem) -> Unit,
    placeCall: (GroupInboxFeedItem, Boolean) -> Unit,
    deleteFeedItem: (GroupInboxFeedItem) -> Unit,
    openShareDialog: (GroupInboxFeedItem.Recording) -> Unit,
    togglePlayPause: (GroupInboxFeedItem.Recording) -> Unit,
    toggleSpeakerphone: () -> Unit,
    seekAudio: (GroupInboxFeedItem.Recording, Int) -> Unit,
    instant: Instant,
    formatCallDuration: (Duration) -> String,
) {
    // Null for anything that is not a Recording, so those items fall through to the generic row.
    val type = (item as? GroupInboxFeedItem.Recording)?.type
    when {
        // Voicemails add the verified flag and transcription; the duration is passed in whole
        // milliseconds, and placeCall is given false for one call action and true for the other.
        item is GroupInboxFeedItem.Recording && type is GroupInboxFeedItem.Recording.Type.Voicemail -> VoicemailRow(
            item.contactKey, item.contactName, item.contactImageUrl, item.date, item.duration.inWholeMilliseconds,
            item.isAudioPlaying, item.isSpeakerphoneOn, item.currentAudioPositionMs, type.isVerified, item.presence,
            type.transcriptionText, item.isUnread, { togglePlayPause(item) }, toggleSpeakerphone, { seekAudio(item, it) },
            { openFeedItem(item) }, { placeCall(item, false) }, { placeCall(item, true) }, { deleteFeedItem(item) }, instant,
        )
        // Call recordings add the operator name and whether sharing is enabled; a Recording of any
        // other type also ends in the generic row.
        item is GroupInboxFeedItem.Recording && type is GroupInboxFeedItem.Recording.Type.Call -> RecordingRow(
            item.contactKey, item.contactName, item.contactImageUrl, item.date, item.duration.inWholeMilliseconds,
            item.isAudioPlaying, item.isSpeakerphoneOn, item.currentAudioPositionMs, type.operatorName, item.presence,
            item.isUnread, recordingShareEnabled, { togglePlayPause(item) }, toggleSpeakerphone, { seekAudio(item, it) },
            { openFeedItem(item) }, { openShareDialog(item) }, { deleteFeedItem(item) }, instant,
        )
        else -> GroupInboxFeedItemRow(item, { openFeedItem(item) }, Modifier.fillMaxWidth(), instant, formatCallDuration)
    }
}
