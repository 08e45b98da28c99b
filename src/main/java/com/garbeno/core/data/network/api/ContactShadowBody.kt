/*
 * Defines a serializable contact payload whose multi-word fields go over the wire in snake_case,
 * with every field defaulting to empty or null. nullIfEmpty lets a caller drop the whole body when
 * it carries no data.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.PhoneNumber
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactShadowBody(
    private val phones: List<String> = emptyList(),
    private val key: String? = null,
    @SerialName("local_id") private val localId: String? = null,
    @SerialName("first_name") private val firstName: String? = null,
    @SerialName("last_name") private val lastName: String? = null,
    private val emails: List<String>? = null,
    @SerialName("phones_details") private val phonesDetails: List<PhoneNumber>? = null,
) {
    fun nullIfEmpty(): ContactShadowBody? {
        // Returns null only when phones is empty and every nullable field is null or empty; a
        // single email or key keeps the body.
        if (phones.isEmpty() && key.isNullOrEmpty() && localId.isNullOrEmpty() && firstName.isNullOrEmpty() && lastName.isNullOrEmpty()
            && emails.isNullOrEmpty() && phonesDetails.isNullOrEmpty()
       ) return null

        return this
    }
}
