/*
 * Keeps a message composer's pending attachments (media thumbnails and link previews) in a state
 * flow, turns incoming media URIs into thumbnails and hands finished messages to the messaging
 * repository. Keyboard commits, gallery picks and captured photos all go through
 * prepareMmsAndDisplay, which asks the media details factory for details on the class's own scope
 * and then either appends a thumbnail or publishes a failure state. Attachments, the media action
 * state and capture events are exposed to the UI as LiveData built from these flows. The gallery,
 * keyboard and captured paths assert currentPhotoPath non-null, so setPhotoPath must be called
 * before any of them runs.
 */
package com.garbeno.composer

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.garbeno.common.R
import com.garbeno.composer.media.MediaDetails
import com.garbeno.composer.media.MediaDetailsFactory
import com.garbeno.composer.media.MediaUtil
import com.garbeno.composer.media.MimeType
import com.garbeno.logging.AppLog
import com.garbeno.utilimpl.intune.isFileAccessDenied
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow

/**
 * Provides functionality related to composing a message, including adding attachments, sending messages and
 * displaying associated UI.
 */
class MessageComposerImpl(
    private val mediaDetailsFactory: MediaDetailsFactory,
    private val messagingRepository: MessagingRepository,
    private val contentResolver: ContentResolver,
    private val resources: Resources,
    private val dispatcher: CoroutineDispatcher,
    private val appLog: AppLog
) : MessageComposer {
    companion object {
        const val MAX_ATTACHMENTS = 8
    }

    /**
     * Both strings are read once at construction and reused by every attachment-limit failure
     * state.
     */
    private val errorMessage = resources.getString(R.string.composer_attachment_limit_message)
    private val errorTitle = resources.getString(R.string.composer_attachment_limit_title)
    /**
     * With a SupervisorJob, a failing child such as a media preparation does not cancel the scope
     * or the other coroutines launched on it.
     */
    override val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())
    /**
     * Set by attachMedia and by a successful preparation, read by addCurrentMediaThumbnail, and
     * cleared after a send.
     */
    private var currentMediaDetails: MediaDetails? = null
    /**
     * Becomes true when more than five link previews are held, so six previews set it and five do
     * not.
     */
    private val linkPreviewLimitReached = MutableStateFlow(false) // exceeding limit of link previews
    override val sendEvents: StateFlow<Boolean> = linkPreviewLimitReached
    private val _attachments = MutableStateFlow<List<Attachment>>(emptyList())
    private val _mediaActionState = MutableStateFlow<MediaActionState>(MediaActionState.Idle)

    /**
     * Installed only on the coroutine launched in prepareMmsAndDisplay. A file-access-denied
     * exception gets its own message, and any other exception gets the generic media failure text.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        appLog.logError(MessageComposerImpl::class.java.simpleName,"Failed to prepare MMS", e)
        val failureMessage = if (e.isFileAccessDenied) {
            resources.getString(com.garbeno.util.R.string.intune_file_access_blocked)
        } else {
            resources.getString(R.string.composer_media_failed)
        }
        _mediaActionState.value = MediaActionState.Failed(failureMessage)
    }

    private val _captureEnabledEvents = MutableSharedFlow<Boolean>()
    override val previews: CoroutineExceptionHandler = exceptionHandler
    var currentPhotoPath: String? = null
        private set

    /**
     * Each read of this getter builds a new LiveData, and every emission is copied into a fresh
     * mutable list, so observers never hold the state flow's own list.
     */
    override val attachments: LiveData<MutableList<Attachment>>
        get() = _attachments.map { it.toMutableList() }.asLiveData(scope.coroutineContext)

    override val actionState: LiveData<MediaActionState>
        get() = _mediaActionState.asLiveData(scope.coroutineContext)

    override fun sendMessage(
        context: Context,
        message: Message,
        callback: (Boolean) -> Unit
    ) {
        // MMS
        _attachments.value.filterIsInstance<MediaThumbnail>().forEach {
            // Replaces each thumbnail's URI with the path returned by updateMediaStatus. This
            // relies on MediaThumbnail.uri being mutable.
            val permanentPath = MediaUtil.updateMediaStatus(it.uri.toString(), true)
            it.uri = Uri.parse(permanentPath)
        }
        // Nothing is delivered only when there are no attachments and the text is blank. A message
        // with link previews alone is still sent, but only thumbnails become MMS attachments.
        if (_attachments.value.isEmpty() && message.text.isBlank()) {
            return
        }
        _attachments.value.filterIsInstance<MediaThumbnail>().forEach {
            message.mmsAttachments.add(it.toMms())
        }
        messagingRepository.deliver(context, message)
        // The callback's flag is read before the list is cleared on the next line, so it reports
        // whether any attachment was present.
        callback(_attachments.value.isNotEmpty())
        _attachments.value = emptyList()
        currentMediaDetails = null
        // The stored photo path is cleared in a coroutine, so that may finish after sendMessage
        // has returned.
        scope.launch {
            context.setCurrentPhotoPath(null)
        }
    }

    override fun clearState() {
        _mediaActionState.value = MediaActionState.Idle
    }

    override fun removeAttachment(attachment: Attachment) {
        // Removal matches by key, so every attachment sharing that key goes. The limit flag is
        // then recomputed, so dropping one of six previews leaves five and clears it.
        _attachments.value = _attachments.value.filterNot { it.key == attachment.key }
        linkPreviewLimitReached.value = _attachments.value.filterIsInstance<MessageLinkPreview>().size > 5
    }

    override fun addAttachment(attachment: Attachment) {
        when (attachment) {
            is MediaThumbnail -> addMediaAttachment(attachment)
            is MessageLinkPreview -> addLinkPreview(attachment)
        }
    }

    /**
     * The details' own URI is passed as the content URI, so the thumbnail's two URIs are the same.
     */
    override fun attachMedia(mediaDetails: MediaDetails) {
        currentMediaDetails = mediaDetails
        addCurrentMediaThumbnail(mediaDetails.uri)
    }

    override val sending: LiveData<Boolean>
        get() = _captureEnabledEvents.asLiveData(scope.coroutineContext)

    var compressMedia = true
        private set
    var mmsEnabled = true
        private set

    /**
     * The non-null assertion holds only if copyPhotoToCache takes its non-null branch and the
     * context has a stored photo path.
     */
    override suspend fun copyToCache(context: Context, uri: Uri): Uri = copyPhotoToCache(context, uri)!!

    /**
     * The photoUri argument only chooses the branch. When it is non-null, the grants on the
     * previous photo URI are revoked and the captured photo is prepared from the path stored on
     * the context. When it is null, one file is deleted from the cache directory and null is
     * returned.
     */
    private suspend fun copyPhotoToCache(context: Context, photoUri: Uri?) : Uri? {
        return withContext(scope.coroutineContext) {
            if (photoUri != null) {
                val existingPhotoUri = context.getCurrentPhotoUri()?.let {
                    Uri.parse(it)
                }
                if (existingPhotoUri != null) {
                    context.revokeUriPermission(
                        existingPhotoUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                val newUri = loadCurrentPhotoUri(context)
                // Preparation is launched rather than awaited, so the URI is returned before a
                // thumbnail exists.
                prepareMmsAndDisplay(MediaSource.CAPTURED, newUri!!)
                newUri
            } else {
                val cacheDir = MediaUtil.getCachePath(context, currentPhotoPath!!)
                val files = File(cacheDir).list()
                if (files != null && files.isNotEmpty()) {
                    // File names are sorted as strings by the text before their first underscore,
                    // and the last one is deleted. For example, with "1_a.jpg" and "2_b.jpg",
                    // "2_b.jpg" is removed.
                    files.sortedBy { it.substringBefore('_') }.apply {
                        MediaUtil.deleteTempFile(scope, "$cacheDir/${lastOrNull()}")
                    }
                }
                null
            }
        }
    }

    /**
     * Adds media thumbnail to attachments list from [MediaDetails] if thumbnail does not already exist
     */
    private fun addCurrentMediaThumbnail(contentUri: Uri?) {
        // Does nothing when there are no current details or their URI is null. Duplicates are
        // detected by comparing the details' URI against existing thumbnail URIs.
        val mediaDetails = currentMediaDetails ?: return
        val uri = mediaDetails.uri ?: return
        val isVideo = mediaDetails.isVideo
        val existingItem = _attachments.value.filterIsInstance<MediaThumbnail>().firstOrNull { it.uri == uri }

        if (existingItem == null) {
            val mimeType = mediaDetails.mimeType ?: ""
            _attachments.value += MediaThumbnail(contentUri, isVideo, mimeType, uri)
        }
    }

    /**
     * gets the state based on whether we reached max number of photos of 10
     */
    private fun setMediaTileLimit(){
        // Overwrites any earlier state, publishing the limit failure only when the limit check
        // holds and Idle otherwise.
        _mediaActionState.value = if (isThumbnailLimitReached()) {
            MediaActionState.Failed(errorTitle, errorMessage)
        } else {
            MediaActionState.Idle
        }
    }
    /**
     * whether we reached max photos of 10
     */
    private fun isThumbnailLimitReached() = _attachments.value.filterIsInstance<MediaThumbnail>().size == 10

    /**
     * Adds a media attachment to the attachments list.
     */
    private fun addMediaAttachment(attachment: MediaThumbnail) {
        // The temp file at the attachment's normalized path is deleted on the scope before the
        // thumbnail is appended and the state is reset to Idle.
        MediaUtil.deleteTempFile(scope, MediaUtil.normalizeFilePath(attachment.uri.toString()))
        _attachments.value += attachment
        _mediaActionState.value = MediaActionState.Idle
    }

    /**
     * Extracts a thumbnail from [Media] and creates a [MediaThumbnail] to be added as an attachment
     */
    private fun prepareMmsAndDisplay(source: MediaSource, contentUri: Uri): Job {
        return scope.launch(exceptionHandler) {
            // Resetting to Idle at the start clears any failure left by an earlier attempt.
            _mediaActionState.value = MediaActionState.Idle
            val result = when (source) {
                MediaSource.GALLERY -> {
                    val isVideo = contentUri.toString().contains("video", true)
                    mediaDetailsFactory.createMediaDetails(
                        currentPhotoPath!!,
                        contentUri,
                        isCaptured = false,
                        isVideo = isVideo,
                        omitVideoSizeRestriction = compressMedia
                    )
                }

                // Keyboard and captured media are always treated as images. Only the captured
                // branch passes isCaptured = true, and every branch passes the flag set by
                // setLoading.
                MediaSource.KEYBOARD -> {
                    mediaDetailsFactory.createMediaDetails(
                        currentPhotoPath!!,
                        contentUri,
                        isCaptured = false,
                        isVideo = false,
                        omitVideoSizeRestriction = compressMedia
                    )
                }

                MediaSource.CAPTURED -> {
                    mediaDetailsFactory.createMediaDetails(
                        currentPhotoPath!!,
                        contentUri,
                        isCaptured = true,
                        isVideo = false,
                        omitVideoSizeRestriction = compressMedia
                    )
                }
            }
            when (result) {
                is MediaDetailsFactory.Result.Success -> {
                    // Storing the details first is needed because addCurrentMediaThumbnail reads
                    // them from currentMediaDetails rather than taking them as an argument.
                    currentMediaDetails = result.mediaDetails
                    addCurrentMediaThumbnail(result.mediaDetails.uri)
                }
                is MediaDetailsFactory.Result.UnknownMimeType -> {
                    appLog.logError(MessageComposerImpl::class.java.simpleName,"Failed to prepare MMS of unknown MIME type " +
                            "\"${result.mimeType}\"")
                    _mediaActionState.value = MediaActionState.Failed(
                        resources.getString(R.string.composer_media_unknown_type)
                    )
                }
                is MediaDetailsFactory.Result.FileTooLarge -> {
                    appLog.logWarning(MessageComposerImpl::class.java.simpleName,
                        "Failed to prepare MMS that is too large with size ${result.size}"
                    )
                    _mediaActionState.value = MediaActionState.Failed(
                        resources.getString(R.string.composer_media_too_large)
                    )
                }
            }
        }
    }

    override fun onImageCommitted(
        context: Context,
        contentUri: Uri,
        mimeType: String
    ) {
        // The thumbnail limit is checked before the mmsEnabled flag, so at ten thumbnails the
        // limit failure is reported even when MMS is disabled.
        if (isThumbnailLimitReached()) {
            _mediaActionState.value = MediaActionState.Failed(
               errorTitle, errorMessage
            )
            return
        }
        if (!mmsEnabled) {
            _mediaActionState.value = MediaActionState.Failed(
                "mms disabled"
            )
            return
        }
        prepareMmsAndDisplay(MediaSource.KEYBOARD, contentUri)
    }

    override fun prepareMessage(context: Context, message: Message) {
        messagingRepository.deliver(context, message)
    }

    override fun setShowingPicker(isShowingPicker: Boolean) {
        // onImageCommitted reads this flag, and a false value makes it publish a failure.
        mmsEnabled = isShowingPicker
    }

    /**
     * Prepares the [Uri]
     */
    override fun addPhotoUri(uri: Uri) {
        val photoUri: Uri? = uri
        photoUri?.let {
            // At the limit, setMediaTileLimit already publishes the failure and the check below
            // publishes it again before returning. Below the limit, the state goes to Idle and
            // gallery preparation starts.
            setMediaTileLimit()
            if (isThumbnailLimitReached()) {
                _mediaActionState.value = MediaActionState.Failed(
                    errorTitle, errorMessage
                )
                return
            }
            prepareMmsAndDisplay(MediaSource.GALLERY, photoUri)
        }
    }

    /**
     * The attachment list is left unchanged. Only the limit state is recomputed, and whether
     * capture is allowed is emitted to the flow behind sending.
     */
    override fun clearAttachments() {
        setMediaTileLimit()
        scope.launch {
            // The shared flow has no replay, so the value is lost if nothing is collecting sending
            // when it is emitted.
            _captureEnabledEvents.emit(!isThumbnailLimitReached())
        }
    }

    override fun setContactCacheDir(contactCacheDir: String) {
        // An existing thumbnail list is never replaced from the cache directory.
        if (_attachments.value.filterIsInstance<MediaThumbnail>().isNotEmpty()) {
            return
        }
        // Link previews are read before the coroutine starts. The whole list is then replaced,
        // with the restored thumbnails placed ahead of those previews.
        val linkPreviews = _attachments.value.filterIsInstance<MessageLinkPreview>()
        scope.launch {
            val files = File(contactCacheDir).list()
            // File.list returns null for a missing or unreadable directory, and in that case the
            // attachments stay as they are.
            if (files != null) {
                val mediaThumbnails = files.filter {
                    // Only non-empty files whose names start with PENDING-MEDIA are restored, and
                    // names containing VIDEO are treated as videos.
                    it.startsWith("PENDING-MEDIA") && File("$contactCacheDir/$it").length() > 0L
                }.map {
                    val isVideo = it.contains("VIDEO")
                    // Restored thumbnails carry a plain file path as their URI and no content URI.
                    val uri = Uri.parse("$contactCacheDir/$it")
                    val mimeType = MimeType.resolveMimeType(contentResolver, uri, isVideo)
                    MediaThumbnail(
                        null,
                        isVideo = isVideo,
                        uri = uri,
                        mimeType = mimeType
                    )
                }
                _attachments.value = mediaThumbnails + linkPreviews
            }
        }
    }

    override fun setPhotoPath(path: String) {
        val photoPath: String? = path
        // Read by every media preparation branch and by the null branch of copyPhotoToCache.
        this.currentPhotoPath = photoPath
    }

    override fun setLoading(isLoading: Boolean) {
        // This flag is passed to the media details factory as omitVideoSizeRestriction.
        compressMedia = isLoading
    }

    /**
     * Loads attached photo [Uri]
     */
    private suspend fun loadCurrentPhotoUri(context: Context) : Uri? {
        // Reads the photo path stored on the context and returns null when none is stored.
        return context.getCurrentPhotoPath()?.let {
            Uri.parse(it)
        }
    }

    override fun showMessagePreviews(messagePreviews: List<MessageLinkPreview>) {
        val existingAttachments = _attachments.value.filterIsInstance<MediaThumbnail>()
        // Duplicates are removed by link, and the first occurrence is kept, so an existing preview
        // wins over a new one. For example, four existing and three new previews sharing one link
        // make six, which sets the limit flag.
        val allLinkPreviews = (_attachments.value.filterIsInstance<MessageLinkPreview>() + messagePreviews).distinctBy { it.link }

        linkPreviewLimitReached.value = allLinkPreviews.size > 5
        // Thumbnails stay ahead of all link previews in the rebuilt list.
        _attachments.value = existingAttachments + allLinkPreviews
    }


    /**
     * Adds link preview attachment to the attachments list
     */
    private fun addLinkPreview(messageLinkPreview: MessageLinkPreview) {
        // Only link previews are counted, without removing duplicates. For 3 thumbnails, 2
        // previews and 1 new preview, the count is 3, so the flag is not set.
        val totalPreviews = _attachments.value + messageLinkPreview
        linkPreviewLimitReached.value = totalPreviews.filterIsInstance<MessageLinkPreview>().size > 5
        // Thumbnails and previews keep their current order, and the new preview is appended last.
        _attachments.value = totalPreviews
    }


    override fun reset(clearAttachments: Boolean) {
        _mediaActionState.value = MediaActionState.Idle
        if (clearAttachments) {
            _attachments.value = emptyList()
        }
        // The link-preview flag is cleared whether or not the attachments are kept.
        linkPreviewLimitReached.value = false
    }

    /**
     * Defines the [MediaSource] of the file.
     * KEYBOARD - Set when [onImageCommitted] is triggered
     * GALLERY - Set when [addPhotoUri] is triggered
     * CAPTURED - Set when [copyToCache] is triggered
     */
    private enum class MediaSource {
        KEYBOARD, GALLERY, CAPTURED
    }
}
