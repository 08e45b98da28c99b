/*
 * Builds domain fixtures for the use case tests. testUser, testGroup and testOffice fill every
 * constructor parameter with fixed neutral values and expose only the few a test varies, and
 * testUserRepository serves them through a UserRepository made with java.lang.reflect.Proxy. The
 * proxy dispatches on the method name alone, so overloads of one name share an answer. Any
 * unlisted name throws UnsupportedOperationException, including toString, equals and hashCode,
 * which a proxy also routes to its handler. observeUser, observeAgentDutyStatus and observeOffice
 * each answer a new MutableStateFlow whose value nothing changes. observeGroup emits the group
 * whose key equals its first argument, or null when none does.
 */
package com.garbeno.core.domain.model

import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import java.lang.reflect.Proxy

/** Test data for the domain tests: a user and groups with only the fields a test sets. */
fun testUser(
    experiments: Set<String> = emptySet(),
    flags: List<String>? = null,
    uberconferenceId: String? = null,
    timezone: String? = null,
) = User(
    allowCallAi = null, avatarType = null, callerId = "+15550100", callLocation = UserCallLocation.Unknown,
    canRecord = false, canSms = true, coaching = false, companyId = 1L, country = "US", dateFirstLogin = null,
    deviceUsername = null, devicePhoneNumber = null, displayCallerId = "(555) 0100", displayPrimaryFax = null,
    displayName = "Alice", doNotDisturb = false, dutyStatusReason = null, extension = null, firstName = "Alice",
    flags = flags, groupDetails = null, imageUrl = "", isAdmin = false, isAvailable = true, isCompanyAdmin = false,
    isDialpadistan = false, isFree = false, isPersonalWorkingHoursOn = false, jobTitle = null, key = "user-1",
    language = "en", lastModified = 0L, lastName = null, muted = false, officeCallRecordingEnabled = false,
    officeKey = "office-1", onDutyStatus = null, planState = null, presence = Presence.ONLINE, primaryFax = null,
    primaryEmail = null, ringDuration = null, shortKey = "1:1", snoozeDuration = null, snoozeEndTime = null,
    statusMessage = null, timezone = timezone, theme = "", uberconferenceId = uberconferenceId,
    uberconferenceUrl = null, uberPhone = "", experiments = experiments, userId = 1L,
)

/**
 * The key also serves as id, name, displayName and tabName, so a test names a group by one string.
 * isTarget defaults to true and the user operates the group by default, so a group counts as an
 * eligible call target unless a test turns one of these off. isTarget may also be null.
 */
fun testGroup(key: String, type: GroupType?, isTarget: Boolean? = true, isUserOperatorOfGroup: Boolean = true) = Group(
    blockCallerIdDisabled = false, id = key, callerId = null, country = null, didsDetails = null,
    displayCallerId = null, displayName = key, displayPrimaryFax = null, displayPrimaryPhone = null,
    displayUberPhone = null, extension = null, groupId = null, imageUrl = null, isTarget = isTarget,
    isUserOperatorOfGroup = isUserOperatorOfGroup, key = key, name = key, officeId = null, primaryPhone = null,
    primaryFax = null, principalKey = null, setCallerIdDisabled = null, shortKey = null, shortName = null,
    state = null, tabName = key, type = type, uberPhone = null,
)

/**
 * Uses the id "office-1", the same string as testUser's officeKey, and makes the user an operator.
 * Only the off-duty reasons vary, and they are passed on as given.
 */
fun testOffice(offDutyReasons: List<Office.DutyStatusReason>) = Office(
    id = "office-1", callerId = null, displayName = "Office", tabName = "Office", displayCallerId = null,
    displayUberPhone = null, extension = null, primaryPhone = null, imageUrl = null, isUserOperator = true,
    offDutyReasons = offDutyReasons, phoneNumbers = null, allowCcAdminUpdateAgentStatus = false,
    allowCcSupervisorUpdateAgentStatus = false, canBlockCallerId = false, canUserDeletePersonalFeed = false,
    canUserOnlyPark = false, canUserUseOfficeAndGroupsCallerId = false,
)

/** A UserRepository that answers the observe members the use cases read; any other member fails the test. */
fun testUserRepository(
    user: User = testUser(),
    groups: List<Group> = emptyList(),
    agentDutyStatus: AgentDutyStatus = AgentDutyStatus.Available,
    office: Office? = null,
): UserRepository = Proxy.newProxyInstance(
    UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java),
) { _, method, args ->
    when (method.name) {
        "observeUser" -> MutableStateFlow(user)
        "observeGroups" -> flowOf(groups)
        "observeGroup" -> flowOf(groups.firstOrNull { it.key == args!![0] })
        "observeAgentDutyStatus" -> MutableStateFlow(agentDutyStatus)
        "observeOffice" -> MutableStateFlow(office)
        else -> throw UnsupportedOperationException(method.name)
    }
} as UserRepository
