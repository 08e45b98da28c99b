/*
 * Converts a network user response into store entities and writes them to the local store in one
 * transaction, then returns the converted entities. Stored groups are read before the transaction
 * so their unread counts survive the overwrite. Home screen sections are seeded only when none are
 * stored, and the channel sort order is set only when none is stored yet. Licenses are replaced as
 * a whole on every save.
 */
package com.garbeno.core.data

import com.garbeno.core.data.network.model.User
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.data.store.dao.HomeScreenSectionDao
import com.garbeno.core.data.store.dao.LicenseDao
import com.garbeno.core.data.store.dao.RecentSearchTermsDao
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.data.store.dao.UserFlagDao
import com.garbeno.core.data.store.model.ContactWorkingHours
import com.garbeno.core.data.store.model.HomeScreenSection
import com.garbeno.core.data.store.model.RecentSearchTerm
import com.garbeno.core.data.store.model.MemberOfCoachingTeam
import com.garbeno.core.data.store.model.OperatorOfGroup
import com.garbeno.core.data.store.model.UserFlag
import com.garbeno.core.data.store.model.UserWithDetailsAndGroups
import com.garbeno.core.domain.model.ChannelSortOrder
import com.garbeno.core.domain.model.UiStates
import java.time.Instant

/**
 * A saved section order with fewer entries than this is not used; for example, an order of 5
 * entries falls back to the defaults.
 */
private const val MINIMUM_VALID_HOME_SCREEN_SECTION_LIST_SIZE = 6

internal class SaveUserResponseImpl(
    private val contactDao: ContactDao,
    private val groupDao: GroupDao,
    private val homeScreenSectionDao: HomeScreenSectionDao,
    private val userDao: UserDao,
    private val licenseDao: LicenseDao,
    private val transactionRunner: TransactionRunner,
    private val userFlagDao: UserFlagDao,
    private val recentSearchTermsDao: RecentSearchTermsDao,
    private val removeInvalidMappings: RemoveInvalidShadowMappings,
    private val userUiStatesDataStore: UserUiStatesDataStore,
) : SaveUserResponse {

    override suspend fun saveUser(user: User, checksum: String?): UserWithDetailsAndGroups {
        val responseAsEntities = user.asUserWithDetailsAndGroups(checksum)
        // Groups stored before this save, keyed by key, so the unread counts below can come from
        // the local rows rather than the response.
        val groupsMap = groupDao.getAll().associateBy { it.key }
        transactionRunner.runInTransaction {
            userDao.insertUser(responseAsEntities.userWithDetails.user)
            userDao.insertPhoneNumbers(*responseAsEntities.userWithDetails.phoneNumbers.toTypedArray())
            // Search terms are written only when the response carries the field; repeated terms
            // collapse into one entry through toSet.
            user.recent_search_terms?.let { searchTerms ->
                recentSearchTermsDao.saveRecentSearchTerms(
                    searchTerms
                        .map { RecentSearchTerm(term = it) }
                        .toSet()
                )
            }
            // The checksum is written only when it is non-null.
            responseAsEntities.userWithDetails.checksum?.also { userDao.insertChecksum(it) }
            // Each flag becomes one row pairing the user key with that flag.
            userFlagDao.insertOrReplaceAll(*responseAsEntities.userWithDetails.flags.map { UserFlag(user.key, it) }.toTypedArray())
            with(responseAsEntities.operatorGroups) {
                // Rows are written (insert or replace) with their stored unread count (0 for groups
                // not stored before), so the response does not reset it; then they are marked as
                // the user's operator groups.
                groupDao.insert(*map { it.copy(unread = groupsMap[it.key]?.unread ?: 0) }.toTypedArray())
                groupDao.insertOperatorGroupEntries(*map { OperatorOfGroup(groupId = it.id) }.toTypedArray())
            }
            // Coaching teams may be null, and then nothing is written; otherwise they keep their
            // stored unread counts like operator groups, then are marked as the user's teams.
            with(responseAsEntities.coachingTeams) {
                this?.let { teams ->
                    groupDao.insert(*teams.map { it.copy(unread = groupsMap[it.key]?.unread ?: 0) }.toTypedArray())
                    groupDao.insertCoachingTeamMembers(*teams.map { MemberOfCoachingTeam(teamId = it.id) }.toTypedArray())
                }
            }

            responseAsEntities.workingHours?.also {
                contactDao.insertWorkingHours(ContactWorkingHours(user.key, it))
            }

            user.forward_to_contact?.also {
                contactDao.insertBaseContacts(it.asStoreModel())
            }

            // Offset values are epoch milliseconds turned into Instant; stale-offset removal runs
            // only when at least one offset is present.
            val offsetDates = user.shadow_mapping_offset_dates.orEmpty()
            if (offsetDates.isNotEmpty()) {
                removeInvalidMappings.removeStaleOffsets(
                    offsetDates.mapValues { entry -> Instant.ofEpochMilli(entry.value.toLong()) }
                )
            }

            // Seed the home screen sections when none are stored yet, from the user's saved order or the defaults
            if (homeScreenSectionDao.count() == 0) {
                // Each saved entry's position becomes its order, so the third entry gets order 2.
                // Expansion is copied from a stored section of the same type, or true. When
                // ui_states, leftbar or order is missing or too short, the default sections are
                // written instead, all expanded.
                user.ui_states?.leftbar?.order?.takeIf { it.size >= MINIMUM_VALID_HOME_SCREEN_SECTION_LIST_SIZE }
                    ?.let { order ->
                        with(homeScreenSectionDao.getAll()) {
                            homeScreenSectionDao.update(
                                *order.mapIndexed { index, section ->
                                    HomeScreenSection(
                                        isExpanded = find { it.type == section }?.isExpanded ?: true,
                                        order = index,
                                        type = section,
                                    )
                                }.toTypedArray()
                            )
                        }
                    } ?: UiStates.createDefaultUiStates().homeScreenSections
                    .mapIndexed { index, section ->
                        HomeScreenSection(
                            isExpanded = true,
                            order = index,
                            type = section.type.value,
                        )
                    }.toTypedArray().let { homeScreenSectionDao.update(*it) }
            }

            // Any exception, including the one from !! when sorting_channels is missing, leaves
            // sortOrder null, so no order is stored.
            val sortOrder: ChannelSortOrder? = try {
                ChannelSortOrder.fromString(user.ui_states?.leftbar?.sorting_channels!!)
            } catch (e: Exception) {
                null
            }

            sortOrder?.also {
                if (!userUiStatesDataStore.hasChannelsSortOrderValue()) {
                    // only if we dont have an internal order yet
                    userUiStatesDataStore.setSortOrder(it)
                }
            }

            // Licenses from the response replace all stored ones.
            licenseDao.replaceAll(user.asLicenses())
        }
        // The returned entities are the converted response, so their groups carry the response's
        // unread values, not the preserved ones written above.
        return responseAsEntities
    }
}
