package co.renmetor.conversation.util

import co.renmetor.conversation.domain.model.SimpleContactViewItem

import com.garbeno.core.data.network.model.ChannelMember
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.store.model.BaseContact
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.util.PhoneNumberScanner

import java.time.Clock
import java.time.ZonedDateTime
import java.util.TimeZone

/**
 * Null fields on the nested member become empty strings. The id comes from the channel member
 * itself.
 */
fun ChannelMember.toMemberViewItem(
    shouldShowAction: Boolean,
    userKey: String,
): SimpleContactViewItem.MemberViewItem {
    return SimpleContactViewItem.MemberViewItem(member?.key ?: "", member?.display_name ?: "", id, member?.image_url ?: "", isBeingRemoved = false, shouldShowAction = shouldShowAction, targetKey = userKey)
}

fun Contact.toUserContactViewItem(): SimpleContactViewItem.UserContactViewItem {
    return SimpleContactViewItem.UserContactViewItem(company_id ?: 0, key, display_name ?: "", image_url ?: "", is_member ?: false, isSelected = false)
}

fun BaseContact.toUserContactViewItem(): SimpleContactViewItem.UserContactViewItem {
    // isMember is always false here. The network Contact overload reads is_member instead.
    return SimpleContactViewItem.UserContactViewItem(companyId ?: 0, key, displayName ?: "", imageUrl ?: "", isMember = false, isSelected = false)
}

/**
 * Returns true if there is any contact info available for the contact, like a phone number or a fax
 */
fun ContactWithDetails.hasContactInfo(): Boolean {
    return phoneNumbers.isNotEmpty() || contact.primaryFax != null
}

/**
 * Returns true if this contact can be messaged: a channel, or a contact that has at least one
 * phone number and whose affinity allows SMS.
 */
fun ContactWithDetails.isMessageable(): Boolean {
    return contact.type == ContactType.CHANNEL ||
        (phoneNumbers.isNotEmpty() && affinity.canSms)
}

/**
 * Returns true if none of the contact's numbers is flagged by [numberScanner] for the given regions,
 * or if the contact is a user or a users-only group.
 */
fun ContactWithDetails.hasScannableNumber(
    defaultRegion: String,
    country: String,
    numberScanner: PhoneNumberScanner,
): Boolean {
    // The when yields whether a number is outside the allowed regions, and the result is negated.
    // Short codes always pass, and users or users-only groups pass whatever their numbers.
    return !when (contact.type) {
        ContactType.SHORT_CODE -> false
        // A single out-of-region number flags the whole group.
        ContactType.GROUP -> phoneNumbers.any { numberScanner.isOutsideRegions(it.dialString, defaultRegion, country) }
        else -> numberScanner.isOutsideRegions(contact.primaryPhoneNumber?.dialString, defaultRegion, country)
    } || isUserOrUsersOnlyGroup()
}

fun ContactWithDetails.getCurrentTimeForContact(clock: Clock): ZonedDateTime {
    // TimeZone.getTimeZone falls back to GMT for an unrecognized ID, so a bad timezone gives GMT
    // time rather than an error.
    val timeZone = TimeZone.getTimeZone(contact.timezoneLongFormat)
    return clock.instant().atZone(timeZone.toZoneId())
}

fun ContactWithDetails.isUserOrUsersOnlyGroup(): Boolean {
    return this.contact.type == ContactType.USER ||
        (
            this.contact.type == ContactType.GROUP &&
                this.contact.usersOnly
            )
}
