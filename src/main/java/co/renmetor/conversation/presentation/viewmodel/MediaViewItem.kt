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

    /** The viewer's title (ViewMmsFragment.updateTitle): the sender's name. */
    val title: String get() = displayName

    /** Where the picture is loaded from (ImageMmsViewHolder): a stored file's path when local, else its link. */
    val path: String get() = url
}
