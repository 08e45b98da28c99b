/*
 * Holds one media entry for the MMS viewer and derives its list id and view type from url and
 * isVideo.
 */
package co.renmetor.conversation.presentation.viewmodel

data class MmsViewItem(
    val url: String,
    val displayName: String,
    val timestamp: Long,
    val isVideo: Boolean,
    val shouldStopVideo: Boolean = false,
    val isLocal: Boolean = false,
    val shouldAutoPlayVideo: Boolean = false
) {
    /**
     * Items with the same url get the same id even when their other fields differ.
     */
    val id get() = "MmsViewItem$url"
    // 2 for video items, 1 for photo items
    val viewType get() = if (isVideo) 2 else 1
}
