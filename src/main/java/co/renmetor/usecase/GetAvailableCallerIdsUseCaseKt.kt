/*
 * Private helpers that turn a Group or a PhoneNumber into a CallerId.PhoneNumber entry.
 */
package co.renmetor.usecase

import co.renmetor.viewmodel.CallerId
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.PhoneNumber

/**
 * Throws if displayCallerId or callerId is null, and a null displayName becomes an empty label.
 * The result is always marked as a company number.
 */
private fun Group.createGroupCallerId(): CallerId.PhoneNumber {
    return CallerId.PhoneNumber(
        displayString = displayCallerId!!,
        dialString = callerId!!,
        label = displayName.orEmpty(),
        isCompanyNumber = true,
    )
}

/**
 * editedLabel is the number's own label only when labelEdited is set, and null otherwise.
 */
private fun PhoneNumber.createPhoneNumberCallerId(name: String, isCompanyNumber: Boolean): CallerId.PhoneNumber {
    return CallerId.PhoneNumber(
        displayString = displayString,
        dialString = dialString,
        label = name,
        editedLabel = label?.takeIf { labelEdited },
        isCompanyNumber = isCompanyNumber,
    )
}
