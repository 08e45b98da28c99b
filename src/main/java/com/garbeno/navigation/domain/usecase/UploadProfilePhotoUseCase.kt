/*
 * Declares a profile photo upload that reports its state as a flow of Status values.
 */
package com.garbeno.navigation.domain.usecase

import kotlinx.coroutines.flow.Flow

interface UploadProfilePhotoUseCase {

    sealed class Status {
        object Idle : Status()
        /**
         * localUri defaults to null, so this status and PhotoUploaded may carry no URI.
         */
        data class UploadingPhoto(val localUri: String? = null) : Status()
        data class PhotoUploaded(val localUri: String? = null) : Status()
        object PhotoTooLargeError : Status()
    }

    fun uploadProfilePhoto(imageUriPath: String, isCaptured: Boolean): Flow<Status>
}
