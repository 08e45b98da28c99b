/*
 * Validates shared media for messaging, either media already in memory or media fetched from a Uri
 * under a time limit. The Uri path retrieves the media, checks it against a contact-allowed flag,
 * and caches it only when the check passes. The in-memory path only checks. Any failure, whether
 * from the check, the cache or the timeout, goes through invalidate, which logs an error and wraps
 * the media and reason in Invalid.
 */
package co.renmetor.conversation.share.domain.usecase

import android.net.Uri

import co.renmetor.conversation.share.domain.model.Caching
import co.renmetor.conversation.share.domain.model.RejectedShareMedia
import co.renmetor.conversation.share.domain.model.RejectionReason
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.Timeout
import co.renmetor.conversation.share.domain.usecase.ValidateMediaForMessagingUseCase.MediaValidationResult
import co.renmetor.conversation.share.domain.util.media.ShareMediaCache
import co.renmetor.conversation.share.domain.util.media.ShareMediaChecker
import co.renmetor.conversation.share.domain.util.media.ShareMediaChecker.CheckedResult
import co.renmetor.conversation.share.domain.util.media.ShareMediaRetriever

import com.garbeno.logging.AppLog

import kotlin.time.Duration

import kotlinx.coroutines.withTimeoutOrNull

internal class ValidateMediaForMessagingImpl(
    private val appLog: AppLog,
    private val mediaRetriever: ShareMediaRetriever,
    private val mediaChecker: ShareMediaChecker,
    private val mediaCache: ShareMediaCache,
) : ValidateMediaForMessagingUseCase {

    /**
     * Neither retrieves nor caches, so a passing check returns the same media object that was
     * passed in, unlike validateWithTimeout.
     */
    override fun validate(
        media: ShareMedia,
        selectedContact: ShareWithContact?,
    ): MediaValidationResult =
        mediaChecker.check(media, isContactAllowed(selectedContact)).let { result ->
            when (result) {
                CheckedResult.Pass -> MediaValidationResult.Valid(media)
                is CheckedResult.Fail -> invalidate(media, result.reason)
            }
        }

    /**
     * withTimeoutOrNull cancels the block when the timeout expires and yields null. Because the
     * block itself always produces a non-null result, null here means only a timeout, which the
     * elvis maps to Timeout with no media attached.
     */
    override suspend fun validateWithTimeout(
        uri: Uri,
        selectedContact: ShareWithContact?,
        timeout: Duration,
    ): MediaValidationResult = withTimeoutOrNull(timeout) {
        // If all retrieval related processing happens at time t, then we have < 5000ms - t
        // left to check and possibly cache the media. Caching never continues asynchronously
        // after the timeout.

        // 1st, lets try to obtain the media in-memory and check it for correctness.
        val media = retrieveMedia(uri)

        // If media is correct, cache it before handing it over.
        when (val result = checkMedia(media, selectedContact)) {
            // On a pass the Valid result carries the newMedia reported by the cache, not the
            // retrieved media.
            CheckedResult.Pass -> cacheMediaAndGet(media)
            is CheckedResult.Fail -> invalidate(media, result.reason)
        }
    } ?: invalidate(null, Timeout)

    /**
     * The value from logInfo is ignored; let only orders the retrieval after the first log line,
     * and also logs the result without changing it.
     */
    private suspend fun retrieveMedia(uri: Uri) = appLog.logInfo(TAG, "Retrieving media from: $uri.")
        .let { mediaRetriever.retrieve(uri) }
        .also { appLog.logInfo(TAG, "Media retrieved: $it.") }

    private fun checkMedia(media: ShareMedia, selectedContact: ShareWithContact?) = appLog
        .logInfo(TAG, "Checking media...")
        .let { mediaChecker.check(media, isContactAllowed(selectedContact)) }
        .also { appLog.logInfo(TAG, "Media checked: $it.") }

    private suspend fun cacheMediaAndGet(media: ShareMedia) = appLog
        .logInfo(TAG, "Caching media...")
        .let { mediaCache.cache(media) }
        .also { appLog.logInfo(TAG, "Media cached: $it.") }
        .let {
            // A cache failure rejects the media with Caching even though its check passed, keeping
            // the uncached media in the rejection.
            when (it) {
                is ShareMediaCache.Result.Success -> MediaValidationResult.Valid(it.newMedia)
                is ShareMediaCache.Result.Failure -> invalidate(media, Caching)
            }
        }

    /**
     * nonModifiedMedia is null only on the timeout path; every other caller passes the checked
     * media.
     */
    private fun invalidate(nonModifiedMedia: ShareMedia?, reason: RejectionReason) = appLog
        .logError(TAG, "Media validation failed: $reason.")
        .let { MediaValidationResult.Invalid(RejectedShareMedia(nonModifiedMedia, reason)) }

    /**
     * With no contact selected the media is checked as if the contact were allowed; otherwise the
     * contact's isDialpadContact flag decides.
     */
    private fun isContactAllowed(selectedContact: ShareWithContact?) = when (selectedContact) {
        null -> true
        else -> selectedContact.isDialpadContact
    }

    companion object {
        /**
         * Every log line from this class uses the simple class name as its tag.
         */
        private val TAG = ValidateMediaForMessagingImpl::class.java.simpleName
    }
}
