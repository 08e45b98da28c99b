/*
 * Implements the user repository by turning the credential store and DAOs into long-lived shared
 * flows, and by sending user and device setting changes to two network APIs. Every derived stream
 * starts from userState: the credentials choose between a logged-out state and the stored user
 * with details, and the other flows map, combine or switch on that cached value. All shared flows
 * start eagerly in externalScope with a replay of one, so readers get the latest value at once.
 * Write methods send a request, save or patch the local copy from the response, log failures and
 * report the outcome as a Boolean.
 */
package com.garbeno.core.data

import android.content.Context
import com.garbeno.core.auth.CredentialStore
import com.garbeno.core.data.network.api.UserApi
import com.garbeno.core.data.network.api.UserDeviceApi
import com.garbeno.core.data.network.api.getUserDevicesFlow
import com.garbeno.core.data.network.api.removePhoneNumber
import com.garbeno.core.data.network.api.setStaticAvatarType
import com.garbeno.core.data.network.model.UserDevice
import com.garbeno.core.data.network.model.User as NetworkUser
import com.garbeno.core.data.store.dao.CompanyDao
import com.garbeno.core.data.store.dao.DutyStatusReasonDao
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.data.store.dao.LicenseDao
import com.garbeno.core.data.store.dao.OfficeDetailsDao
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.data.store.model.UserWithDetails
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.CoachingTeam
import com.garbeno.core.domain.model.Company
import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.domain.model.DutySetter
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupDetails
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.GroupWithAvailability
import com.garbeno.core.domain.model.Office
import com.garbeno.core.domain.model.OnDutyStatus
import com.garbeno.core.domain.model.OperatorTraineeGroupStatus
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.model.UserDeviceConfiguration
import com.garbeno.core.domain.model.UserDndDetails
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.repository.UserState
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.ApiResponseServerError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.core.util.api.ApiResponseUnknownError
import com.garbeno.core.util.api.NetworkBoundResource
import com.garbeno.core.util.responseUserWithChecksum
import com.garbeno.core.util.apiSuccessUserWithChecksum
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Properties are initialized in declaration order, and several of them call observeUser() or
 * observeUserState() while being built. Those getters return fields that must already be set, so
 * userState and user have to stay declared above every property that reads them, or the chain
 * would start from null.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class UserRepositoryImpl(
    private val api: UserApi,
    private val companyDao: CompanyDao,
    private val dutyStatusReasonDao: DutyStatusReasonDao,
    private val groupDao: GroupDao,
    private val officeDetailsDao: OfficeDetailsDao,
    private val userDao: UserDao,
    private val licenseDao: LicenseDao,
    private val getContact: GetContact,
    private val saveUserResponse: SaveUserResponse,
    private val appLog: AppLog,
    private val userDeviceApi: UserDeviceApi,
    private val deviceIdProvider: DeviceIdProvider,
    private val credentialStore: CredentialStore,
    private val getRemoteConfigValue: GetRemoteConfigValueUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val externalScope: CoroutineScope
) : UserRepository {

    /** Exposes authentication state changes for observers */
    private val userState: SharedFlow<UserState> =
        credentialStore.credentials
            .flatMapLatest { credentials ->
                if (credentials == null) {
                    // Without credentials a single LoggedOut is emitted, and flatMapLatest cancels
                    // the previous database observation whenever the credentials change.
                    flowOf(UserState.LoggedOut)
                } else {
                    // Null rows are dropped, so after login nothing is emitted until the stored
                    // user exists. Because userWithDetails keeps only LoggedIn states, a logout
                    // emits nothing there and its replay cache still holds the last logged-in
                    // user.
                    userDao.observeUserWithDetails().filterNotNull().map { UserState.LoggedIn(it) }
                }
            }
            .distinctUntilChanged()
            .shareIn(externalScope, SharingStarted.Eagerly, 1)

    /** Cached user with details, used by derived flows */
    private val userWithDetails: SharedFlow<UserWithDetails> =
        observeUserState().filterIsInstance<UserState.LoggedIn>()
            .map { it.userWithDetails }
            .shareIn(externalScope, SharingStarted.Eagerly, 1)

    /** Extracts domain User from userWithDetails state */
    private val user: SharedFlow<User> =
        userWithDetails.map { it.user.asDomainModel(appLog, it.flags) }
            .shareIn(externalScope, SharingStarted.Eagerly, 1)

    /** Tracks user call location changes for logging */
    private val callLocation: SharedFlow<UserCallLocation> =
        observeUser().map { it.callLocation }
            .distinctUntilChanged()
            .onEach { userCallLocation ->
                appLog.logInfo(TAG, "Call location updated to $userCallLocation")
            }
            .shareIn(externalScope, SharingStarted.Eagerly, 1)

    /** Observes company details for the authenticated user */
    private val company: SharedFlow<Company> =
        userWithDetails.mapNotNull { it.user.companyId }
            .flatMapLatest { companyId -> companyDao.get(companyId) }
            .mapNotNull { it?.toDomainModel() }
            .shareIn(externalScope, SharingStarted.Eagerly, 1)

    /** Combined contact display info */
    private val displayContact: SharedFlow<DisplayContact> = userWithDetails
        .map { it.user.key }
        .flatMapLatest { key ->
            getContact.observeContact(key).filterNotNull()
        }
        .shareIn(externalScope, SharingStarted.Eagerly, 1)

    /** Observes styled group information for groups, operators and the user's office. */
    private val groupStyles: SharedFlow<Map<String, GroupStyle>> = run {
        // officeId is deduplicated so unrelated user updates don't restart the DAO query. A
        // missing office maps to flowOf(null) so the combine below still gets a value and can
        // emit.
        val office = userWithDetails
            .mapLatest { it.user.officeId }
            .distinctUntilChanged()
            .flatMapLatest { officeId -> if (officeId == null) flowOf(null) else groupDao.observeById(officeId) }
        // combine waits until all four sources have emitted once, then rebuilds the whole style
        // map from the latest value of each whenever any of them changes. Groups come from the
        // ordered operator query, and every group is passed as an extra group.
        combine(
            groupDao.observeWithOperatorsOrdered(),
            groupDao.observeAll(),
            observeUser().map { it.isCallParkingEnabled },
            office
        ) { groups, all, canPark, officeGroup ->
            createGroupStyles(
                groups = groups.map { it.group },
                extraGroups = all,
                canPark = canPark,
                parkGroup = officeGroup
            )
        }.shareIn(externalScope, SharingStarted.Eagerly, 1)
    }

    /** Emits coaching teams for the user */
    private val coachingTeams: SharedFlow<List<CoachingTeam>> =
        userWithDetails.map { it.user.id }
            .distinctUntilChanged()
            .flatMapLatest { userId ->
                groupDao.observeAll().map { teams -> teams.map(CoachingTeam::fromStoreModel) }
            }.shareIn(externalScope, SharingStarted.Eagerly, 1)

    /** Operator departments and offices with their availability for the user */
    private val drawerDepartments: SharedFlow<List<GroupWithAvailability>> = run {
        // Built once and reused by every inner flow below; each emission maps the operator groups
        // to domain groups.
        val operatorDeptsOffices = groupDao.observeWithOperators()
            .mapLatest { groups -> groups.map { it.asDomainGroup() } }
        // Each new user value recomputes the unavailable ids and restarts the mapping. For
        // example, if the details mark g1 unavailable and give g2 any other status, groups g1 and
        // g2 become (g1, false) and (g2, true).
        userWithDetails.flatMapLatest { details ->
            val unavailableGroupIds = details.unavailableGroupIds()
            operatorDeptsOffices.map { groups ->
                groups.map { GroupWithAvailability(it, it.id !in unavailableGroupIds) }
            }
        }.shareIn(externalScope, SharingStarted.Eagerly, 1)
    }

    /** Non-digital groups the user belongs to with their availability status */
    private val homeScreenCallCenters: SharedFlow<List<GroupWithAvailability>> =
        combine(
            groupDao.observeWithOperatorsSorted(),
            userWithDetails.distinctUntilChangedBy { it.user.groupDetails }
        ) { groups, details ->
            groups.filter { it.group.isDigital != true }.map {
                // Groups whose isDigital is true are dropped, while false and null are kept.
                // Availability is false only for ids whose detail status is the unavailable
                // constant, and the list is sorted by group name afterwards. The user side is
                // deduplicated by groupDetails, so other user changes don't rebuild the list.
                GroupWithAvailability(
                    group = it.asDomainGroup(),
                    isUserAvailable = it.group.id !in details.unavailableGroupIds()
                )
            }
        }
            .map { groups -> groups.sortedBy { it.group.name } }
            .shareIn(externalScope, SharingStarted.Eagerly, 1)

    /** Tracks the latest licensing event */
    private val licensed: Flow<Boolean> = licenseDao.observeHasAny().distinctUntilChanged()

    /** Agent duty status derived from the latest duty setter and the current user */
    private val agentDutyStatus: SharedFlow<AgentDutyStatus> =
        credentialStore.observeDefaultUserKey()
            .filterNotNull()
            .flatMapLatest { userKey -> userDao.observeDutySetter(userKey) }
            .map { DutySetter.fromString(it?.dutySetter) }
            .combine(observeUser()) { dutySetter, user ->
                DutyParams(
                    isOnDuty = user.isOnDuty,
                    onDutyStatus = user.onDutyStatus,
                    dutyStatusReason = user.dutyStatusReason,
                    dutySetter = dutySetter,
                    rnaExperimentEnabled = user.isCallCenterAgentRnaRejectEnabled,
                    loginLogoutExperimentEnabled = user.isCallCenterLoginLogoutEnabled &&
                            getRemoteConfigValue(RemoteConfigKeys.CONTACT_CENTER_LOGIN_ENABLED)
                )
            }
            .distinctUntilChanged()
            .map {
                // DutyParams is a data class, so the distinctUntilChanged above compares all six
                // fields and this runs only when one of them changes. The login/logout flag needs
                // both the user flag and the remote config value, and && skips the config read
                // when the user flag is false.
                createAgentDutyStatus(
                    isOnDuty = it.isOnDuty,
                    onDutyStatus = it.onDutyStatus,
                    dutyStatusReason = it.dutyStatusReason,
                    dutySetter = it.dutySetter,
                    rnaExperimentEnabled = it.rnaExperimentEnabled,
                    loginLogoutExperimentEnabled = it.loginLogoutExperimentEnabled
                )
            }
            .shareIn(externalScope, SharingStarted.Eagerly, 1)

    /** Emits the user's office details from the local database (null while they are not stored, as the interface's readers take it) */
    private val office: SharedFlow<Office?> =
        userWithDetails.mapNotNull { it.user.officeId }
            .distinctUntilChanged()
            .flatMapLatest { officeId ->
                combine(
                    officeDetailsDao.get(officeId),
                    dutyStatusReasonDao.getAll(),
                    groupDao.observeWithOperatorById(officeId),
                    observeUser().map { it.isCallParkingEnabled }
                ) { details, reasons, group, canPark ->
                    OfficeMapper(officeId).toOffice(details, reasons, group, canPark)
                }
            }
            .distinctUntilChanged()
            .shareIn(externalScope, SharingStarted.Eagerly, 1)

    /** Context for work launched in the external scope, isolated from sibling failures */
    val launchContext: CoroutineContext
        get() = dispatcher + SupervisorJob()

    /**
     * Each observe method hands out the same eagerly shared instance, so any number of collectors
     * share one upstream and get the replayed latest value.
     */
    override fun observeUserState(): SharedFlow<UserState> = userState

    /**
     * Maps each stored user to the domain model together with its flags.
     */
    override fun observeUser(): SharedFlow<User> = user

    /**
     * Users without a companyId, and companies the DAO doesn't return, produce no emission.
     */
    override fun observeCompany(): SharedFlow<Company> = company

    /**
     * A user without an officeId emits nothing here, so a reader waits or sees the last replayed
     * office. Otherwise OfficeMapper builds the value from the office details, all duty status
     * reasons, the office group and the parking flag.
     */
    override fun observeOffice(): SharedFlow<Office?> = office

    /**
     * Restarts the observation of all groups each time the user id changes, and maps every group
     * through CoachingTeam.fromStoreModel.
     */
    override fun observeCoachingTeams(): SharedFlow<List<CoachingTeam>> = coachingTeams

    override fun observeGroupStyles(): SharedFlow<Map<String, GroupStyle>> = groupStyles

    override fun observeGroupsWithAvailability(): SharedFlow<List<GroupWithAvailability>> = homeScreenCallCenters

    override fun observeAvailableGroups(): SharedFlow<List<GroupWithAvailability>> = drawerDepartments

    /**
     * Logs a call location only when it differs from the previous one, because of the
     * distinctUntilChanged before the log step.
     */
    override fun observeUserCallLocation(): Flow<UserCallLocation> = callLocation

    /**
     * Not shared: each call returns a new flow straight from the device API.
     */
    override fun observeUserDevices(): Flow<List<UserDevice>> = userDeviceApi.getUserDevicesFlow()

    override fun observeAgentDutyStatus(): SharedFlow<AgentDutyStatus> = agentDutyStatus

    /**
     * Follows the contact for the current user key; null contacts are skipped, so nothing is
     * emitted until one is stored.
     */
    fun observeDisplayContact(): SharedFlow<DisplayContact> = displayContact

    /**
     * Reports whether any license row is stored. This flow is not shared, so each collector runs
     * its own DAO query.
     */
    override fun observeSignedIn(): Flow<Boolean> = licensed

    /**
     * A new mapper is created for each emission, and mapLatest drops a mapping still running when
     * a newer user arrives.
     */
    override fun getPhoneNumbers(): Flow<List<PhoneNumber>> =
        userWithDetails.mapLatest { PhoneNumbersMapper()(it) }

    override fun observeOwnPhoneNumbers(): Flow<List<PhoneNumber>> =
        userWithDetails.mapLatest { mapDidDetails(it) }

    override fun observeCallerIdNumbers(): Flow<List<PhoneNumber>> =
        userWithDetails.mapLatest { PhonesDetailsMapper()(it) }

    override fun observeDeviceConfiguration(): Flow<UserDeviceConfiguration> =
        userWithDetails.map { it.user.toDeviceConfiguration() }

    override fun observeGroups(): Flow<List<Group>> =
        groupDao.observeWithOperatorsOrdered().map { groups -> groups.map { it.asDomainGroup() } }

    /**
     * Keyed by group id; if the DAO returns two rows with the same id, associate keeps the later
     * one.
     */
    override fun observeGroupsByKeys(keys: Set<String>): Flow<Map<String, Group>> =
        groupDao.observeWithOperatorsByIds(keys).map { groups ->
            groups.associate { it.group.id to it.asDomainGroup() }
        }

    override fun observeGroup(key: String): Flow<Group?> =
        groupDao.observeWithOperatorById(key).map { it?.asDomainGroup() }

    /**
     * True while the local groups table contains the id.
     */
    override fun observeGroupAvailable(id: String): Flow<Boolean> =
        groupDao.observeContainsId(id)

    /**
     * Null when the domain user has no group details or none for this key.
     */
    override fun observeGroupDetails(key: String): Flow<GroupDetails?> =
        observeUser().mapLatest { it.groupDetails?.get(key) }

    override fun observeGroupNotifications(groupId: String): Flow<Boolean> {
        val isInGroup = groupDao.observeContainsId(groupId)
        // An admin always gets true; any other user gets whether the group is in the local table.
        // isInGroup is created once and reused each time the admin flag turns false.
        return userWithDetails.mapLatest { it.user.isAdmin == true }
            .distinctUntilChanged()
            .flatMapLatest { isAdmin ->
                if (isAdmin) flowOf(true) else isInGroup
            }
            .distinctUntilChanged()
    }

    override fun observeAllGroups(): Flow<List<Group>> =
        groupDao.observeWithOperatorsOrdered().mapLatest { groups -> groups.map { it.asDomainGroup() } }

    override fun observeGroupMuted(id: String): Flow<Boolean> {
        // Emits false only while the combined status is DND, and true for every other status.
        return getOperatorTraineeGroupStatus(id).map { it != OperatorTraineeGroupStatus.DND }.distinctUntilChanged()
    }

    private fun getOperatorTraineeGroupStatus(
        groupId: String
    ): Flow<OperatorTraineeGroupStatus> {
        // Each input is deduplicated on its own, so the combiner runs only when the
        // presence/availability pair, the group type or the user's detail status changes. A new
        // TraineeGroupStatusCombiner is created for each call.
        return combine(
            observeUser().map { it.presence to it.isAvailable }.distinctUntilChanged(),
            observeGroup(groupId).map { it?.type }.distinctUntilChanged(),
            observeGroupDetails(groupId).map { it?.status }.distinctUntilChanged(),
            TraineeGroupStatusCombiner()::invokeTyped
        ).distinctUntilChanged()
    }

    /**
     * Emits only once the display contact has a value; each input and the result are deduplicated.
     */
    override fun observeDndDetails(): Flow<UserDndDetails> =
        combine(
            observeDisplayContact().distinctUntilChanged(),
            userWithDetails.map { it.user.noAnswerAction }.distinctUntilChanged(),
            userWithDetails.map { it.user.doNotDisturb }.distinctUntilChanged(),
            ::createDndDetails
        ).distinctUntilChanged()

    /**
     * Reads the device record for this device id. Returns null when the response is not
     * successful, after logging its message, and also when the body or its phone number is
     * missing.
     */
    suspend fun getPhoneNumber(): String? {
        val deviceId = deviceIdProvider.getDeviceId()
        val response = userDeviceApi.getUserDevice(deviceId)

        return if (response.isSuccessful) {
            response.body()?.phone_number
        } else {
            appLog.logError(TAG, "could not get user device: ${response.message()}")
            null
        }
    }

    override suspend fun saveSetting(key: String) {
        groupDao.saveSetting(key)
    }

    override suspend fun setDoNotDisturb(isOn: Boolean): Boolean {
        // Without a device phone number this returns false before any user update is sent.
        val phoneNumber = getPhoneNumber() ?: return false
        // For a phone number N and isOn true, the payload is {messages_notification: {N: {type:
        // phone, checked: true}}}.
        val data = buildSmsForwardingPayload(phoneNumber, isOn)
        try {
            // The saved user and checksum replace the local copy, which pushes the change through
            // userState to every derived flow.
            api.updateCurrentUser(data).responseUserWithChecksum().also {
                saveUserResponse.saveUser(
                    user = it.first,
                    checksum = it.second
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below doesn't turn a cancelled coroutine
            // into a false result; the other setters follow the same pattern.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not change sms forwarding notification", e)
            return false
        }
        return true
    }

    override suspend fun setAvailable(isOn: Boolean): Boolean {
        val data = mapOf("ring_notification" to isOn)
        try {
            val deviceResponse = userDeviceApi.updateUserDevice(data, deviceIdProvider.getDeviceId())
            // The stored flag is written only when the response's device details carry the field,
            // and the requested value is stored, not the returned one. A response without the
            // field still returns true.
            val deviceRingNotification = deviceResponse.device_details?.ring_notification
            if (deviceRingNotification != null) {
                userDao.setAutoAnswerEnabled(isOn)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not change ring notification", e)
            return false
        }
        return true
    }

    override fun setOnDuty(isOnDuty: Boolean) {
        // The work runs in externalScope with launchContext, which builds a new SupervisorJob on
        // each read. The caller gets no result, and failed fetches reach only onFetchFailed, which
        // ignores them.
        externalScope.launch(launchContext) {
            object : NetworkBoundResource<User, NetworkUser>(dispatcher) {
                override fun loadFromDb(): Flow<User> = observeUser()

                /**
                 * A stored user already in the requested state needs no request.
                 */
                override suspend fun shouldFetch(data: User?): Boolean = data?.isOnDuty != isOnDuty

                override suspend fun fetchFromNetwork() = api.updateCurrentUserResult(mapOf("on_duty" to isOnDuty))

                override suspend fun saveCallResult(item: NetworkUser) {
                    saveUserResponse.saveUser(item)
                }

                override suspend fun onFetchFailed(apiResponseError: ApiResponseError<*>?) = Unit
            }.asFlow().collect()
        }
    }

    override suspend fun setMuted(isMuted: Boolean): Boolean {
        val data = mapOf("muted" to isMuted)

        // Retries on network errors with a capped exponential backoff, then makes one last attempt
        val response = run {
            // Worked example: after failed attempts 1 to 4 the delays are 100, 200, 400 and 800
            // ms. The next value would be capped from 1600 to 1000 but is never used. Attempt 5
            // runs after 1500 ms of waiting in total.
            var initialBackoff = 100L
            val maxBackoff = 1000L
            val backoffMultiplayer = 2.0
            val retries = 4
            repeat(retries) {
                val attempt = api.updateCurrentUserResult(data)
                // Any result other than a network error, including a server error, ends the
                // retries at once.
                if (attempt !is ApiNetworkResponseError) return@run attempt
                delay(initialBackoff)
                initialBackoff = (initialBackoff * backoffMultiplayer).toLong().coerceAtMost(maxBackoff)
            }
            // The fifth attempt's result is used whatever it is.
            api.updateCurrentUserResult(data)
        }

        try {
            // Every result other than success rethrows its own error into the catch below.
            val (user, checksum) = when (response) {
                is ApiResponseSuccess -> response.apiSuccessUserWithChecksum()
                is ApiNetworkResponseError -> throw response.error
                is ApiResponseServerError -> throw response.error
                is ApiResponseUnknownError -> throw response.error
            }
            saveUserResponse.saveUser(user!!, checksum)
            // True only when the server's muted value matches the request. Any throwable,
            // cancellation included, is logged and rethrown rather than turned into false.
            return isMuted == user.muted
        } catch (e: Throwable) {
            appLog.logError(TAG, "Unexpected error while trying to update user mute state.", e)
            throw e
        }
    }

    override suspend fun setChannelMessagesNotification(isOn: Boolean): Boolean {
        val data = mapOf("channel_messages_notification" to isOn)
        try {
            val deviceResponse = userDeviceApi.updateUserDevice(data, deviceIdProvider.getDeviceId())
            // Stores the value the server returned, and leaves the local flag alone when the
            // response has no device details or no such field.
            deviceResponse.device_details?.channel_messages_notification?.let {
                userDao.setRecordingEnabled(it)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not change channel messages notification", e)
            return false
        }
        return true
    }

    override suspend fun setMessagesNotification(isOn: Boolean): Boolean {
        val data = mapOf("messages_notification" to isOn)
        try {
            val deviceResponse = userDeviceApi.updateUserDevice(data, deviceIdProvider.getDeviceId())
            val deviceResponseMessageNotification = deviceResponse.device_details?.messages_notification
            // The local push flag takes the server's returned value, and only when the response
            // carries it.
            if (deviceResponseMessageNotification != null) {
                userDao.setPushEnabled(deviceResponseMessageNotification)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not change messages notification", e)
            return false
        }
        return true
    }

    override suspend fun setMissedCallsNotification(isOn: Boolean): Boolean {
        val data = mapOf("missed_call_notification" to isOn)
        try {
            val deviceResponse = userDeviceApi.updateUserDevice(data, deviceIdProvider.getDeviceId())
            val deviceResponseMissedCallsNotification = deviceResponse.device_details?.missed_call_notification
            if (deviceResponseMissedCallsNotification != null) {
                // Writes the requested value once the response shows the field is present.
                userDao.setSilentEnabled(isOn)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not change missed call notification", e)
            return false
        }
        return true
    }

    /**
     * Suspends until the style map has been emitted once, then returns the entry for id, or null.
     */
    override suspend fun fetchGroupStyle(id: String): GroupStyle? =
        observeGroupStyles().first()[id]

    override suspend fun setVoicemailsNotification(isOn: Boolean): Boolean {
        val data = mapOf("voicemail_notification" to isOn)
        try {
            val deviceResponse = userDeviceApi.updateUserDevice(data, deviceIdProvider.getDeviceId())
            // The stored call-waiting flag takes the server's returned voicemail value.
            val voicemailNotification = deviceResponse.device_details?.voicemail_notification
            if (voicemailNotification != null) {
                userDao.setCallWaitingEnabled(voicemailNotification)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not change voicemail notification", e)
            return false
        }
        return true
    }

    override suspend fun updateCallerId(key: String, number: String): Boolean {
        // Suspends until a logged-in user is cached.
        val existingKey = userWithDetails.first().user.key
        val data = hashMapOf<String, Any>(CALLER_ID_KEY to key)

        // The override number is sent only when key equals the user's own key. For the user's own
        // key u1 the body is {caller_id: u1, caller_id_override: number}; for any other key only
        // caller_id is sent.
        if (key == existingKey) {
            data[CALLER_ID_OVERRIDE_KEY] = number
        }
        try {
            api.updateCurrentUser(data).responseUserWithChecksum().also {
                saveUserResponse.saveUser(
                    user = it.first,
                    checksum = it.second
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not set caller id", e)
            return false
        }
        return true
    }

    override suspend fun deleteGroup(key: String) {
        groupDao.deleteGroupByKey(key)
    }

    override suspend fun setSoundEnabled(isOn: Boolean): Boolean {
        val data = mapOf("always_use_voip" to isOn)

        try {
            val userDeviceResponse = userDeviceApi.updateUserDevice(
                request = data,
                deviceId = deviceIdProvider.getDeviceId()
            )
            // Reads always_use_voip at the top level of the response, not inside device details,
            // and stores the requested value.
            val alwaysUseVoip = userDeviceResponse.always_use_voip

            if (alwaysUseVoip != null) {
                userDao.setVideoEnabled(isOn)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not change always use voip", e)
            return false
        }
        return true
    }

    override suspend fun hasPendingSync(): Boolean {
        try {
            // Calls setStaticAvatarType and copies the returned avatar type and image URL into the
            // stored user. Returns false only if the call or the write throws.
            val setAvatar = api.setStaticAvatarType()
            userDao.updateAvatar(
                avatarType = setAvatar.avatar_type,
                imageUrl = setAvatar.image_url
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not remove user avatar", e)
            return false
        }
        return true
    }

    /**
     * Suspends until a logged-in user is cached.
     */
    override suspend fun getUserId(): String = userWithDetails.first().user.id

    override suspend fun fetchUser(): User {
        appLog.logInfo(TAG, "User information is stale or un-expected need to refresh user")
        // A network failure is logged inside loadFromNetwork, which then returns null, so this
        // falls back to the stored user. That fallback suspends until one exists.
        val user = loadFromNetwork()
        return if (user != null) {
            user
        } else {
            appLog.logWarning(TAG, "There was an error fetching user, returning previously stored user")
            observeUser().first()
        }
    }

    override suspend fun isPhoneNumberValid(phoneNumber: String): Boolean {
        try {
            // Returns true when the removePhoneNumber call completes without throwing.
            api.removePhoneNumber(phoneNumber)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not remove user's phoneNumber: $phoneNumber", e)
            return false
        }
        return true
    }

    /**
     * Enables every legacy device notification that is still switched off.
     * Returns false when all of them were already enabled.
     */
    override suspend fun logout(context: Context): Boolean {
        // Reads one snapshot of the device configuration, suspending until a logged-in user is
        // cached.
        val deviceConfiguration = observeDeviceConfiguration().first()
        val pushEnabled = deviceConfiguration.messagesNotification
        val channelMessagesEnabled = deviceConfiguration.channelMessagesNotification
        val silentEnabled = deviceConfiguration.missedCallNotification
        val callWaitingEnabled = deviceConfiguration.voicemailNotification
        if (pushEnabled && channelMessagesEnabled && silentEnabled && callWaitingEnabled) return false

        // The calls run one after another and their Booleans are ignored, so true is returned even
        // if some of these updates fail.
        if (!pushEnabled) setMessagesNotification(true)
        if (!channelMessagesEnabled) setChannelMessagesNotification(true)
        if (!silentEnabled) setMissedCallsNotification(true)
        if (!callWaitingEnabled) setVoicemailsNotification(true)
        return true
    }

    /**
     * Fetches remote user, stores and returns latest user as domain model
     */
    private suspend fun loadFromNetwork(): User? =
        try {
            // saveUser stores the user and checksum and returns the saved record, which is
            // converted to the domain model with its flags.
            api.getCurrentUser().responseUserWithChecksum().let {
                saveUserResponse.saveUser(it.first, it.second)
                    .userWithDetails
                    .run {
                        user.asDomainModel(appLog, flags)
                    }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Returns null after logging, and fetchUser then falls back to the stored user.
            appLog.logError(TAG, "Could not update userWithDetails", e)
            null
        }

    /**
     * Builds the payload used to enable SMS forwarding.
     */
    private fun buildSmsForwardingPayload(
        phoneNumber: String,
        isOn: Boolean,
    ): Map<String, Any> {
        return mapOf(
            MESSAGES_NOTIFICATION_KEY to
                mapOf(
                    phoneNumber to
                        mapOf(
                            "type" to "phone",
                            "checked" to isOn
                        )
                )
        )
    }

    /**
     * Returns IDs of groups marked as unavailable for the user.
     */
    private fun UserWithDetails.unavailableGroupIds(): Set<String> =
        user.groupDetails
            ?.filter { it.status == GROUP_UNAVAILABLE_STATUS }
            ?.map { it.id }
            ?.toSet()
            ?: emptySet()

    companion object {
        // Tags every log line written by this class.
        private val TAG: String = UserRepositoryImpl::class.java.simpleName

        // The group detail status that unavailableGroupIds treats as unavailable.
        private const val GROUP_UNAVAILABLE_STATUS: String = "unavailable"
        private const val MESSAGES_NOTIFICATION_KEY: String = "messages_notification"
        private const val CALLER_ID_KEY: String = "caller_id"
        private const val CALLER_ID_OVERRIDE_KEY: String = "caller_id_override"
    }

    /**
     * Holds the six duty inputs; its generated equals lets agentDutyStatus skip repeated input
     * sets.
     */
    private data class DutyParams(
        val isOnDuty: Boolean,
        val onDutyStatus: OnDutyStatus?,
        val dutyStatusReason: String?,
        val dutySetter: DutySetter?,
        val rnaExperimentEnabled: Boolean,
        val loginLogoutExperimentEnabled: Boolean
    )
}
