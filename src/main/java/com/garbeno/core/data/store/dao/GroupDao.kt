package com.garbeno.core.data.store.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garbeno.core.data.store.model.Group
import com.garbeno.core.data.store.model.GroupWithOperator
import com.garbeno.core.data.store.model.MemberOfCoachingTeam
import com.garbeno.core.data.store.model.OperatorOfGroup
import kotlinx.coroutines.flow.Flow

@Dao
interface GroupDao : BaseDao<Group> {
    @Query("SELECT * FROM `Group`")
    suspend fun getAll(): List<Group>

    /**
     * Return the key of a group.
     */
    @Query("SELECT `key` FROM `Group` WHERE id = :id")
    suspend fun getKeyById(id: String): String?

    /**
     * Return the order field of a group.
     */
    @Query("SELECT `order` FROM `Group` WHERE id = :id")
    suspend fun getOrderById(id: String): Long?

    @Query("SELECT * FROM `Group` WHERE id = :id")
    fun observeById(id: String): Flow<Group?>

    @Query("SELECT name FROM `Group` WHERE id = :id")
    suspend fun getNameById(id: String): String?

    @Query("SELECT * FROM `Group` WHERE id IN (:ids)")
    fun observeByIds(ids: Set<String>): Flow<List<Group>>

    /**
     * Emits false both when no group has this id and when the group's isOperator is not 1.
     */
    @Query("SELECT EXISTS (SELECT id FROM `Group` WHERE id = :id AND isOperator = 1)")
    fun observeHasOperator(id: String): Flow<Boolean>

    @Query("SELECT EXISTS (SELECT id FROM `Group` WHERE id = :id)")
    fun observeContainsId(id: String): Flow<Boolean>

    @Query("SELECT * FROM `Group` WHERE isOperator = 1 ORDER BY name ASC")
    fun observeDepartments(): Flow<List<Group>>

    @Query("SELECT * FROM `Group` WHERE isOperator = 1 ORDER BY name ASC")
    fun observeAll(): Flow<List<Group>>

    @Transaction
    @Query("SELECT * FROM `Group` WHERE isOperator = 1 ORDER BY name ASC")
    fun observeWithOperators(): Flow<List<GroupWithOperator>>

    /**
     * Same rows as observeWithOperatorsSorted, but ordered by the `order` column instead of name.
     */
    @Transaction
    @Query("SELECT * FROM `Group` WHERE isOperator = 1 ORDER BY `order`")
    fun observeWithOperatorsOrdered(): Flow<List<GroupWithOperator>>

    @Transaction
    @Query("SELECT * FROM `Group` WHERE isOperator = 1 ORDER BY name")
    fun observeWithOperatorsSorted(): Flow<List<GroupWithOperator>>

    @Transaction
    @Query("SELECT * FROM `Group` ORDER BY name")
    fun observeAllSorted(): Flow<List<Group>>

    @Transaction
    @Query("SELECT * FROM `Group` WHERE id = :id")
    fun observeWithOperatorById(id: String): Flow<GroupWithOperator?>

    /**
     * An empty ids set matches no rows and yields an empty list.
     */
    @Transaction
    @Query("SELECT * FROM `Group` WHERE id IN (:ids)")
    fun observeWithOperatorsByIds(ids: Set<String>): Flow<List<GroupWithOperator>>

    @Query("DELETE FROM `Group`")
    suspend fun deleteGroupDao()

    @Query("DELETE FROM MemberOfCoachingTeam")
    suspend fun deleteAllCoachingTeamMembers()

    @Query("DELETE FROM `Group` WHERE `key` = :key")
    suspend fun deleteGroupByKey(key: String)

    @Query("UPDATE `Group` SET `unread` = `unread` + 1 WHERE `key` = :key")
    suspend fun saveSetting(key: String)

    /**
     * Matches on `key`, not id, so every group sharing this key is reset.
     */
    @Query("UPDATE `Group` SET unread = 0 WHERE `key` = :key")
    suspend fun resetUnread(key: String)

    @Query("DELETE FROM OperatorOfGroup")
    suspend fun deleteAllOperatorGroups()

    /**
     * IGNORE skips entries that conflict with a stored row instead of failing the whole call.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOperatorGroupEntries(vararg items: OperatorOfGroup)

    @Query("UPDATE `Group` SET unread = :unread WHERE `key` = :key")
    suspend fun updateUnread(key: String, unread: Int)

    /**
     * Replaces all operator group IDs by clearing existing entries and inserting the new ones.
     *
     * @param operatorGroups The list of groups to be used for replacing operator group IDs.
     */
    suspend fun replaceAllOperatorIds(operatorGroups: List<Group>) {
        // The delete has to run first. The insert ignores conflicts, so without it old rows would
        // survive next to new ones. An empty list leaves the table empty.
        deleteAllOperatorGroups()
        insertOperatorGroupEntries(*operatorGroups.map { OperatorOfGroup(groupId = it.id) }.toTypedArray())
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCoachingTeamMembers(vararg items: MemberOfCoachingTeam)

    /**
     * Replaces all coaching team memberships by clearing existing entries and inserting the given teams.
     *
     * @param teams The list of groups to be stored as coaching team memberships.
     */
    suspend fun replaceAllCoachingTeamMemberships(teams: List<Group>) {
        // Cleared first so that teams no longer given are dropped.
        deleteAllCoachingTeamMembers()
        insertCoachingTeamMembers(*teams.map { MemberOfCoachingTeam(teamId = it.id) }.toTypedArray())
    }

    /**
     * Replaces every Group row with departments and carries each group's unread count over,
     * matched by key. A key that was not stored before starts at 0.
     */
    suspend fun replaceAllDepartments(departments: List<Group>) {
        // Preserve unread counts for existing groups before deleting
        val existingUnreadCounts = getAll().associateBy { it.key }
        deleteGroupDao()

        // Restore unread counts to newly fetched groups
        val groupsWithUnreadCounts = departments.map { group ->
            group.copy(unread = existingUnreadCounts[group.key]?.unread ?: 0)
        }
        // All fields except unread come from departments, not from the deleted rows.
        update(*groupsWithUnreadCounts.toTypedArray())
    }
}
