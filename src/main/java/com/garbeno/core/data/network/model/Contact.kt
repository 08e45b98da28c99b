package com.garbeno.core.data.network.model

import com.garbeno.core.data.store.model.BaseContact
import com.garbeno.core.data.store.model.ContactAffinity
import com.garbeno.core.data.store.model.ContactWithDetails
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.PhoneNumber
import com.squareup.moshi.JsonClass

/**
 * A contact as the API sends it (user, department, office, channel, ...), with snake_case keys
 * like the other network models. Only key is required.
 */
@JsonClass(generateAdapter = true)
data class Contact(
    val company_id: Long? = null,
    val company_name: String? = null,
    val contact_id: String? = null,
    val date_messaged: Long? = null,
    val date_modified: Long? = null,
    val dial_string: String? = null,
    val dids: List<String>? = null,
    val display_name: String? = null,
    val display_primary_fax: String? = null,
    val display_primary_phone: String? = null,
    val duty_status_reason: String? = null,
    val duty_status_started: Long? = null,
    val editable: Boolean? = null,
    val emails: List<String>? = null,
    val extension: String? = null,
    val first_name: String? = null,
    val group_details: List<GroupDetails>? = null,
    val group_keys: List<String>? = null,
    val id: String? = null,
    val image_url: String? = null,
    val is_available: Boolean? = null,
    val is_dialbot: Boolean? = null,
    val is_on_duty: Boolean? = null,
    val is_shared: Boolean? = null,
    val job_title: String? = null,
    val key: String,
    val last_message: LastMessage? = null,
    val last_name: String? = null,
    val local_id: String? = null,
    val location: String? = null,
    val on_duty_started: Long? = null,
    val on_duty_status: String? = null,
    val owner: String? = null,
    val phones: List<String>? = null,
    val presence: String? = null,
    val primary_email: String? = null,
    val primary_fax: String? = null,
    val primary_phone: String? = null,
    val short_key: String? = null,
    val short_name: String? = null,
    val staff_details: StaffDetails? = null,
    val state: String? = null,
    val status_message: String? = null,
    val timezone: String? = null,
    val timezone_long_format: String? = null,
    val type: String? = null,
    val urls: List<String>? = null,
    val user_id: Long? = null,
    val users_only: Boolean? = null,
    /** Whether the contact is a member of the channel the list was asked for. */
    val is_member: Boolean? = null,
    /** The latest event shown for the contact in a group's events list (text, when in epoch ms, and its details). */
    val description: String? = null,
    val date_description: Long? = null,
    val unread: Int? = null,
    val description_details: DescriptionDetails? = null,
    /** The target (user or group) the contact was asked for, whose affinity the answer carries. */
    val target_key: String? = null,
    /** Whether the target marked the contact a favorite. */
    val favorite: Boolean? = null,
    /** A group contact's members (ContactInterceptor stores them with it). */
    val contacts: List<Contact>? = null,
    /** Whether the target can text the contact (the affinity's canSms). */
    val can_sms: Boolean? = null,
) {
    /** The last message exchanged with the contact (Contact_LastMessageJsonAdapter). */
    @JsonClass(generateAdapter = true)
    data class LastMessage(
        val orientation: String,
        val text: String,
        val mms_url: String? = null,
    )

    /** The few fields a feed item shows of its sender. */
    fun asFeedItemContact(): FeedItemContact = FeedItemContact(
        displayName = display_name,
        userId = user_id,
        imageUrl = image_url,
        key = key,
        contactType = type,
    )

    /**
     * The contact with its affinity to the target the answer names (target_key, with the unread
     * count, favorite flag and last event the API sends for that target) and its phones as the
     * stored numbers (the primary one shown as display_primary_phone). The target's own contact
     * keeps no numbers: hers are stored from her user (phones_details, with the SMS forwarding
     * flag that a contact's phones lack) and stay as they are. An answer without a
     * target carries no affinity: null, and callers store it slim through [asStoreModel].
     */
    fun asContactWithDetails(): ContactWithDetails? = target_key?.let { targetKey ->
        ContactWithDetails(
            affinity = ContactAffinity(
                affinity = 0L,
                blockedNumbers = null,
                canSms = can_sms == true,
                contactKey = key,
                dateDescription = date_description,
                deletable = false,
                description = description,
                descriptionDetails = description_details?.let {
                    com.garbeno.core.data.store.model.DescriptionDetails(direction = it.description_direction, type = it.description_type)
                },
                editable = editable == true,
                favorite = favorite == true,
                isMuted = false,
                smsErrorDetails = null,
                spamNumbers = null,
                tags = emptyList(),
                targetKey = targetKey,
                unread = unread ?: 0,
            ),
            contact = asStoreModel(),
            assistants = emptySet(),
            executives = emptySet(),
            phoneNumbers = phones.orEmpty().takeIf { key != targetKey }.orEmpty().map { number ->
                PhoneNumber(country = null, display = display_primary_phone?.takeIf { number == primary_phone } ?: number, number = number, contactKey = key)
            },
            workingHours = null,
        )
    }

    /**
     * The stored contact row. Lists the server leaves out are stored empty; the local update time
     * is set by the store when it writes the row.
     */
    fun asStoreModel(): BaseContact = BaseContact(
        companyId = company_id,
        companyName = company_name,
        contactId = contact_id,
        dateModified = date_modified ?: 0L,
        dialString = dial_string,
        dids = dids.orEmpty(),
        displayName = display_name,
        displayPrimaryFax = display_primary_fax,
        displayPrimaryPhone = display_primary_phone,
        editable = editable == true,
        emails = emails.orEmpty(),
        extension = extension,
        firstName = first_name,
        groupKeys = group_keys.orEmpty(),
        id = id ?: key,
        imageUrl = image_url,
        isDialbot = is_dialbot,
        isShared = is_shared,
        jobTitle = job_title,
        key = key,
        lastName = last_name,
        localId = local_id,
        localUpdateTimestamp = 0L,
        location = location,
        owner = owner,
        phones = phones.orEmpty(),
        presence = presence,
        primaryEmail = primary_email,
        primaryFax = primary_fax,
        primaryPhone = primary_phone,
        shortName = short_name,
        state = state.orEmpty(),
        statusMessage = status_message,
        timezone = timezone,
        timezoneLongFormat = timezone_long_format,
        type = type.orEmpty(),
        urls = urls.orEmpty(),
        userId = user_id,
        usersOnly = users_only == true,
        vmDisabled = null,
    )
}
