/*
 * Rebuilds the server's user object from stored pieces: the user row, its phone number rows, its
 * operator and coaching groups, and the licenses and search terms the caller passes in.
 * asNetworkModel is the only entry point. It copies the stored user field by field into named
 * arguments of the network User. Nested parts (group details, the device and its notification
 * settings, groups) go through inline constructors or the private asNetworkGroup helper. Nothing
 * here is cached or changed, so each call builds a fresh object from the current values.
 */
package com.garbeno.core.data.store.model

import com.garbeno.core.data.network.model.PhoneDetail
import com.garbeno.core.data.network.model.DeviceDetails as NetworkDeviceDetails
import com.garbeno.core.data.network.model.Group as NetworkGroup
import com.garbeno.core.data.network.model.GroupDetails as NetworkGroupDetails
import com.garbeno.core.data.network.model.User as NetworkUser
import com.garbeno.core.data.network.model.UserDevice as NetworkUserDevice

/**
 * A user response as the store keeps it: the user with its details, the groups the user operates,
 * the coaching teams (null when the response names none) and the user's working hours.
 */
data class UserWithDetailsAndGroups(
    val userWithDetails: UserWithDetails,
    val operatorGroups: List<Group>,
    val coachingTeams: List<Group>?,
    val workingHours: WorkingHours?,
) {
    /**
     * The user back in the server's shape (the network User that asUserWithDetailsAndGroups stores),
     * so a JSON patch built against the server's user applies to it (UserPatchManagerImpl). Parts the
     * store does not keep (forward_to_contact, ui_states, shadow_mapping_offset_dates, the device's
     * password) stay null; the licenses and recent search terms come from their own tables.
     */
    fun asNetworkModel(licenses: List<License>, recentSearchTerms: List<RecentSearchTerm>): NetworkUser {
        // All fields below read from this one user, so phone and DID membership are checked
        // against the same lists that fill phones and dids.
        val user = userWithDetails.user
        // Keeps the phone number rows whose number is among the user's phones, in the order of
        // phoneNumbers rather than of user.phones. A listed phone with no matching row is left out
        // here but still sent in phones; for example, phones ["+1555", "+1666"] with only a
        // "+1555" row give one detail and two phones. This is the same filter as
        // UserWithDetails.phoneDetails, so both give the same list.
        val phoneDetails = userWithDetails.phoneNumbers.filter { it.number in user.phones }.map {
            PhoneDetail(it.country, it.display, it.label, it.labelEdited, it.messages_notification, it.number)
        }
        // Same filter against the user's DIDs; a number listed in both phones and dids yields a
        // PhoneDetail in both phones_details and dids_details.
        val didDetails = userWithDetails.phoneNumbers.filter { it.number in user.dids }.map {
            PhoneDetail(it.country, it.display, it.label, it.labelEdited, it.messages_notification, it.number)
        }
        // Every argument is named, so their order need not match the network constructor. The
        // dids, directory_phones, experiments and phones values go through toList(), giving the
        // network model List values. A null coachingTeams stays null in coaching_teams while an
        // empty one becomes an empty list, so the two cases stay distinct; operator_groups is
        // always a list.
        return NetworkUser(
            abbr = user.abbr, admin_call_recording = user.adminCallRecording,
            admin_call_recording_override = user.adminCallRecordingOverride, allow_callai = user.allowCallai,
            autodialer_enabled = user.autodialerEnabled, avatar_type = user.avatarType, caller_id = user.callerId,
            can_record = user.canRecord, can_sms = user.canSms, can_transfer_international = user.canTransferInternational,
            coaching = user.coaching, company_id = user.companyId, connected_endpoint = user.connectedEndpoint,
            country = user.country, date_first_login = user.dateFirstLogin, date_modified = user.dateModified,
            dial_string = user.dialString, dids = user.dids.toList(), directory_phones = user.directoryPhones.toList(),
            display_caller_id = user.displayCallerId, display_name = user.displayName,
            display_primary_fax = user.displayPrimaryFax, display_primary_phone = user.displayPrimaryPhone,
            display_uber_phone = user.displayUberPhone, display_uberconference_number = user.displayUberconferenceNumber,
            do_not_disturb = user.doNotDisturb, duty_status_reason = user.dutyStatusReason, emails = user.emails,
            experiments = user.experiments.toList(), extension = user.extension,
            external_transfer_enabled = user.externalTransferEnabled, first_name = user.firstName,
            forward_contact_key = user.forwardContactKey,
            group_details = user.groupDetails?.map {
                // Unlike the rest, these arguments are positional, so they must stay in the order
                // of the network GroupDetails constructor's parameters. A null groupDetails gives
                // a null group_details, and each entry maps one to one, in order.
                NetworkGroupDetails(it.canUserDeleteGroupFeed, it.canDeleteAllCallData, it.canDeleteOwnCallData, it.feedAccess,
                    it.hasAllCallDataAccess, it.hasOwnCallDataAccess, it.id, it.status, it.tabs)
            },
            has_callai = user.hasCallai, id = user.id, image_url = user.imageUrl,
            international_calling_disabled = user.internationalCallingDisabled, is_admin = user.isAdmin,
            is_available = user.isAvailable, is_beta_tester = user.isBetaTester,
            is_call_center_operator = user.isCallCenterOperator, is_dialpadistan = user.isDialpadistan,
            is_free = user.isFree, is_google_admin = user.isGoogleAdmin, is_managing = user.isManaging,
            is_microsoft_admin = user.isMicrosoftAdmin, is_on_duty = user.isOnDuty, is_online = user.isOnline,
            is_operator = user.isOperator, is_personal_working_hours_on = user.isPersonalWorkingHoursOn,
            is_regional_admin = user.isRegionalAdmin, is_super_admin = user.isSuperAdmin,
            ivr_language = user.ivrLanguage, job_title = user.jobTitle, key = user.key, language = user.language,
            last_name = user.lastName, locale = user.locale, location = user.location, muted = user.muted,
            name = user.name, no_answer_action = user.noAnswerAction, office_id = user.officeId,
            office_key = user.officeKey, on_duty_status = user.onDutyStatus,
            outbound_transfer_enabled = user.outboundTransferEnabled, phones = user.phones.toList(), pin = user.pin,
            plan_state = user.planState, presence = user.presence, primary_email = user.primaryEmail,
            primary_fax = user.primaryFax, primary_phone = user.primaryPhone,
            recent_search_terms = recentSearchTerms.map { it.term }, ring_seconds = user.ringSeconds,
            ring_settings = user.ringSettings, short_key = user.shortKey, short_name = user.shortName,
            snooze_duration = user.snoozeDuration, snooze_end_time = user.snoozeEndTime, state = user.state,
            status_message = user.statusMessage, theme = user.theme, timezone = user.timezone,
            uber_phone = user.uberPhone, uberconference_id = user.uberconferenceId,
            uberconference_line_type = user.uberconferenceLineType, uberconference_number = user.uberconferenceNumber,
            uberconference_pin = user.uberconferencePin, uberconference_tos_accepted = user.uberconferenceTosAccepted,
            uberconference_url = user.uberconferenceUrl,
            user_device = user.userDevice?.let { device ->
                NetworkUserDevice(
                    always_use_voip = device.alwaysUseVoip, app_version = device.appVersion,
                    auto_provision = device.autoProvision, carrier_only = device.carrierOnly,
                    device_details = device.deviceDetails?.let {
                        // Also positional, in the order of the network DeviceDetails constructor.
                        // A device without details sends device_details as null, and a user
                        // without a device sends user_device as null.
                        NetworkDeviceDetails(it.channelMessagesNotification, it.messagesNotification,
                            it.missedCallNotification, it.ringNotification, it.voicemailNotification)
                    },
                    device_id = device.deviceId, display_name = device.displayName, domain = device.domain,
                    id = device.id, key = device.key, password = null, phone_number = device.phoneNumber,
                    ring_notification = device.ringNotification, type = device.type, user_id = device.userId,
                    username = device.username, voip_only = device.voipOnly,
                )
            },
            user_id = user.userId, user_pin = user.userPin, licenses = licenses.map { it.asNetworkModel() },
            phones_details = phoneDetails, dids_details = didDetails,
            operator_groups = operatorGroups.map { it.asNetworkGroup() },
            coaching_teams = coachingTeams?.map { it.asNetworkGroup() },
        )
    }

    /**
     * Shared by operator_groups and coaching_teams so both lists convert the same way. It copies
     * the stored group's fields by name and keeps each list's order, one network group per stored
     * group.
     */
    private fun Group.asNetworkGroup() = NetworkGroup(
        admin_allowed_to_eavesdrop = adminAllowedToEavesdrop, allow_queuing = allowQueuing, caller_id = callerId,
        can_edit = canEdit, can_set_agent_availability = canSetAgentAvailability, country = country,
        display_caller_id = displayCallerId, display_name = displayName, display_primary_fax = displayPrimaryFax,
        display_primary_phone = displayPrimaryPhone, display_uber_phone = displayUberPhone, extension = extension,
        group_id = groupId, id = id, image_url = imageUrl, is_admin = isAdmin, is_digital = isDigital,
        is_target = isTarget, is_trainee = isTrainee, key = key, may_park = mayPark, name = name, office_id = officeId,
        primary_fax = primaryFax, primary_phone = primaryPhone, principal_key = principalKey, short_key = shortKey,
        short_name = shortName, state = state, type = type, uber_phone = uberPhone,
    )
}
