package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Group
import co.renmetor.db.entity.User
import co.renmetor.db.entity.UserWithRelationalObjects
import kotlinx.coroutines.flow.Flow

/** The signed-in user of the legacy store: one row of the User table. */
@Dao
interface UserDao {

    @Query("SELECT * FROM User LIMIT 1")
    fun observeCurrentUser(): Flow<User?>

    @Transaction
    @Query("SELECT * FROM User LIMIT 1")
    fun observeUserWithRelationalObjects(): Flow<UserWithRelationalObjects?>

    /** The signed-in user with what hangs off it (its office and groups), as the search's rows read it. */
    fun observeActiveWithOrganization(): Flow<UserWithRelationalObjects?> = observeUserWithRelationalObjects()

    @Upsert
    suspend fun upsert(user: User)

    @Query("DELETE FROM User")
    suspend fun deleteAll()

    @Query("UPDATE User SET muted = :muted")
    suspend fun updateMute(muted: Boolean)

    @Query("UPDATE User SET statusMessage = :statusMessage")
    suspend fun updateStatusMessage(statusMessage: String?)

    /** The number of rows changed (the one user's, or none). */
    @Query("UPDATE User SET connectedEndpoint = :connectedEndpoint")
    suspend fun updateEndpoint(connectedEndpoint: String): Int

    @Query("UPDATE User SET office = :office")
    fun updateOffice(office: Group)

    @Query("UPDATE User SET operatorGroups = :operatorGroups")
    fun updateOperatorGroups(operatorGroups: List<Group>)

    /**
     * Stores the user and makes it the current [User.instance]. daoClient is the store that holds
     * this DAO.
     */
    suspend fun saveUser(user: User, daoClient: DaoClient) {
        upsert(user)
        User.setInstance(user)
    }
}
