/*
 * Turns a stored user record into two domain shapes: a domain User and a UserDeviceConfiguration.
 * asDomainModel works out where the user's current call is connected by matching connectedEndpoint
 * against the attached userDevice's username and phone number. It also derives a country code and
 * replaces nullable fields with defaults such as empty strings, 0L and false.
 * asUserDeviceConfiguration reads only userDevice and its deviceDetails. Neither method writes to
 * the record, so they can be called in any order.
 */
package co.renmetor.core.data.store.model

import co.renmetor.core.domain.model.DutySetterState
import co.renmetor.core.domain.model.UserDeviceConfiguration
import java.util.Locale

/**
 * As a data class, equality and copy cover every constructor field. dids, phones and experiments
 * are mutable collections and can change after construction.
 */
data class User(
    val abbr: String,
    val adminCallRecording: Boolean?,
    val adminCallRecordingOverride: Boolean?,
    val allowCallai: Boolean,
    val autodialerEnabled: Boolean,
    val avatarType: String?,
    val callerId: String?,
    val canRecord: Boolean,
    val canSms: Boolean,
    val companyId: Long?,
    val connectedEndpoint: String?,
    val country: String,
    val dateFirstLogin: Long?,
    val dateModified: Long?,
    val dialString: String?,
    val dids: MutableSet<String>,
    val displayCallerId: String?,
    val displayName: String?,
    val displayPrimaryPhone: String?,
    val displayUberPhone: String?,
    val displayUberconferenceNumber: String?,
    val dutySetterState: String,
    val doNotDisturb: Boolean,
    val emails: List<String>,
    val experiments: MutableList<String>,
    val firstName: String?,
    val groupDetails: List<GroupDetails>?,
    val hasCallai: Boolean,
    val id: String,
    val imageUrl: String?,
    val internationalCallingDisabled: Boolean,
    val isAdmin: Boolean?,
    val isAvailable: Boolean?,
    val isBetaTester: Boolean?,
    val isCallCenterOperator: Boolean?,
    val isDialpadistan: Boolean?,
    val isFree: Boolean?,
    val isGoogleAdmin: Boolean?,
    val isManaging: Boolean?,
    val isMicrosoftAdmin: Boolean?,
    val isOnDuty: Boolean?,
    val isOnline: Boolean?,
    val isOperator: Boolean?,
    val isRegionalAdmin: Boolean?,
    val isSuperAdmin: Boolean?,
    val ivrLanguage: String?,
    val jobTitle: String?,
    val key: String,
    val language: String?,
    val lastName: String?,
    val locale: String?,
    val location: String?,
    val muted: Boolean,
    val name: String?,
    val noAnswerAction: String?,
    val officeId: String?,
    val officeKey: String?,
    val phones: MutableSet<String>,
    val pin: String?,
    val presence: String,
    val primaryEmail: String?,
    val primaryPhone: String?,
    val ringSeconds: Long?,
    val ringSettings: Long?,
    val userDevice: UserDevice?,
    val shortKey: String,
    val shortName: String?,
    val state: String?,
    val theme: String,
    val uberPhone: String,
    val uberconferenceId: String?,
    val uberconferenceLineType: String?,
    val uberconferenceNumber: String?,
    val uberconferencePin: String?,
    val uberconferenceTosAccepted: Boolean,
    val uberconferenceUrl: String?,
    val userId: Long,
    val userPin: Int?
) {

    fun asDomainModel(): co.renmetor.core.domain.model.User {
        val carrierPhoneNumber = userDevice?.phoneNumber
        val username = userDevice?.username
        // A null connectedEndpoint means there is no call, giving CallDoesNotExist. Otherwise the
        // branches below are tried in order and the first match wins.
        val networkType = connectedEndpoint?.let {
            when {
                // Without a username no matching is attempted, so the result is Unknown even when
                // the carrier number would have matched.
                username == null -> {
                    UserCallLocation.Unknown
                }
                // The username is tested before any phone number, so an endpoint containing both
                // is reported as Voip. For example, username "ann" and endpoint "sip:ann@host"
                // give Here(Voip).
                connectedEndpoint.contains(username) -> {
                    UserCallLocation.Here(CallLocationNetworkType.Voip)
                }
                // This is a plain substring test against the device's carrier number.
                carrierPhoneNumber != null && connectedEndpoint.contains(carrierPhoneNumber) -> {
                    UserCallLocation.Here(CallLocationNetworkType.Carrier)
                }
                // The endpoint may hold the carrier number without its leading "0"
                carrierPhoneNumber != null && carrierPhoneNumber.startsWith("0") &&
                    connectedEndpoint.contains(carrierPhoneNumber.substring(1)) -> {
                    // For example, carrier number "0612345678" against endpoint "+31612345678"
                    // fails the full match, but the remainder "612345678" is found, so the result
                    // is Carrier.
                    UserCallLocation.Here(CallLocationNetworkType.Carrier)
                }
                else -> {
                    // A call exists but matches neither this device's username nor its number, so
                    // it is treated as connected somewhere else.
                    UserCallLocation.Elsewhere
                }
            }
        } ?: UserCallLocation.CallDoesNotExist

        // A country of "de" becomes "DE". An empty country falls back to the default locale's
        // country, for example "US" under en_US.
        val countryCode = country.ifEmpty { null }?.uppercase(Locale.getDefault()) ?: Locale.getDefault().country

        // These locals shadow the properties and only apply defaults or renames before the
        // constructor call. For example, key becomes deviceId, callerId becomes remoteCallerId,
        // dateModified becomes lastModified and isFree becomes isFreePlan.
        val allowCallai = allowCallai
        val remoteCallerId = callerId ?: ""
        val canRecord = canRecord
        val canSms = canSms
        val companyId = companyId ?: 0L
        val country = country
        val dateFirstLogin = dateFirstLogin
        val displayCallerId = displayCallerId ?: ""
        val displayName = displayName ?: ""
        val dutySetterState = DutySetterState.fromString(dutySetterState)
        // toSet builds a new set, so duplicates collapse, for example ["a", "a", "b"] gives {a,
        // b}. Later changes to the mutable list do not reach the domain model.
        val experiments = experiments.toSet()
        // A null groupDetails yields an empty list rather than null.
        val groups = groupDetails?.map { it.asDomainModel() } ?: emptyList()
        val imageUrl = imageUrl ?: ""
        val isAdmin = isAdmin ?: false
        val isDialpadistan = isDialpadistan ?: false
        val isFree = isFree ?: false
        val isOnDuty = isOnDuty ?: false
        val key = key
        val lastModified = dateModified ?: 0L
        val muted = muted
        val presenceStatus = presence
        val theme = theme
        val shortId = shortKey
        val uberconferenceId = uberconferenceId
        val uberconferenceUrl = uberconferenceUrl
        val uberPhone = uberPhone
        val userId = userId

        return co.renmetor.core.domain.model.User(
            allowCallai = allowCallai,
            remoteCallerId = remoteCallerId,
            callLocation = networkType,
            canRecord = canRecord,
            canSms = canSms,
            companyId = companyId,
            country = country,
            dateFirstLogin = dateFirstLogin,
            displayRemoteCallerId = displayCallerId,
            displayName = displayName,
            countryCode = countryCode,
            dutySetterState = dutySetterState,
            groups = groups,
            imageUrl = imageUrl,
            isAdmin = isAdmin,
            isDialpadistan = isDialpadistan,
            isFreePlan = isFree,
            isOnDuty = isOnDuty,
            deviceId = key,
            lastModified = lastModified,
            muted = muted,
            presenceStatus = presenceStatus,
            shortId = shortId,
            theme = theme,
            uberconferenceId = uberconferenceId,
            uberconferenceUrl = uberconferenceUrl,
            uberPhone = uberPhone,
            experiments = experiments,
            userId = userId,
        )
    }

    // With no userDevice, every field takes its default. The mode switches alwaysUseVoip,
    // carrierOnly and voipOnly fall back to false, while each notification flag falls back to
    // true, so notifications stay on unless the device details explicitly turn them off.
    // phoneNumber falls back to "".
    fun asUserDeviceConfiguration(): UserDeviceConfiguration = UserDeviceConfiguration(
        alwaysUseVoip = userDevice?.alwaysUseVoip ?: false,
        carrierOnly = userDevice?.carrierOnly ?: false,
        channelNotification = userDevice?.deviceDetails?.channelMessagesNotification ?: true,
        phoneNumber = userDevice?.phoneNumber ?: "",
        messageNotification = userDevice?.deviceDetails?.messagesNotification ?: true,
        missedCallNotification = userDevice?.deviceDetails?.missedCallNotification ?: true,
        ringNotification = userDevice?.deviceDetails?.ringNotification ?: true,
        voiceMailNotification = userDevice?.deviceDetails?.voicemailNotification ?: true,
        voipOnly = userDevice?.voipOnly ?: false
    )
}
