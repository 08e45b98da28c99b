package co.renmetor.conversation.messaging

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import co.renmetor.conversation.mediagallery.GalleryItem
import kotlinx.coroutines.Job

/**
 * Implementers also receive the ImageEditText.InputImageCallback calls.
 */
interface MessageComposer: ImageEditText.InputImageCallback {

    /**
     * A list of MMS thumbnails as attachments for the sending of a message
     */
    val thumbnailList: LiveData<List<MmsThumbnail>>

    /**
     * The list of media items to populate the MediaGallery
     */
    val galleryList: LiveData<List<GalleryItem>>

    /**
     * The status of media capture action
     */
    val mediaActionState: LiveData<MediaActionState>

    /**
     * Pairs with handleOnNativeGalleryClick, as captureImage does with handleOnCaptureImageClick.
     */
    val openNativeGallery: LiveData<Boolean>

    /**
     * Whether the user has clicked the capture image button.
     */
    val captureImage: LiveData<Boolean>

    /**
     * Decide where to get media for thumbnail list
     */
    fun media(galleryItem: GalleryItem)

    /**
     * Set the media files from MediaGalleryViewModel to the List property
     */
    fun setGalleryList(list: List<GalleryItem>)

    /**
     * Prepares the image/video file(s) to be sent as thumbnail(s)
     */
    fun prepareMmsAndDisplay(
        type: MessageComposerImpl.MediaSource,
        intent: Intent? = null,
        uri: Uri? = null,
    ): Job

    /**
     * Set the cached thumbnails from the given cache directory
     */
    fun updateThumbnailListWithCachedItems(contactCacheDir: String)

    /**
     * Send thumbnails and/or message text
     */
    fun onSend(
        context: Context,
        text: String,
        contactKey: String,
        targetKey: String,
        userKey: String,
        imageUrl: String
    )

    /**
     * Clear the thumbnail list
     */
    fun reset()

    /**
     * Resets the media action state to Idle
     */
    fun resetMediaActionState()

    /**
     * Handles the result of a media intent
     */
    fun handleMediaIntent(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent
    )

    /**
     * Handles a click on the capture image button.
     */
    fun handleOnCaptureImageClick()

    /**
     * Handles a click on the native gallery button.
     */
    fun handleOnNativeGalleryClick()

    /**
     * Remove a thumbnail from the thumbnail list
     */
    fun removeThumbnail(
        thumbnailItem: MmsThumbnail,
    )

    /**
     * Takes the same contactKey and targetKey pair that onSend receives.
     */
    fun setContactPlusTarget(
        contactKey: String,
        targetKey: String
    )


    /**
     * Message.feedKey starts null, so a retry needs a message whose feedKey has been set.
     */
    fun onRetry(
        context: Context,
        feedKey: String,
    )

}
