/*
 * Maps a phone number to a phone-number caller ID, copying its display and dial strings, owner and
 * default flag. The label is kept only when labelEdited is true and is null otherwise.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.CallerId
import com.garbeno.core.domain.model.PhoneNumber

fun PhoneNumber.toCallerId(owner: String, default: Boolean): CallerId.PhoneNumber {
    return buildCallerId(
        phoneNumber = this,
        owner = owner,
        isDefault = default,
    )
}

private fun buildCallerId(
    phoneNumber: PhoneNumber,
    owner: String,
    isDefault: Boolean,
) =
    CallerId.PhoneNumber(
        displayNumber = phoneNumber.displayString,
        number = phoneNumber.dialString,
        owner = owner,
        label = phoneNumber.label.takeIf { phoneNumber.labelEdited },
        isDefault = isDefault,
    )
