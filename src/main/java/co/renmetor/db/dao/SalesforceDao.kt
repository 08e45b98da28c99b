package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * The Salesforce integration row of each contact and target. Written from its callers; no file of the tree declares it.
 */
@Dao
interface SalesforceDao {

    @Query("DELETE FROM salesforce WHERE contactKey = :contactKey AND targetKey = :targetKey")
    suspend fun delete(contactKey: String, targetKey: String)

    @Query("DELETE FROM salesforce WHERE contactKey = :contactKey AND targetKey = :targetKey")
    suspend fun deleteByContactKey(contactKey: String, targetKey: String)

    @Query("DELETE FROM salesforce WHERE contactKey = :contactKey AND targetKey = :targetKey")
    suspend fun deleteSalesforce(contactKey: String, targetKey: String)
}
