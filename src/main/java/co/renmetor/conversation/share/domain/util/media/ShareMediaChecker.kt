/*
 * Contract for validating one shared item for a contact: the result is Pass, or Fail carrying the
 * RejectionReason.
 */
package co.renmetor.conversation.share.domain.util.media

import co.renmetor.conversation.share.domain.model.RejectionReason
import co.renmetor.conversation.share.domain.model.ShareMedia

internal interface ShareMediaChecker {
    fun check(media: ShareMedia, isDialpadContact: Boolean): CheckedResult

    sealed class CheckedResult {
        object Pass : CheckedResult()
        data class Fail(
            val reason: RejectionReason
        ) : CheckedResult()
    }
}
