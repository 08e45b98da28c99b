/*
 * Serves the signed-in user's profile, devices, groups and settings from the local database and
 * keeps that data in step with the user and device APIs. Most user reads come from one shared
 * flow. It is keyed by the credential store's default user key, reads the user DAO, and falls back
 * to a network fetch. Group lookups go straight to the group DAO. Writes send a PUT and then store
 * the result through the DAO that the shared flow reads from. Most writes report failure by
 * logging and returning false rather than throwing.
 */
package co.renmetor.core.data

import co.renmetor.core.auth.CredentialStore
import co.renmetor.core.data.network.api.UserApi
import co.renmetor.core.data.network.api.UserDeviceApi
import co.renmetor.core.data.store.dao.GroupDao
import co.renmetor.core.data.store.dao.UserDao
import co.renmetor.core.data.store.model.UserCallLocation
import co.renmetor.core.data.store.model.UserWithDetails
import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.di.AppScope
import co.renmetor.core.di.IODispatcher
import co.renmetor.core.domain.model.Company
import co.renmetor.core.domain.model.DialpadThemeProvider
import co.renmetor.core.domain.model.Group
import co.renmetor.core.domain.model.PhoneNumber
import co.renmetor.core.domain.model.User
import co.renmetor.core.domain.model.UserDeviceConfiguration
import co.renmetor.core.domain.repository.UserRepository
import co.renmetor.core.util.AppLog
import co.renmetor.core.util.DeviceIdProvider
import co.renmetor.core.util.api.NetworkBoundResource
import co.renmetor.core.util.asUserWithDetails
import co.renmetor.core.util.onEachNull
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

