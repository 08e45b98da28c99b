package co.renmetor.conversation.messaging

import com.garbeno.composer.Message

/**
 * onSuccess is a suspend callback that the uploader itself runs.
 */
interface MmsFileUploader {
    /**
     * will upload the media attachment for Mms message
     *
     * @param message mms message
     * @param onSuccess callback invoked after the upload succeeded
     */
    suspend fun upload(message: Message, onSuccess: suspend () -> Unit)
}
