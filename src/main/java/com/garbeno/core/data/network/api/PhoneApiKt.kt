/*
 * Builds the request body for a phone call and posts it through PhoneApi.postPhone.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.PhoneResponse

suspend fun PhoneApi.makePhoneCall(
    phoneNumber: String,
    targetKey: String,
    limitToDomestic: Boolean = false,
    limitToCompany: Boolean = false,
    callerName: String? = null,
    callerIdChange: String? = null,
    allowReservedNumber: Boolean = false,
): PhoneResponse {
    // Only phone_number and target_key are always included. False flags and null or blank strings
    // are left out, so callerName = "  " sends no caller_name key.
    val body = buildMap {
        put("phone_number", phoneNumber)
        put("target_key", targetKey)
        if (limitToDomestic) put("limit_to_domestic", true)
        if (limitToCompany) put("limit_to_company", true)
        if (!callerName.isNullOrBlank()) put("caller_name", callerName)
        if (!callerIdChange.isNullOrBlank()) put("caller_id_change", callerIdChange)
        if (allowReservedNumber) put("allow_reserved_number", true)
    }
    return postPhone(body)
}
