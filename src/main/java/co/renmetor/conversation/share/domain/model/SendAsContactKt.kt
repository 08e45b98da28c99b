/*
 * Converts a primary caller-ID contact to its group form and back; the group form shows a fixed
 * string resource as its description and keeps the original in callerIdDescription, which the
 * reverse conversion restores along with isPrimary set to true.
 */
@file:JvmName("SendAsContactKt")

package co.renmetor.conversation.share.domain.model

import co.renmetor.conversation.R

import com.garbeno.settings.util.MiscellaneousText

/**
 * Converts a [SendAsContact.PrimaryCallerIdContactForGroups] back into
 * a primary [SendAsContact.CallerIdContact] with its original description.
 *
 */
internal fun SendAsContact.PrimaryCallerIdContactForGroups.toCallerIdContact() =
    SendAsContact.CallerIdContact(
        title = title,
        description = callerIdDescription,
        imageUrl = imageUrl,
        key = key,
        isPrimary = true,
        number = number,
    )

/**
 * Converts a primary [SendAsContact.CallerIdContact] into
 * a [SendAsContact.PrimaryCallerIdContactForGroups].
 *
 */
internal fun SendAsContact.CallerIdContact.toPrimaryCallerIdContactForGroups(): SendAsContact.PrimaryCallerIdContactForGroups {
    // Non-primary contacts throw IllegalArgumentException here, since converting back would mark
    // them primary.
    require(isPrimary)
    return SendAsContact.PrimaryCallerIdContactForGroups(
        title = title,
        description = MiscellaneousText(null, R.string.u4),
        imageUrl = imageUrl,
        key = key,
        callerIdDescription = description,
        number = number
    )
}
