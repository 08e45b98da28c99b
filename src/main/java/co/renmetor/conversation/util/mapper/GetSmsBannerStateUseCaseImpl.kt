/*
 * Works out which SMS banner a conversation shows, returning Hidden, an ErrorMessage, or a
 * BannerAction built from string resources. It checks three things in order: whether the user has
 * messaging disabled, then the contact's canSms flag, then the contact's smsErrorDetails. Only two
 * error cases do extra work through the repositories. The staff-contact case reads a group name.
 * The not-in-free-company case calls setContactOffice and then reads the office. In both, the
 * first value of a repository flow is awaited.
 */
package co.renmetor.conversation.util.mapper

import android.content.res.Resources
import co.renmetor.conversation.R
import co.renmetor.conversation.util.mapper.SmsBannerState.Action
import co.renmetor.conversation.util.mapper.SmsBannerState.BannerAction
import co.renmetor.conversation.util.mapper.SmsBannerState.ErrorMessage
import co.renmetor.conversation.util.mapper.SmsBannerState.Hidden
import com.garbeno.core.domain.model.ContactSmsErrorDetails
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import kotlinx.coroutines.flow.first

internal class GetSmsBannerStateUseCaseImpl(
    private val contactRepo: ContactRepository,
    private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val resources: Resources,
    private val userRepo: UserRepository,
) : GetSmsBannerStateUseCase {
    /**
     * The order of the checks matters. A user with messaging disabled always gets the first
     * branch, even for a contact whose canSms is true. The smsErrorDetails when is used as a value
     * and has no else branch, so any new detail value must get its own branch here.
     */
    override suspend fun getBannerState(
        contact: ContactWithDetails,
        user: User,
    ): SmsBannerState = when {
        // Messaging is off for the user: offer a call unless it's a group or the experiment is on.
        user.isMessagingDisabled -> when {
            // The group check runs first, so the experiment use case is not consulted for group
            // contacts.
            contact.contact.type == ContactType.GROUP -> ErrorMessage(
                resources.getString(R.string.sms_error_user_messaging_disabled),
            )

            isTractorSupplyExperimentEnabled.isEnabled() -> ErrorMessage(
                resources.getString(R.string.sms_error_user_messaging_disabled),
            )

            else -> BannerAction(
                Action.CallContact,
                resources.getString(R.string.sms_banner_call_contact, contact.contact.displayName),
            )
        }

        // This branch is reached only when the user's messaging is enabled. A true canSms then
        // hides the banner, whatever smsErrorDetails holds.
        contact.affinity.canSms -> Hidden
        else -> when (contact.affinity.smsErrorDetails) {
            // This is the only detail case that offers editing the contact. The second string is
            // the action's label.
            ContactSmsErrorDetails.SMS_MISSING_NUMBER -> BannerAction(
                Action.EditContact,
                resources.getString(R.string.sms_banner_missing_number),
                resources.getString(R.string.sms_banner_action_edit_contact),
            )

            ContactSmsErrorDetails.SMS_INVALID_NUMBER -> ErrorMessage(resources.getString(R.string.sms_error_invalid_number))

            ContactSmsErrorDetails.SMS_OWNER_FREE_USER -> ErrorMessage(resources.getString(R.string.sms_error_owner_free_user))

            ContactSmsErrorDetails.CALLER_ID_BLOCKED -> ErrorMessage(resources.getString(R.string.sms_error_caller_id_blocked))

            ContactSmsErrorDetails.SMS_NOT_IN_CONTACT_GROUP -> ErrorMessage(resources.getString(R.string.sms_error_not_in_contact_group))

            ContactSmsErrorDetails.SMS_CONTACT_INTL_GROUP -> ErrorMessage(resources.getString(R.string.sms_error_contact_intl_group))

            ContactSmsErrorDetails.SMS_OWNER_NOT_ENOUGH_CREDITS -> ErrorMessage(resources.getString(R.string.sms_error_owner_not_enough_credits))

            ContactSmsErrorDetails.SMS_OWNER_NO_INTERNATIONAL_MESSAGING -> ErrorMessage(resources.getString(R.string.sms_error_owner_no_international_messaging))

            // Both owner-not-local variants show the same message.
            ContactSmsErrorDetails.SMS_OWNER_NOT_LOCAL, ContactSmsErrorDetails.SMS_OWNER_DID_NOT_LOCAL -> ErrorMessage(
                resources.getString(R.string.sms_error_owner_not_local),
            )

            ContactSmsErrorDetails.SMS_STAFF_CONTACT -> {
                // This waits for the group flow's first emission. A null group puts the default
                // group name into the message instead.
                val group = userRepo.observeGroup(contact.affinity.targetKey).first()
                ErrorMessage(
                    resources.getString(
                        R.string.sms_error_staff_contact,
                        group?.displayName
                            ?: resources.getString(R.string.sms_error_staff_contact_default_group),
                    ),
                )
            }

            ContactSmsErrorDetails.SMS_NOT_IN_FREE_COMPANY -> {
                val officeKey = user.officeKey
                // setContactOffice is called before the office is read, and it runs even when the
                // result ends up being the error message. Its result may be null, so contactKey
                // can be null when it is passed to OpenConversation.
                val contactKey =
                    contactRepo.setContactOffice(contact.contact.key, officeKey)?.key
                val office = userRepo.observeOffice().first()
                // Only an office with isUserOperator true gets the open-conversation action. A
                // null office or a false flag falls through to the error message.
                if (office?.isUserOperator == true) {
                    BannerAction(
                        Action.OpenConversation(contactKey = contactKey, targetKey = officeKey),
                        resources.getString(R.string.sms_banner_not_in_free_company, office.displayName),
                        resources.getString(R.string.sms_banner_action_open_conversation),
                    )
                } else {
                    ErrorMessage(resources.getString(R.string.sms_error_not_in_free_company))
                }
            }

            // This gives the same call action and text as the messaging-disabled branch, plus a
            // room-specific action label.
            ContactSmsErrorDetails.SMS_IS_ROOM -> BannerAction(
                Action.CallContact,
                resources.getString(
                    R.string.sms_banner_call_contact,
                    contact.contact.displayName,
                ),
                resources.getString(R.string.sms_banner_action_room),
            )

            ContactSmsErrorDetails.COMPANY_UNREGISTER_SMS_DISABLED -> ErrorMessage(resources.getString(R.string.sms_error_company_unregistered_sms_disabled))

            // The wording depends on whether the contact is a group.
            ContactSmsErrorDetails.CONTACT_OPTED_OUT -> ErrorMessage(
                resources.getString(
                    if (contact.contact.type == ContactType.GROUP) {
                        R.string.sms_error_group_opted_out
                    } else {
                        R.string.sms_error_contact_opted_out
                    },
                ),
            )

            ContactSmsErrorDetails.MESSAGING_DISABLED -> ErrorMessage(resources.getString(R.string.sms_error_messaging_disabled))

            ContactSmsErrorDetails.UNREGISTERED_A2P_NOT_ALLOWED -> ErrorMessage(resources.getString(R.string.sms_error_unregistered_a2p_not_allowed))

            ContactSmsErrorDetails.OWNER_NOT_IN_SMS_EXPERIMENT -> ErrorMessage(resources.getString(R.string.sms_error_owner_not_in_sms_experiment))

            ContactSmsErrorDetails.CONTACT_MESSAGING_DISABLED -> ErrorMessage(resources.getString(R.string.sms_error_contact_messaging_disabled))

            // UNKNOWN hides the banner, the same as a contact that can receive SMS.
            ContactSmsErrorDetails.UNKNOWN -> Hidden
        }
    }
}
