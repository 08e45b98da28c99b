/*
 * Immutable media item for a video, with flags for whether playback should start automatically or
 * stop.
 */
package co.renmetor.conversation.presentation.viewmodel

data class VideoViewItem(
    override val displayName: String,
    override val isLocal: Boolean = false,
    override val timestamp: Long,
    override val url: String,
    override val viewItemId: String = "VideoViewItem",
    val shouldAutoPlayVideo: Boolean = false,
    val shouldStopVideo: Boolean = false,
) : MediaViewItem()
