/*
 * Declares the composer contract that the UI works through. Attachment lists, the action state and
 * the sending flag are exposed as LiveData, and send events as a SharedFlow. Attachments go in
 * through addAttachment, addPhotoUri or attachMedia and come out through removeAttachment or
 * clearAttachments. Images typed into an ImageEditText arrive through the inherited
 * InputImageCallback.
 */
package com.garbeno.composer

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import com.garbeno.composer.media.MediaDetails
import com.garbeno.composer.toolbar.ImageEditText
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

interface MessageComposer : ImageEditText.InputImageCallback {
    val previews: CoroutineExceptionHandler

    fun showMessagePreviews(messagePreviews: List<MessageLinkPreview>)

    fun setLoading(isLoading: Boolean)

    fun setPhotoPath(path: String)

    fun setContactCacheDir(contactCacheDir: String)

    fun clearAttachments()

    fun addPhotoUri(uri: Uri)

    fun setShowingPicker(showingPicker: Boolean)

    val sendEvents: SharedFlow<Boolean>

    fun prepareMessage(context: Context, message: Message)

    /**
     * Suspends, so callers must run it inside a coroutine, for example one started in scope.
     */
    suspend fun copyToCache(context: Context, uri: Uri): Uri

    /**
     * Implementations inherit the default of true and cannot redeclare a default value in their
     * override.
     */
    fun reset(resetAttachments: Boolean = true)

    val scope: CoroutineScope

    val actionState: LiveData<MediaActionState>

    /**
     * onSend receives a Boolean once the send attempt finishes.
     */
    fun sendMessage(context: Context, message: Message, onSend: (Boolean) -> Unit)

    fun clearState()

    fun addAttachment(attachment: Attachment)

    /** Takes one attachment (a picture, a link preview) out of the message being composed. */
    fun removeAttachment(attachment: Attachment)

    fun attachMedia(mediaDetails: MediaDetails)

    val sending: LiveData<Boolean>

    val attachments: LiveData<MutableList<Attachment>>
}
