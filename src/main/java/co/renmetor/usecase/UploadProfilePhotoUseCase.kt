/*
 * Declares a profile photo upload from an image path, which reports its progress as a flow of
 * Status values.
 */
package co.renmetor.usecase

import kotlinx.coroutines.flow.Flow

interface UploadProfilePhotoUseCase {
    operator fun invoke(imageUriPath: String, isCaptured: Boolean): Flow<Status>

    sealed class Status {
        object Idle : Status()
        data class UploadingPhoto(val localUri: String? = null) : Status()
        object PhotoTooLargeError : Status()
    }
}
