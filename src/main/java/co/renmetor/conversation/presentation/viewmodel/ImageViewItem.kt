/*
 * Describes an image entry in the media list, treated as not local by default and tagged with a
 * fixed view-item id.
 */
package co.renmetor.conversation.presentation.viewmodel

data class ImageViewItem(
    override val displayName: String,
    override val isLocal: Boolean = false,
    override val timestamp: Long,
    override val url: String,
    override val viewItemId: String = IMAGE_VIEW_ITEM_ID
) : MediaViewItem()

private const val IMAGE_VIEW_ITEM_ID = "ImageViewItem"
