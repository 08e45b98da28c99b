/*
 * Declares composer actions: sending text, viewing thumbnails, opening galleries, capturing
 * images.
 */
package co.renmetor.conversation.messaging

import android.net.Uri

interface MessageToolbarActions {
    fun send(text: String)

    fun viewThumbnail(thumbnailUri: Uri)

    fun launchNativeGallery()

    fun toggleGallery()

    fun captureImage()
}
