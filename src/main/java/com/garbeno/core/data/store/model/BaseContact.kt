package com.garbeno.core.data.store.model

import com.garbeno.core.domain.model.ContactCompany
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.domain.model.NotificationContact
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.domain.model.Presence

/**
 * One row of the BaseContact table. The constructor order and types are those of RawDao_Impl's
 * row reader and of the table DialpadDatabase_Impl creates (40 columns); the mappers follow the
 * smaller copy of this model in co.renmetor.core.data.store.model, onto this tree's fuller
 * DisplayContact.
 */
data class BaseContact(
    val companyId: Long?,
    val companyName: String?,
    val contactId: String?,
    val dateModified: Long,
    val dialString: String?,
    val dids: List<String>,
    val displayName: String?,
    val displayPrimaryFax: String?,
    val displayPrimaryPhone: String?,
    val editable: Boolean,
    val emails: List<String>,
    val extension: String?,
    val firstName: String?,
    val groupKeys: List<String>,
    val id: String,
    val imageUrl: String?,
    val isDialbot: Boolean?,
    val isShared: Boolean?,
    val jobTitle: String?,
    val key: String,
    val lastName: String?,
    val localId: String?,
    val localUpdateTimestamp: Long,
    val location: String?,
    val owner: String?,
    val phones: List<String>,
    val presence: String?,
    val primaryEmail: String?,
    val primaryFax: String?,
    val primaryPhone: String?,
    val shortName: String?,
    val state: String,
    val statusMessage: String?,
    val timezone: String?,
    val timezoneLongFormat: String?,
    val type: String,
    val urls: List<String>,
    val userId: Long?,
    val usersOnly: Boolean,
    val vmDisabled: Boolean?,
) {
    /**
     * The domain contact. Company and primary phone number are only built when both of their
     * parts are stored; the row holds no labels.
     */
    fun asDomainModel(): DisplayContact = DisplayContact(
        company = getCompany(),
        displayName = displayName,
        firstName = firstName,
        lastName = lastName,
        displayPrimaryFax = displayPrimaryFax,
        imageUrl = imageUrl,
        jobTitle = jobTitle,
        key = key,
        isDialbot = isDialbot == true,
        localUpdateTimestamp = localUpdateTimestamp,
        phones = phones,
        presence = presence?.let { Presence.fromStoreModel(it) },
        primaryEmail = primaryEmail,
        primaryFax = primaryFax,
        primaryPhoneNumber = getPhoneNumber(),
        shortName = shortName,
        statusMessage = statusMessage,
        labels = emptyList(),
        timezone = timezone,
        timezoneLongFormat = timezoneLongFormat,
        type = ContactType.fromString(type),
        userId = userId,
        usersOnly = usersOnly,
        vmDisabled = vmDisabled == true,
    )

    fun asNotificationContact(): NotificationContact = NotificationContact(displayName, imageUrl, key)

    private fun getCompany(): ContactCompany? = ContactCompany(
        companyId ?: return null,
        companyName,
    )

    private fun getPhoneNumber(): PhoneNumber? = PhoneNumber(
        dialString = primaryPhone ?: return null,
        displayString = displayPrimaryPhone ?: return null,
    )
}
