package com.garbeno.core.domain.repository

import Oi.C_2
import Oi.g_2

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

/**
 * Access to the current user's profile, numbers, groups, company, devices and settings. Members
 * named observe return at once; the fetch, update, set and logout members suspend.
 */
interface UserRepository {
    // user
    fun observeUser(): C_2<User>
    suspend fun fetchUser(): User
    suspend fun getUserId(): String
    /**
     * Emits UserState, which is either LoggedOut or LoggedIn carrying the loaded UserWithDetails.
     */
    fun observeUserState(): C_2<UserState>

    fun getPhoneNumbers(): g_2<List<PhoneNumber>>
    fun observeOwnPhoneNumbers(): g_2<List<PhoneNumber>>
    fun observeCallerIdNumbers(): g_2<List<PhoneNumber>>

    // caller ids
    suspend fun updateCallerId(key: String, number: String?): Boolean

    suspend fun isPhoneNumberValid(phoneNumber: String): Boolean

    // agent duty status
    fun observeAgentDutyStatus(): C_2<AgentDutyStatus>
    fun observeAvailableGroups(): C_2<List<GroupWithAvailability>>

    // group
    fun observeGroups(): g_2<List<Group>>
    /**
     * The result type allows null, so callers must handle a null group.
     */
    fun observeGroup(key: String): g_2<Group?>
    fun observeGroupsByKeys(keys: Set<String>): g_2<Map<String, Group>>
    fun observeGroupsWithAvailability(): C_2<List<GroupWithAvailability>>
    fun observeGroupDetails(key: String): g_2<GroupDetails?>
    fun observeGroupAvailable(groupId: String): g_2<Boolean>
    fun observeGroupNotifications(groupId: String): g_2<Boolean>
    fun observeGroupMuted(id: String): g_2<Boolean>
    fun observeGroupStyles(): C_2<Map<String, GroupStyle>>
    suspend fun fetchGroupStyle(id: String): GroupStyle?
    fun observeAllGroups(): g_2<List<Group>>

    suspend fun deleteGroup(key: String)

    // company
    fun observeCompany(): C_2<Company?>
    fun observeOffice(): C_2<Office?>
    /**
     * A null list and an empty list are separate results here.
     */
    fun observeCoachingTeams(): C_2<List<CoachingTeam>?>

    // call locations
    fun observeUserCallLocation(): g_2<UserCallLocation?>
    fun observeUserDevices(): g_2<List<UserDevice>>
    fun observeDeviceConfiguration(): g_2<UserDeviceConfiguration?>
    suspend fun hasPendingSync(): Boolean

    // DND
    suspend fun setDoNotDisturb(isOn: Boolean): Boolean
    fun observeDndDetails(): g_2<UserDndDetails?>
    suspend fun saveSetting(key: String)

    // availability
    suspend fun setAvailable(isOn: Boolean): Boolean
    fun observeSignedIn(): g_2<Boolean>

    suspend fun setMuted(isMuted: Boolean): Boolean
    suspend fun setSoundEnabled(isOn: Boolean): Boolean

    //exit
    suspend fun logout(context: Context): Boolean
    /**
     * Unlike the other setters this neither suspends nor returns a result, so it can be called
     * outside a coroutine.
     */
    fun setOnDuty(isOnDuty: Boolean)
}
