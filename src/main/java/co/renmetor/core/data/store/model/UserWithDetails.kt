/*
 * Bundles one stored user with its checksum, company, phone-number records and groups, and
 * rebuilds the network User model from them. At construction it derives the DID numbers, the phone
 * numbers and the office group from the raw lists. asNetworkModel then reads those derived values
 * and the user's own fields to fill every network field, converting nested company, groups and
 * device through their own mappers.
 */
package co.renmetor.core.data.store.model

import co.renmetor.core.data.network.model.DidDetail
import co.renmetor.core.data.network.model.PhoneDetail

/**
 * Only the constructor parameters take part in equals, hashCode and copy; the body properties are
 * derived again whenever an instance is built, including through copy.
 */
data class UserWithDetails(
    val checksum: UserChecksum?,

    val company: Company?,

    val user: User,

    val phoneNumbers: List<PhoneNumber>,

    val groups: List<Group>
) {
    /**
     * Keeps the phoneNumbers entries whose number is in user.dids, in phoneNumbers order. For
     * example, with dids holding "+1555" and records for "+1555" and "+1666", only the first is
     * kept. Duplicate records are all kept.
     */
    val didDetails: List<PhoneNumber> = phoneNumbers.filter { user.dids.contains(it.number) }
    /**
     * Uses the same filter as didDetails, but against user.phones; a number listed in both dids
     * and phones shows up in both lists.
     */
    val phoneDetails: List<PhoneNumber> = phoneNumbers.filter { user.phones.contains(it.number) }
    /**
     * Takes the first group whose key equals user.officeKey, so later matches are ignored; the
     * result is null when no group matches.
     */
    val office: Group? = groups.firstOrNull { it.key == user.officeKey }

    /**
     * Builds the network User from the derived lists and the stored fields; nothing here changes
     * the receiver.
     */
    fun asNetworkModel(): co.renmetor.core.data.network.model.User {
        // A null areaCode or label becomes an empty string here, and both extension and number
        // take the record's number.
        val didDetails = didDetails.map {
            DidDetail(
                areaCode = it.areaCode ?: "",
                country = it.country,
                display = it.display,
                extension = it.number,
                isFree = it.isTollfree,
                label = it.label ?: "",
                number = it.number
            )
        }

        // PhoneDetail keeps label as it is, null included, unlike the DID mapping above.
        val phoneDetails = phoneDetails.map {
            PhoneDetail(
                country = it.country,
                display = it.display,
                label = it.label,
                messages_notification = it.messages_notification,
                number = it.number
            )
        }

        // A null companyId is sent as -1L. officeOperatorGroups holds only the groups flagged
        // isUserOperatorOfGroup. dids and phones are copied into lists with toList. Company,
        // office, groupDetails and userDevice are mapped only when they are not null.
        return co.renmetor.core.data.network.model.User(
            abbr = user.abbr,
            admin_call_recording = user.adminCallRecording,
            admin_call_recording_override = user.adminCallRecordingOverride,
            allow_callai = user.allowCallai,
            autodialer_enabled = user.autodialerEnabled,
            avatar_type = user.avatarType,
            callerid = user.callerId,
            can_record = user.canRecord,
            canSms = user.canSms,
            company = company?.toNetworkModel(),
            companyId = user.companyId ?: -1L,
            connected_endpoint = user.connectedEndpoint,
            country = user.country,
            date_first_login = user.dateFirstLogin,
            date_modified = user.dateModified,
            dial_string = user.dialString,
            dids = user.dids.toList(),
            didsDetails = didDetails,
            display_callerid = user.displayCallerId,
            display_name = user.displayName,
            display_primary_phone = user.displayPrimaryPhone,
            display_uber_phone = user.displayUberPhone,
            display_uberconference_number = user.displayUberconferenceNumber,
            duty_setter_state = user.dutySetterState,
            dnd = user.doNotDisturb,
            emails = user.emails,
            experiments = user.experiments,
            first_name = user.firstName,
            groupDetails = user.groupDetails?.map { it.asNetworkModel() },
            has_callai = user.hasCallai,
            id = user.id,
            image_url = user.imageUrl,
            international_calling_disabled = user.internationalCallingDisabled,
            is_admin = user.isAdmin,
            isAvailable = user.isAvailable,
            is_beta_tester = user.isBetaTester,
            is_call_center_operator = user.isCallCenterOperator,
            is_dialpadistan = user.isDialpadistan,
            is_free = user.isFree,
            is_google_admin = user.isGoogleAdmin,
            is_managing = user.isManaging,
            is_microsoft_admin = user.isMicrosoftAdmin,
            isOnDuty = user.isOnDuty,
            is_online = user.isOnline,
            is_operator = user.isOperator,
            is_regional_admin = user.isRegionalAdmin,
            is_super_admin = user.isSuperAdmin,
            ivr_language = user.ivrLanguage,
            job_title = user.jobTitle,
            key = user.key,
            language = user.language,
            last_name = user.lastName,
            _locale = user.locale,
            _location = user.location,
            _muted = user.muted,
            name = user.name,
            no_answer_action = user.noAnswerAction,
            office = office?.asNetworkModel(),
            officeId = user.officeId,
            officeKey = user.officeKey,
            officeOperatorGroups = groups.filter { it.isUserOperatorOfGroup }.map { it.asNetworkModel() },
            phones = user.phones.toList(),
            phonesDetails = phoneDetails,
            pin = user.pin,
            presence = user.presence,
            primary_email = user.primaryEmail,
            primary_phone = user.primaryPhone,
            ring_seconds = user.ringSeconds,
            ring_settings = user.ringSettings,
            short_key = user.shortKey,
            short_name = user.shortName,
            state = user.state,
            theme = user.theme,
            user_device = user.userDevice?.asNetworkUserDevice(),
            uber_phone = user.uberPhone,
            uberconference_id = user.uberconferenceId,
            uberconference_line_type = user.uberconferenceLineType,
            uberconference_number = user.uberconferenceNumber,
            uberconference_pin = user.uberconferencePin,
            uberconference_tos_accepted = user.uberconferenceTosAccepted,
            uberconference_url = user.uberconferenceUrl,
            user_id = user.userId,
            user_pin = user.userPin
        )
    }
}
