package co.renmetor.conversation.presentation.viewmodel

/**
 * An image or video of the MMS viewer's media list.
 */
sealed class MediaViewItem {
    abstract val displayName: String
    abstract val isLocal: Boolean
    abstract val timestamp: Long
    abstract val url: String
    abstract val viewItemId: String
}
