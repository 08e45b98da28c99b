/*
 * Builds the page shown for a feed by dropping hidden items and overlaying the current recording
 * player state onto recording entries.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem
import com.garbeno.paging.PagingData
import com.garbeno.paging.filter
import com.garbeno.paging.map

/**
 * Filter [paging] to exclude hidden items, then merge current recording playback state into
 * recording feed items.
 */
internal fun ContactCenterViewModel.createFeedItemsPage(
  paging: PagingData<GroupInboxFeedItem>,
  hiddenFeedItemIds: Set<String>,
  playerState: ContactCenterViewModel.RecordingPlayerState,
  currentRecordingId: String?,
): PagingData<GroupInboxFeedItem> {
  // Filtering runs before mapping, so hidden items are never copied. A recording counts as playing
  // only when it is the current recording and the player is PLAYING. Its position falls back to 0
  // when the positions map has no entry for its id. Speakerphone state is copied onto every
  // recording, and other item types pass through unchanged.
  return paging
    .filter { it.id !in hiddenFeedItemIds }
    .map { feedItem ->
      when (feedItem) {
        is GroupInboxFeedItem.Recording -> feedItem.copy(
          isPlaying = currentRecordingId == feedItem.id &&
            playerState.playState == ContactCenterViewModel.RecordingPlayerState.PlayState.PLAYING,
          isSpeakerphoneOn = playerState.isSpeakerphoneOn,
          audioPosition = playerState.audioPositions[feedItem.id] ?: 0,
        )
        else -> feedItem
      }
    }
}
