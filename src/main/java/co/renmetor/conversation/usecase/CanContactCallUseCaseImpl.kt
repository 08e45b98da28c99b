/*
 * Turns each contact-details emission into a yes/no answer on whether the contact can be called.
 * The answer is true only when all four checks pass: the contact type is neither group nor short
 * code, the SMS error is not the free-user case, the SMS error is not the missing-number case, and
 * the contact is not a dialbot.
 */
package co.renmetor.conversation.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import com.garbeno.core.domain.model.ContactAffinity
import com.garbeno.core.domain.model.ContactSmsErrorDetails
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.DisplayContact

class CanContactCallUseCaseImpl : CanContactCallUseCase {
    override operator fun invoke(contact: Flow<ContactWithDetails>): Flow<Boolean> =
        contact.map { details ->
            details.contact.isCallableContactType &&
                details.affinity.isNotFreeUserSms &&
                details.affinity.isSmsNumberKnown &&
                details.contact.isDialbot.not()
        }

    /**
     * Any ContactType other than GROUP and SHORT_CODE falls into the else branch and counts as
     * callable.
     */
    private val DisplayContact.isCallableContactType
        get() = when (type) {
            ContactType.GROUP -> false
            ContactType.SHORT_CODE -> false
            else -> true
        }

    private val ContactAffinity.isSmsNumberKnown
        get() = smsErrorDetails != ContactSmsErrorDetails.SMS_MISSING_NUMBER

    private val ContactAffinity.isNotFreeUserSms
        get() = smsErrorDetails != ContactSmsErrorDetails.SMS_OWNER_FREE_USER
}
