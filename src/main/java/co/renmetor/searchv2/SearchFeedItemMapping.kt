package co.renmetor.searchv2

import co.renmetor.interfaces.RecordingItem
import com.garbeno.core.util.SingleUseActionPublisher
import com.garbeno.search.domain.model.QueriedSearchFeedItem

/**
 * A found message or call as the search screens show it (SearchFeedItemList): a tap publishes it
 * for the host to open; a recording comes with its player row.
 */
fun QueriedSearchFeedItem.toSearchFeedItemViewModel(
    publisher: SingleUseActionPublisher<SearchClickAction>,
): SearchFeedItemViewModel = SearchFeedItemViewModel(
    key = key,
    date = date,
    highlightText = highlightText,
    targetClickListener = { publisher.publish(SearchClickAction.SearchFeedItemClick(this)) },
    contactName = contactName,
    queryTextMatch = queryTextMatch,
    senderName = senderName,
    senderKey = senderKey,
    groupStyle = groupStyle?.toUI(),
    groupName = groupName,
    imageUrl = imageUrl,
    presence = presence?.toUIModel(),
    isInThread = isInThread,
    icon = null,
    recordingItem = recording?.url?.let { url ->
        object : RecordingItem {
            override val feedKey = this@toSearchFeedItemViewModel.feedKey
            override val recordingId = recording.id
            override val recordingUrl = url
            override val recordingDuration = recording.duration.inWholeMilliseconds
        }
    },
)
