/*
 * Uploads the first media attachment of an MMS message and records the outcome. The upload picks
 * an image or video path by media type, and each path returns the server's response body as a map,
 * or null on any problem. A map is written into the message's mms params before the caller's
 * onSuccess runs. A null result or an exception instead renames the media file and stores the
 * message as a failed feed item on a background scope.
 */
package co.renmetor.conversation.messaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import co.renmetor.conversation.util.contactKey
import co.renmetor.conversation.util.feedDate
import co.renmetor.conversation.util.targetKey
import co.renmetor.conversation.util.toFeedItem
import com.garbeno.composer.Message
import com.garbeno.composer.Mms
import com.garbeno.core.data.network.api.ConversationApi
import com.garbeno.core.data.network.api.uploadFileWithProgress
import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.util.MediaUtil
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File

/**
 * class responsible to upload the mms file
 */

class MmsFileUploaderImpl @JvmOverloads constructor(
    private val appLog: AppLog,
    private val conversationApi: ConversationApi,
    private val feedItemDao: FeedItemDao,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : MmsFileUploader {
    /**
     * The SupervisorJob keeps one failed store coroutine from cancelling the scope, so later
     * failures can still be recorded.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * will upload the media attachment for Mms message
     *
     * @param message mms message
     * @param onSuccess callback invoked after the upload succeeded
     */
    override suspend fun upload(
        message: Message,
        onSuccess: suspend () -> Unit
    ) {
        // A message without attachments returns silently: no failure is recorded and onSuccess is
        // not invoked.
        val mmsAttachment = message.mmsAttachments.firstOrNull() ?: return
        // Any media type other than image or video, or a null from either upload path, ends in the
        // failure path.
        val debugInfo =
            when (mmsAttachment.getMediaType()) {
                "image" -> uploadImage(message, mmsAttachment)
                "video" -> uploadVideo(message, mmsAttachment)
                else -> null
            } ?: run {
                onUploadFailure(message, "empty mms")
                return
            }

        // An exception from either call, including one thrown by the caller's onSuccess, still
        // marks the message failed, even after its mms params were replaced.
        try {
            onUploadSuccess(message, debugInfo)
            onSuccess()
        } catch (ex: Exception) {
            onUploadFailure(message, ex.message)
        }
        appLog.logDebug(tag, "upload complete")
    }

    /**
     * Returns null when the file is missing or undecodable, the name is empty, the body is null or
     * the request throws.
     */
    private fun uploadImage(message: Message, attachment: Mms): Map<Any, Any>? {
        appLog.logDebug(tag, "getting image from uri ")
        val uri = attachment.uri
        val bitmap = loadBitmap(uri)
        // For "/sdcard/mms/pic.jpg" this gives "pic.jpg"; a URI ending in a slash yields an empty
        // name, so nothing is uploaded.
        val fileName = uri.substringAfterLast('/')
        if (bitmap == null || fileName.isEmpty()) return null

                appLog.logDebug(tag, "going to upload")
                val file = File(uri)
                try {
                    val map = conversationApi.uploadFileWithProgress(
                        fileName,
                        file,
                        attachment.mimeType ?: "",
                        message.contactKey,
                        message.targetKey,
                        message.feedDate
                    )?.execute()
                        ?.body()
                        ?.toMutableMap()
                        .addImageDimensions(bitmap.width, bitmap.height)
                    return map
                } catch (e: Exception) {
                    return null
                }
    }

    // the dimensions are only added when both are known
    private fun MutableMap<Any, Any>?.addImageDimensions(width: Int, height: Int): MutableMap<Any, Any>? {
        // For a 640 by 480 image this adds width 640, height 480 and image_attempted true; a zero
        // on either side leaves the map untouched.
        if (width != 0 && height != 0) {
            return this?.apply {
                put("image_attempted", true)
                put("width", width)
                put("height", height)
            }
        }
        return this
    }

    private fun loadBitmap(mmsUrl: String): Bitmap? {
        val photoUri = File(mmsUrl)
        // BitmapFactory.decodeFile returns null for a file it cannot decode, so null covers both
        // missing and unreadable files.
        return if (photoUri.exists()) BitmapFactory.decodeFile(mmsUrl) else null
    }

    private fun uploadVideo(message: Message, attachment: Mms): Map<Any, Any>? {
        val path = attachment.uri
        // Unlike the image path, this uploads from the normalized path and adds no dimensions.
        val fileToUploadPath = MediaUtil.normalizeFilePath(path)
        val file = File(fileToUploadPath)
        try {
            return conversationApi.uploadFileWithProgress(
                file.name,
                file,
                attachment.mimeType ?: "",
                message.contactKey,
                message.targetKey,
                message.feedDate
            )?.execute()?.body()
        } catch (e: Exception) {
            // a failed upload is reported as null below
        }

        return null
    }

    /**
     * on upload failure, set the failed to send and store the message to feed items
     *
     * @param message to process
     * @param error string
     */
    private fun onUploadFailure(message: Message, error: String?) {
        appLog.logError(tag, "on upload failure - $error")
        // rename the media file of the attachment
        message.mmsAttachments.firstOrNull()?.uri?.takeIf { it.isNotEmpty() }
            ?.let { MediaUtil.renameMediaFile(it) }
            ?: appLog.logWarning(tag, "renameMediaFile failed, no URI")

        // The store is launched rather than awaited, so upload returns before the feed item is
        // stored.
        scope.launch {
            val feedItem: FeedItem = message.toFeedItem()
            // store the feed item and mark it as failed
            feedItemDao.insert(feedItem.asStoreModel())
            // The row is inserted first and then updated, so the stored copy ends with sendState
            // failed.
            feedItemDao.update(
                feedItem.asStoreModel().copy(sendState = "failed")
            )
        }
    }

    private fun onUploadSuccess(message: Message, debugInfo: Map<Any, Any>) {
        appLog.logDebug(tag, "on upload success")
        // Clears the mms params, copies in the response map, then deletes the temporary media
        // file.
        message.replaceMmsJson(appLog = appLog, mmsJson = debugInfo)
    }

    companion object {
        /**
         * The extension functions in MmsFileUploaderKt log under this same tag.
         */
        val tag: String = MmsFileUploader::class.java.simpleName
    }
}
