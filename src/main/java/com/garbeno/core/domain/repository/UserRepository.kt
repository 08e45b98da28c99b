/*
 * Declares the contract for reading and changing the signed-in user's data: profile, own and
 * caller-id phone numbers, groups, company and office, call locations, devices, do-not-disturb,
 * availability, notifications and logout. Reads are exposed as streams typed either as SharedFlow
 * or as plain Flow, while one-shot reads and all writes are suspend functions. Most writes return
 * a Boolean, but deleteGroup, saveSetting and setOnDuty return nothing.
 */
package com.garbeno.core.domain.repository

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow

import android.content.Context

import com.garbeno.core.data.network.model.UserDevice
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.CoachingTeam
import com.garbeno.core.domain.model.Company
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupDetails
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.GroupWithAvailability
import com.garbeno.core.domain.model.Office
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.model.UserDeviceConfiguration
import com.garbeno.core.domain.model.UserDndDetails

interface UserRepository {
    // user
    fun observeUser(): SharedFlow<User>
    /**
     * One-shot suspend read, as opposed to the continuous observeUser stream.
     */
    suspend fun fetchUser(): User
    suspend fun getUserId(): String
    /**
     * Emits the sealed UserState, either LoggedOut or LoggedIn with stored details.
     */
    fun observeUserState(): SharedFlow<UserState>

    fun getPhoneNumbers(): Flow<List<PhoneNumber>>
    fun observeOwnPhoneNumbers(): Flow<List<PhoneNumber>>
    fun observeCallerIdNumbers(): Flow<List<PhoneNumber>>

    // caller ids
    suspend fun updateCallerId(key: String, number: String): Boolean

    suspend fun isPhoneNumberValid(phoneNumber: String): Boolean

    // agent duty status
    fun observeAgentDutyStatus(): SharedFlow<AgentDutyStatus>
    fun observeAvailableGroups(): SharedFlow<List<GroupWithAvailability>>

    // group
    fun observeGroups(): Flow<List<Group>>
    /**
     * The emitted Group is nullable, so collectors must handle a null value.
     */
    fun observeGroup(key: String): Flow<Group?>
    /**
     * Because the keys come as a Set, duplicate keys are already collapsed before the call.
     */
    fun observeGroupsByKeys(keys: Set<String>): Flow<Map<String, Group>>
    fun observeGroupsWithAvailability(): SharedFlow<List<GroupWithAvailability>>
    fun observeGroupDetails(key: String): Flow<GroupDetails?>
    fun observeGroupAvailable(groupId: String): Flow<Boolean>
    fun observeGroupNotifications(groupId: String): Flow<Boolean>
    fun observeGroupMuted(id: String): Flow<Boolean>
    fun observeGroupStyles(): SharedFlow<Map<String, GroupStyle>>
    suspend fun fetchGroupStyle(id: String): GroupStyle?
    fun observeAllGroups(): Flow<List<Group>>

    suspend fun deleteGroup(key: String)

    // company
    fun observeCompany(): SharedFlow<Company?>
    fun observeOffice(): SharedFlow<Office?>
    /**
     * The list itself is nullable, so null and an empty list are two separate cases to handle.
     */
    fun observeCoachingTeams(): SharedFlow<List<CoachingTeam>?>

    // call locations
    fun observeUserCallLocation(): Flow<UserCallLocation?>
    fun observeUserDevices(): Flow<List<UserDevice>>
    fun observeDeviceConfiguration(): Flow<UserDeviceConfiguration?>
    suspend fun hasPendingSync(): Boolean

    // DND
    suspend fun setDoNotDisturb(isOn: Boolean): Boolean
    fun observeDndDetails(): Flow<UserDndDetails?>
    /**
     * Takes only a key and no value to store.
     */
    suspend fun saveSetting(key: String)

    // availability
    suspend fun setAvailable(isOn: Boolean): Boolean
    fun observeSignedIn(): Flow<Boolean>

    suspend fun setMuted(isMuted: Boolean): Boolean
    suspend fun setSoundEnabled(isOn: Boolean): Boolean

    // This device's notifications (read through observeDeviceConfiguration), called by the settings' rows
    suspend fun setMessagesNotification(isOn: Boolean): Boolean
    suspend fun setChannelMessagesNotification(isOn: Boolean): Boolean
    suspend fun setMissedCallsNotification(isOn: Boolean): Boolean
    suspend fun setVoicemailsNotification(isOn: Boolean): Boolean

    //exit
    suspend fun logout(context: Context): Boolean
    /**
     * The only write that is neither suspend nor returns a result.
     */
    fun setOnDuty(isOnDuty: Boolean)
}
