/*
 * Decides whether messaging is allowed, returning true only when the contact's affinity permits
 * SMS and the user's messaging is not disabled.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.User

private class CanMessageCheck {
    suspend operator fun invoke(contactWithDetails: ContactWithDetails, user: User): Boolean {
        return (contactWithDetails.affinity.canSms
                && !user.isMessagingDisabled)
    }
}