@AppScope
class UserRepositoryImpl @Inject constructor(
    private val api: UserApi,
    private val dao: UserDao,
    private val groupDao: GroupDao,
    private val appLog: AppLog,
    private val userDeviceApi: UserDeviceApi,
    private val deviceIdProvider: DeviceIdProvider,
    credentialStore: CredentialStore,
    private val dialpadThemeProvider: DialpadThemeProvider,
    @IODispatcher private val dispatcher: CoroutineDispatcher,
    @AppCoroutineScope private val externalScope: CoroutineScope
) : UserRepository {

    /**
     * Each read of this property builds a new Job on the IO dispatcher. Every launch that passes
     * it therefore gets its own parent job rather than sharing one.
     */
    val coroutineContext: CoroutineContext get() = dispatcher + Job()

    /**
     * Repeated or blank keys are dropped before the DAO is queried. flatMapLatest cancels the
     * previous user's DAO flow when the key changes. Null rows go to loadFromNetwork, which stores
     * the fetched user through the DAO, and filterNotNull keeps them from reaching collectors.
     * With Lazily and replay 1, the upstream starts at the first subscriber, then stays alive in
     * externalScope. Each later subscriber gets the latest user at once.
     */
    private val sharedUser: SharedFlow<UserWithDetails> = credentialStore.defaultUserKey
        .distinctUntilChanged()
        .filterNotNull()
        .filter { it.isNotEmpty() }
        .flatMapLatest { dao.getUser(it) }
        .onEachNull { loadFromNetwork() }
        .filterNotNull()
        .distinctUntilChanged()
        .shareIn(externalScope, SharingStarted.Lazily, 1)

    /**
     * Uses the most recently used device. Devices with no last_used sort after those with one. A
     * user with no devices is logged and emits nothing.
     */
    private val callLocation: SharedFlow<UserCallLocation> = sharedUser
        .map { details ->
            details.devices
                .sortedByDescending { it.device_details?.last_used }
                .map {
                    // The ring timer is widened to Long. For example, a device whose last_used is
                    // newest and whose timer is 30 yields a location with 30L, its caller-id flag
                    // and its phone number, if it has one.
                    UserCallLocation(
                        it.device_call.timer.toLong(),
                        it.device_call.allow_special_caller_id_number,
                        it.device_details?.phone_number
                    )
                }
                .firstOrNull()
                ?: null.also { appLog.e(TAG, "user doesn't have any devices") }
        }
        .filterNotNull()
        .distinctUntilChanged()
        .onEach { appLog.d(TAG, "Call location updated to $it") }
        .shareIn(externalScope, SharingStarted.Lazily, 1)

    init {
        // applies the user's theme to the dialpad once the first user is available
        externalScope.launch(coroutineContext) {
            // first() suspends until a user is emitted, and then the coroutine ends. A theme
            // change on a later user emission is not applied here.
            val theme = sharedUser.filterNotNull()
                .first()
                .user
                .asDomainModel().theme
            dialpadThemeProvider.updateTheme(theme)
        }
    }

    override fun get(): Flow<User> =
        sharedUser.map { it.user.asDomainModel() }

    override fun getCompany(): Flow<Company> = sharedUser
        .map { it.user.company.asDomainModel() }

    /**
     * Unlike the call location, this takes the first device in list order and does not sort by
     * last_used. Missing details fall back to no call recording and a brightness of -1. A user
     * with no devices makes the flow fail with the thrown Throwable.
     */
    override fun getDeviceConfiguration(): Flow<UserDeviceConfiguration> = sharedUser.map {
        it.devices.map { device ->
            UserDeviceConfiguration(
                allowRingNumberChange = device.device_call.allow_special_caller_id_number,
                ringTimeoutInSeconds = device.device_call.timer.toInt(),
                destinationPhoneNumbers = device.device_call.destinations?.asDomainModel() ?: emptyList(),
                recordCallsByDefault = device.device_details?.rcl_default ?: false,
                brightness = device.device_details?.brightness ?: -1
            )
        }.firstOrNull()
            ?: throw Throwable("Device Configuration Not Defined")
    }

    override fun getGroup(key: String): Flow<Group> =
        groupDao.getGroup(key).map { it.asDomainModel() }

    override fun getGroups(): Flow<List<Group>> =
        groupDao.getAllOrderByDisplayName().map { groups -> groups.map { it.asDomainModel() } }

    override fun setUserOnDuty(isOnDuty: Boolean) {
        externalScope.launch(coroutineContext) {
            // The anonymous resource reads through get(), sends the nested settings map with
            // on_duty, and saves the returned user with dao.insert. collect() drives it to
            // completion inside the launched coroutine, so the caller returns at once and sees no
            // errors.
            object : NetworkBoundResource<User, UserWithDetails>(dispatcher) {
                override fun loadFromDb(): Flow<User> = get()

                override suspend fun createCall(): UserWithDetails =
                    api.putMe(mapOf("settings" to mapOf("on_duty" to isOnDuty))).asUserWithDetails()

                override suspend fun saveCallResult(item: UserWithDetails) {
                    dao.insert(item)
                }
            }.asFlow().collect()
        }
    }

    override fun getPhonesDetails(): Flow<List<PhoneNumber>> {
        // mapLatest drops an unfinished mapping when a newer user arrives. Devices without details
        // or without a phone number are skipped.
        return sharedUser.mapLatest {
            it.devices
                .mapNotNull { device ->
                    device.device_details?.phone_number?.asDomainModel()
                }
        }
    }

    override fun getDidDetails(): Flow<List<PhoneNumber>> {
        return sharedUser.mapLatest {
            it.user.did_numbers.map { device ->
                device.number.asDomainModel()
            }
        }
    }

    override fun getPhoneNumbers(): Flow<List<PhoneNumber>> {
        return sharedUser.mapLatest {
            it.devices
                .mapNotNull { device ->
                    device.device_details?.phone_number?.asDomainModel()
                }
        }
    }

    override fun getOffice(): Flow<Group> {
        return sharedUser.mapLatest {
            // first with an always-true predicate takes the first group. If the user has no
            // groups, it throws NoSuchElementException and the flow fails.
            it.user.groups.first {
                true
            }.asDomainModel()
        }
    }

    override fun getOperatorGroups(): Flow<List<Group>> {
        return sharedUser.mapLatest {
            // Only groups with a non-null, non-empty operator_uuid are kept. For example, of
            // groups with uuids "a", "" and null, only the first is returned.
            it.user.groups.mapNotNull { group ->
                if(!group.operator_uuid.isNullOrEmpty()){
                    group.asDomainModel()
                }
                else{
                    null
                }
            }
        }
    }

    override suspend fun getPhoneNumber(): String? {
        // This goes to the device API directly and does not use the cached user. A failed response
        // is logged and gives null, as does a successful one with no body.
        val deviceResponse = userDeviceApi.get(deviceIdProvider.deviceId)
        return if(deviceResponse.isSuccessful){
            deviceResponse.body()?.phone_number
        }
        else{
            null.also { appLog.e(TAG, "could not get user device: ${deviceResponse.errorBody()}") }
        }
    }

    override suspend fun muteCall(isMuted: Boolean) {
        try {
            // Any Throwable is caught and logged without its cause. The caller cannot tell whether
            // the mute reached the server.
            val updatedUserWithDetails = api.putMe(mapOf("muted" to isMuted))
                .asUserWithDetails()
            dao.insert(updatedUserWithDetails)
        } catch (e: Throwable) {
            appLog.e(TAG, "Could not mute")
        }
    }

    override suspend fun containsUberPhoneNumber(phoneNumber: String): Flow<Boolean> {
        return sharedUser.map { userWithDetails ->
            userWithDetails.devices.any {
                // Matching is by substring. The argument "1234" matches a stored number "5551234",
                // and devices without a number count as no match.
                it.device_details?.phone_number?.number?.contains(phoneNumber) ?: false
            }
        }
    }

    override suspend fun setSmsForwardingNotification(isOn: Boolean): Boolean {
        // Without a device phone number, no request is sent and false is returned.
        val phoneNumber = getPhoneNumber() ?: return false
        val body = createSmsForwardingNotificationBody(phoneNumber, isOn)
        return try {
            val userWithDetails = api.putMe(body)
                .asUserWithDetails()
            dao.insert(userWithDetails)
            true
        } catch (e: Exception) {
            appLog.e(TAG, "Could not change sms forwarding notification", e)
            false
        }
    }

    /**
     * Builds a map keyed by the phone number itself. For example, turning it on gives
     * messages_notification → {number → {type: "phone", checked: true}}.
     */
    private fun createSmsForwardingNotificationBody(phoneNumber: String, isOn: Boolean): Map<String, Any>{
        return mapOf(
            "messages_notification" to mapOf(
                phoneNumber to mapOf(
                    "type" to "phone",
                    "checked" to isOn,
                )
            )
        )
    }


    override suspend fun setMessagesNotification(isOn: Boolean): Boolean {
        return try {
            val result = userDeviceApi.put(mapOf("messages_notification" to isOn), deviceIdProvider.deviceId)
            // The local column is updated only when the response carries the field. True is still
            // returned when it does not, so a successful PUT can leave the database unchanged.
            result.device_details?.messages_notification?.let { dao.updateMessagesNotification(it) }
            true
        } catch (e: Exception) {
            appLog.e(TAG, "Could not change messages notification", e)
            false
        }
    }


    override suspend fun setChannelMessagesNotification(isOn: Boolean): Boolean {
        return try {
            val result = userDeviceApi.put(mapOf("channel_messages_notification" to isOn), deviceIdProvider.deviceId)
            // Same pattern as messages: the stored value comes from the response, and only when
            // the response has it.
            result.device_details?.channel_messages_notification?.let { dao.updateChannelMessagesNotification(it) }
            true
        } catch (e: Exception) {
            appLog.e(TAG, "Could not change channel messages notification", e)
            false
        }
    }


    override suspend fun setMissedCallsNotification(isOn: Boolean): Boolean {
        return try {
            val result = userDeviceApi.put(mapOf("missed_call_notification" to isOn), deviceIdProvider.deviceId)
            result.device_details?.missed_call_notification?.let { dao.updateMissedCallNotification(isOn) }
            true
        } catch (e: Exception) {
            appLog.e(TAG, "Could not change missed call notification", e)
            false
        }
    }


    override suspend fun setVoicemailsNotification(isOn: Boolean): Boolean {
        return try {
            val result = userDeviceApi.put(mapOf("voicemail_notification" to isOn), deviceIdProvider.deviceId)
            result.device_details?.voicemail_notification?.let { dao.updateVoicemailNotification(it) }
            true
        } catch (e: Exception) {
            appLog.e(TAG, "Could not change voicemail notification", e)
            false
        }
    }


    override suspend fun setRingNotification(isOn: Boolean): Boolean {
        return try {
            val result = userDeviceApi.put(mapOf("ring_notification" to isOn), deviceIdProvider.deviceId)
            result.device_details?.ring_notification?.let { dao.updateRingNotification(isOn) }
            true
        } catch (e: Exception) {
            appLog.e(TAG, "Could not change ring notification", e)
            false
        }
    }

    override suspend fun setCallerId(key: String, number: String): Boolean {
        // first() suspends until a user has been loaded. This method cannot finish before the
        // shared flow has emitted.
        val userKey = sharedUser.first().user.key
        val body = HashMap<String, Any>()
        body["caller_id"] = key
        // the override number only applies when the caller id is the user's own
        if (key == userKey) {
            body["caller_id_override"] = number
        }
        return try {
            val userWithDetails = api.putMe(body)
                .asUserWithDetails()
            dao.insert(userWithDetails)
            true
        } catch (e: Exception) {
            appLog.e(TAG, "Could not set caller id", e)
            false
        }
    }

    override suspend fun setAlwaysVoip(isOn: Boolean): Boolean =
        try {
            val result = userDeviceApi.put(mapOf("always_use_voip" to isOn), deviceIdProvider.deviceId)
            // Unlike the notification setters, this reads the flag from the top level of the
            // response and not from device_details.
            result.always_use_voip?.let { dao.updateAlwaysUseVoip(isOn) }
            true
        } catch (e: Exception) {
            appLog.e(TAG, "Could not change always use voip", e)
            false
        }

    override fun getCallLocation(): Flow<UserCallLocation> = callLocation

    private suspend fun loadFromNetwork() {
        try {
            // Failures are logged and swallowed, so the shared user flow that calls this is not
            // failed by a network error. Nothing is stored in that case.
            val userWithDetails =
                api.getMe()
                    .asUserWithDetails()
            dao.insert(userWithDetails)
        } catch (e: Exception) {
            appLog.e(TAG, "Could not update userWithDetails")
        }
    }

    companion object {
        /**
         * Log tag used by every appLog call in this class.
         */
        private const val TAG = "UserRepositoryImpl"
    }
}
