package co.renmetor.network.model

import co.renmetor.db.entity.Contact

/**
 * The legacy answer to a phone-number lookup: the number's id and the contact it belongs to (a new
 * one when the number was unknown).
 */
data class PhoneResponse(
    val id: String?,
    val contact: Contact,
)
