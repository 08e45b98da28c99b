/*
 * Sends a shared file as a fax from a fax line to a chosen contact. The public sendFax checks its
 * inputs and builds a FaxInfo through constructFaxInfo, which either uses captured media's uri
 * directly or copies the shared content into the cache directory. When the FaxInfo is built, the
 * upload is launched in the external scope and the result is returned at once. The private sendFax
 * writes a "sending" placeholder feed item, calls the API, and, when a feed item comes back, swaps
 * the placeholder for it in one transaction. Any cache copy is deleted after the upload ends or
 * when building the FaxInfo fails.
 */
package co.renmetor.conversation.share.domain.usecase

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import co.renmetor.conversation.R
import co.renmetor.conversation.share.domain.model.FaxInfo
import co.renmetor.conversation.share.domain.model.SendAsContact
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareWithContact
import com.garbeno.composer.media.MimeType
import com.garbeno.core.data.TransactionRunner
import com.garbeno.core.data.network.api.ConversationApi
import com.garbeno.core.data.network.api.sendFax
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.domain.model.User
import com.garbeno.logging.AppLog
import com.garbeno.util.toast.ToastManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * externalScope keeps the upload running after the caller of sendFax has returned; ioDispatcher is
 * used only for copying the shared content.
 */
internal class SendFaxUseCaseImpl(
    private val appLog: AppLog,
    private val externalScope: CoroutineScope,
    private val context: Context,
    private val conversationApi: ConversationApi,
    private val feedItemDao: FeedItemDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val transactionRunner: TransactionRunner,
    private val toastManager: ToastManager,
) : SendFaxUseCase {

    /**
     * Result of building the fax; both variants carry the cache copy, if one was made, so sendFax
     * can delete it on either path.
     */
    private sealed interface ConstructFaxInfoResult {
        data class Success(
            val fax: FaxInfo,
            val fileToDelete: File?
        ) : ConstructFaxInfoResult

        data class Failed(
            val errorMessage: String,
            val fileToDelete: File?
        ) : ConstructFaxInfoResult
    }

    override suspend fun sendFax(
        faxMedia: ShareMedia?,
        sendAsContact: SendAsContact?,
        selectedContact: ShareWithContact?,
        user: User?
    ): SendFaxResult {
        // Any null argument throws IllegalArgumentException here instead of producing a Failed
        // result.
        require(faxMedia != null && sendAsContact != null && selectedContact != null && user != null)
        appLog.logInfo(TAG, "Scheduled fax from ${sendAsContact.title} to ${selectedContact.title}")
        return when (val faxInfoResult = constructFaxInfo(faxMedia, sendAsContact, selectedContact)) {
            is ConstructFaxInfoResult.Failed -> {
                faxInfoResult.fileToDelete?.delete()
                SendFaxResult.Failed(faxInfoResult.errorMessage)
            }
            is ConstructFaxInfoResult.Success -> {
                // The upload runs in externalScope, so Success is returned before the API call has
                // finished; failures after this point reach the user only as a toast and a log
                // entry.
                externalScope.launch {
                    try {
                        sendFax(faxInfoResult.fax, user)
                    } catch (e: Exception) {
                        appLog.logError(TAG, "Sending fax failed: ${e.message}")
                        toastManager.showContextToast(context, context.getString(R.string.fax_send_error))
                    } finally {
                        // Deleting in finally removes the cache copy only after the upload has
                        // finished or thrown, since FaxInfo.file points at it.
                        faxInfoResult.fileToDelete?.delete()
                    }
                }
                SendFaxResult.Success(faxInfoResult.fax)
            }
        }
    }

    /**
     * Stores a placeholder feed item for the fax, then calls the API to actually send the fax.
     * If the request is successful the placeholder is replaced with the returned feed item.
     */
    private suspend fun sendFax(faxInfo: FaxInfo, user: User) {
        // The placeholder has an empty feed_key and status "sending" and is dated with the local
        // clock, so it shows in the feed while the upload runs.
        val placeholderFaxFeedItem = com.garbeno.core.data.network.model.FeedItem(
            contact_key = faxInfo.contactKey,
            target_key = faxInfo.targetKey,
            feed_key = "",
            feed_target = faxInfo.targetKey,
            feed_type = FeedType.FAX_MESSAGE.type,
            image_url = user.imageUrl,
            date = System.currentTimeMillis(),
            sender_key = user.key,
            last_delivery_status = "sending",
        ).asStoreModel()
        appLog.logInfo(TAG, "Insert fax placeholder for contactKey=${faxInfo.contactKey} targetKey=${faxInfo.targetKey}")
        feedItemDao.update(placeholderFaxFeedItem)
        val response = conversationApi.sendFax(
            filename = faxInfo.fileName,
            file = faxInfo.file,
            mimeType = faxInfo.mimeType,
            contactKey = faxInfo.contactKey,
            targetKey = faxInfo.targetKey,
            toPhone = faxInfo.toPhoneNumber
        )
        // An unsuccessful response and a successful one with an empty body both log, show the same
        // error toast and write the placeholder with insert.
        if (response.isSuccessful) {
            val faxFeedItem = response.body()
            if (null != faxFeedItem) {
                appLog.logInfo(TAG, "Api call successful for contactKey=${faxInfo.contactKey} targetKey=${faxInfo.targetKey}")
                // Inside one transaction, the placeholder is removed and the server's feed item
                // written, so the feed never holds both of them or neither.
                transactionRunner.runInTransaction {
                    feedItemDao.delete(placeholderFaxFeedItem)
                    feedItemDao.update(faxFeedItem.asStoreModel())
                }
            } else {
                appLog.logError(
                    TAG,
                    "Api call didn't return feed item for contactKey=${faxInfo.contactKey} targetKey=${faxInfo.targetKey}"
                )
                toastManager.showContextToast(context, context.getString(R.string.fax_send_error))
                feedItemDao.insert(placeholderFaxFeedItem)
            }
        } else {
            appLog.logError(
                TAG,
                "Api call failed for contactKey=${faxInfo.contactKey} targetKey=${faxInfo.targetKey}"
            )
            toastManager.showContextToast(context, context.getString(R.string.fax_send_error))
            feedItemDao.insert(placeholderFaxFeedItem)
        }
    }

    private suspend fun constructFaxInfo(
        faxMedia: ShareMedia?,
        sendAsContact: SendAsContact?,
        selectedContact: ShareWithContact?,
    ): ConstructFaxInfoResult {
        require(faxMedia != null && sendAsContact != null && selectedContact != null)
        // Captured media already has a usable uri, otherwise the shared content is copied into a cache file.
        val fileToDelete: File?
        val faxUri: Uri = if (faxMedia.isCaptured) {
            fileToDelete = null
            faxMedia.uri
        } else {
            fileToDelete = fileFromContentUri(context, faxMedia)
            // The copy failed and no file was kept, so Failed carries null here.
            if (fileToDelete == null) {
                appLog.logError(
                    TAG,
                    "Error creating fax details for a file = ${faxMedia.name}, mime = ${faxMedia.mimeType}"
                )
                return ConstructFaxInfoResult.Failed(
                    context.getString(R.string.fax_send_error),
                    fileToDelete
                )
            }
            Uri.fromFile(fileToDelete)
        }
        // The file sent is built from the uri path and named after its last segment; a cache copy
        // at cacheDir/scan.pdf is sent as scan.pdf.
        val filePath = faxUri.path
        val fileName = faxUri.lastPathSegment
        if (null == filePath || null == fileName) {
            appLog.logError(TAG, "Failed to obtain uri path or file name")
            return ConstructFaxInfoResult.Failed(
                context.getString(R.string.fax_send_error),
                fileToDelete
            )
        }

        // The MIME type comes from the content resolver first, then the media's own type if it is
        // not empty, and only then from MimeType.resolveMimeType.
        val mimeType = context.contentResolver.getType(faxUri) ?: faxMedia.mimeType.ifEmpty { null } ?: MimeType.resolveMimeType(
            contentResolver = context.contentResolver,
            uri = faxUri,
            isVideo = false
        )
        // Only a MultipleDescriptionContact recipient paired with a FaxLineContact sender gives
        // Success; the fax number is the raw value of the first selected description, and first()
        // throws if none is selected.
        return if (selectedContact !is ShareWithContact.MultipleDescriptionContact) {
            ConstructFaxInfoResult.Failed(context.getString(R.string.fax_send_error), fileToDelete)
        } else if (sendAsContact !is SendAsContact.FaxLineContact) {
            ConstructFaxInfoResult.Failed(context.getString(R.string.fax_send_error), fileToDelete)
        } else {
            ConstructFaxInfoResult.Success(
                fax = FaxInfo(
                    contactKey = selectedContact.key,
                    fileName = fileName,
                    file = File(filePath),
                    mimeType = mimeType,
                    targetKey = sendAsContact.key,
                    toPhoneNumber = selectedContact.selectedDescriptions.first().raw
                ),
                fileToDelete
            )
        }
    }

    /**
     * Copies the shared content into a file in the cache directory, named after the media and its mime type extension.
     */
    private suspend fun fileFromContentUri(context: Context, media: ShareMedia): File? =
        withContext(ioDispatcher) {
            val extension = getMimeExtension(context, media.uri)
            val cacheDir = context.cacheDir
            // For media named scan whose resolver type maps to pdf, the file is cacheDir/scan.pdf;
            // with no mapped extension the bare name is used.
            val fileFromUri = File(cacheDir, if (extension != null) media.name + "." + extension else media.name)
            // A name such as ../x resolves outside the cache directory, so any name whose
            // canonical path doesn't start with the cache directory plus a separator is rejected
            // with null.
            if (!fileFromUri.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                return@withContext null
            }

            // createNewFile leaves an existing file alone; FileOutputStream then truncates it, so
            // an earlier copy with the same name is overwritten.
            fileFromUri.createNewFile()

            try {
                val outputStream = FileOutputStream(fileFromUri)

                // copy the shared content into the cache file
                context.contentResolver.openInputStream(media.uri)?.let {
                    copyStreamContents(it, outputStream)
                } ?: run {
                    outputStream.close()
                    fileFromUri.delete()
                    return@withContext null
                }

                outputStream.flush()
                fileFromUri
            } catch (e: Exception) {
                // An exception while opening or copying also gives null, which constructFaxInfo
                // reports as Failed.
                null
            }
        }

    private fun getMimeExtension(context: Context, contentURI: Uri): String? {
        val contentResolver = context.contentResolver

        val type: String? = contentResolver.getType(contentURI)

        val mimeTypeMap = MimeTypeMap.getSingleton()

        // The extension is looked up from the MIME type that the content resolver reports for the
        // uri; the caller handles a null result.
        return mimeTypeMap.getExtensionFromMimeType(type)
    }

    private fun copyStreamContents(
        source: InputStream,
        target: OutputStream,
    ) {
        // use closes both streams when the copy ends or throws, and the content is copied in
        // 1024-byte chunks.
        target.use { output -> source.use { input -> input.copyTo(output, 1024) } }
    }

    companion object {
        /**
         * The tag is the simple name of the SendFaxUseCase interface, not of this class.
         */
        private val TAG = SendFaxUseCase::class.java.simpleName
    }
}
