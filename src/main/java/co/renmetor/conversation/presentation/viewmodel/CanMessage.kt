package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.User

/**
 * True when the contact can be messaged (SMS-enabled and user can message).
 */
private fun canMessage(contact: ContactWithDetails, currentUser: User): Boolean = contact.affinity.canSms && !currentUser.isMessagingDisabled
