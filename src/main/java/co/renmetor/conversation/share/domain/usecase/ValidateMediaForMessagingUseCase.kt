package co.renmetor.conversation.share.domain.usecase

import android.net.Uri

import co.renmetor.conversation.share.domain.model.RejectedShareMedia
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareWithContact

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal interface ValidateMediaForMessagingUseCase {

    sealed class MediaValidationResult {
        /**
         * From validateWithTimeout this is the media returned by the cache; from validate it is
         * the input media.
         */
        data class Valid(val newMedia: ShareMedia) : MediaValidationResult()
        /**
         * The rejected media holds null media when the timeout expired.
         */
        data class Invalid(val rejectedMedia: RejectedShareMedia) : MediaValidationResult()
    }

    /**
     * Retrieves the media and validates it. A valid media is cached for later use.
     * Canceled execution by the timeout invalidates the media.
     */
    suspend fun validateWithTimeout(
        uri: Uri,
        selectedContact: ShareWithContact?,
        timeout: Duration = 5_000.milliseconds,
    ): MediaValidationResult

    /**
     * Synchronously validates the in-memory media.
     */
    fun validate(media: ShareMedia, selectedContact: ShareWithContact?): MediaValidationResult
}
