/*
 * Holds a stored phone number and maps it onto the domain PhoneNumber.
 */
package com.garbeno.core.data.store.model

data class PhoneNumber (
    val areaCode: String? = null,
    val country: String?,
    val display: String?,
    val isTollfree: Boolean = false,
    val label: String? = null,
    val labelEdited: Boolean = false,
    val messages_notification: Boolean = false,

    val number: String,
    val contactKey: String,
)
{
    /**
     * Passes six values by position and drops areaCode, isTollfree and contactKey; a null display
     * becomes an empty string.
     */
    fun asDomainModel(): com.garbeno.core.domain.model.PhoneNumber {
        return com.garbeno.core.domain.model.PhoneNumber(
            country,
            number,
            display ?: "",
            label,
            labelEdited,
            messages_notification,
        )
    }
}
