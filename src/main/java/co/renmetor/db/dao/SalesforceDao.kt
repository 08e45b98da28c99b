package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import co.renmetor.db.entity.Salesforce
import kotlinx.coroutines.flow.Flow

/** The Salesforce integration row of each contact and target. */
@Dao
interface SalesforceDao {

    @Query("DELETE FROM salesforce WHERE contactKey = :contactKey AND targetKey = :targetKey")
    suspend fun delete(contactKey: String, targetKey: String)

    @Query("DELETE FROM salesforce WHERE contactKey = :contactKey AND targetKey = :targetKey")
    suspend fun deleteByContactKey(contactKey: String, targetKey: String)

    @Query("DELETE FROM salesforce WHERE contactKey = :contactKey AND targetKey = :targetKey")
    suspend fun deleteSalesforce(contactKey: String, targetKey: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(salesforce: Salesforce)

    /** Changes the stored row of the same contact and target; writes nothing when there is none. */
    @Update
    suspend fun update(salesforce: Salesforce)

    @Query("SELECT * FROM salesforce WHERE contactKey = :contactKey AND targetKey = :targetKey")
    fun get(contactKey: String, targetKey: String): Flow<Salesforce?>
}
