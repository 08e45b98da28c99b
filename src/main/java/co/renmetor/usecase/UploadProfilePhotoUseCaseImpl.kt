/*
 * Uploads an image chosen from storage or taken with the camera as the user's profile photo, and
 * reports progress as a cold Flow of statuses that does nothing until collected. It builds media
 * details for the URI and stops early when the file is too large or its type is unknown. Otherwise
 * it uploads the processed file, sends the returned blob key to the user API, and stores the
 * returned user through two DAOs before refreshing notification channel groups. Errors other than
 * cancellation are logged and shown as a toast, and then Idle is emitted and the temp file
 * deleted.
 */
package co.renmetor.usecase

import android.content.Context
import android.net.Uri

import co.renmetor.R
import co.renmetor.conversation.notifications.MessageNotificationChannels
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.User
import co.renmetor.db.entity.asCoreMessageNotificationUser
import co.renmetor.network.client.MediaApiClient
import co.renmetor.network.client.UserApiClient
import co.renmetor.network.client.uploadMedia

import com.garbeno.composer.media.MediaDetailsFactory
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.util.MediaUtil
import com.garbeno.logging.AppLog
import com.garbeno.navigation.domain.usecase.UploadProfilePhotoUseCase
import com.garbeno.util.toast.ToastManager

import java.io.File
import java.time.Clock
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class UploadProfilePhotoUseCaseImpl(
    coreUserDao: UserDao,
    mediaApi: MediaApiClient,
    userApi: UserApiClient,
    daoClient: DaoClient,
    context: Context,
    ioDispatcher: CoroutineDispatcher,
    mediaDetailsFactory: MediaDetailsFactory,
    toastManager: ToastManager,
    clock: Clock,
    appLog: AppLog,
    messageNotificationChannels: MessageNotificationChannels
) : UploadProfilePhotoUseCase {
    private val userDao = coreUserDao
    private val mediaApiClient = mediaApi
    private val userApiClient = userApi
    private val daoClient = daoClient
    private val context = context
    private val ioDispatcher = ioDispatcher
    private val mediaDetailsFactory = mediaDetailsFactory
    private val toastManager = toastManager
    private val clock = clock
    private val appLog = appLog
    private val messageNotificationChannels = messageNotificationChannels

    override fun uploadProfilePhoto(
        imageUriPath: String,
        isCaptured: Boolean
    ): Flow<UploadProfilePhotoUseCase.Status> = flow {
        val user = User.getInstance()
        emit(UploadProfilePhotoUseCase.Status.UploadingPhoto())
        val uri = Uri.parse(imageUriPath)
        // The media id is built from the hash code of getKeyPlusTarget as text, so it can be
        // negative.
        val id = user.getKeyPlusTarget()
            .hashCode()
            .toString()
        val mediaDetails = mediaDetailsFactory.createMediaDetails(
            id,
            uri,
            isCaptured,
            false,
            true
        )

        // Only Success yields a URI. The other two branches emit their status and give null, and
        // the elvis then ends the flow with no Idle and no temp-file cleanup.
        val imageUri = when (mediaDetails) {
            is MediaDetailsFactory.Result.Success -> mediaDetails.mediaDetails.uri
            is MediaDetailsFactory.Result.FileTooLarge -> {
                emit(UploadProfilePhotoUseCase.Status.PhotoTooLargeError)
                null
            }
            is MediaDetailsFactory.Result.UnknownMimeType -> {
                emit(UploadProfilePhotoUseCase.Status.Idle)
                null
            }
        } ?: return@flow

        // A URI without a path also ends the flow, leaving the UploadingPhoto status above as the
        // last one emitted.
        val path = imageUri.path ?: return@flow
        val file = File(path)
        saveAttachment(imageUri)
        emit(UploadProfilePhotoUseCase.Status.UploadingPhoto("file://$path"))

        try {
            // A URI with no last path segment is sent with an empty name, and the content type is
            // always image/jpeg.
            val response = mediaApiClient.uploadMedia(
                imageUri.lastPathSegment ?: "",
                file,
                "image/jpeg",
                user.key,
                user.targetKey,
                clock.millis()
            ) ?: throw Exception("Could not upload media to API")

            // A null response or body is thrown as an exception so that it reaches the generic
            // catch below.
            val mediaResponse = response.body() ?: throw Exception("Could not upload media to API")

            // A photo taken with the camera is also kept in the gallery
            if (isCaptured) {
                MediaUtil.addToGallery(context, file)
            }

            val imageBlobKey = mapOf(
                "image_blob_key" to mediaResponse["blob_key"]
            )

            // Only saveUser runs on ioDispatcher. The avatar update, the channel refresh and the
            // PhotoUploaded emit run on the collector's context, in that order.
            userApiClient.updateUser(imageBlobKey).let {
                withContext(ioDispatcher) {
                    daoClient.getUserDao()
                        .saveUser(it, daoClient)
                }

                userDao.updateAvatar(
                    it.avatarType,
                    it.imageUrl
                )

                messageNotificationChannels.setChannelGroups(it.asCoreMessageNotificationUser())

                emit(UploadProfilePhotoUseCase.Status.PhotoUploaded("file://$path"))
            }
        } catch (e: CancellationException) {
            // Remove the processed file before the cancellation propagates
            MediaUtil.deleteTempFile(path)
            // Rethrowing keeps cancellation working, and it skips the Idle emit below.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Upload profile photo failed", e)
            toastManager.showContextToast(
                context, context.getString(R.string.profile_photo_upload_failed),
                true
            )
        }

        // This runs after a success or a caught error, so those paths end in Idle with the temp
        // file removed.
        emit(UploadProfilePhotoUseCase.Status.Idle)
        MediaUtil.deleteTempFile(path)
    }

    private fun saveAttachment(mmsUri: Uri) {
        // The result is discarded, so this call is made only for what it does inside MediaUtil.
        MediaUtil.getImageFromUri(context, mmsUri, appLog, true, 20)
    }

    companion object {
        private val TAG = UploadProfilePhotoUseCaseImpl::class.java.simpleName
    }
}
