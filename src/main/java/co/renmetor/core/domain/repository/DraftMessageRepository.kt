package co.renmetor.core.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * Domain layer interface for draft message repositories.
 * Provides access to draft messages data stored locally.
 */
interface DraftMessageRepository {

    /**
     * Inserts or updates a draft message in the local database.
     *
     * @param contactKey The message associated contact.
     * @param targetKey The message associated target.
     * @param text The draft message content.
     */
    suspend fun insert(contactKey: String, targetKey: String, text: String)

    /**
     * Removes all draft messages associated with the given key and target.
     *
     * @param contactKey The message associated contact.
     * @param targetKey The message associated target.
     */
    suspend fun remove(contactKey: String, targetKey: String)

    /**
     * Return the draft message associated to the contactKey and targetKey
     *
     * @param contactKey The message associated contact.
     * @param targetKey The message associated target.
     * @return a flow with the draft message
     */
    fun get(contactKey: String, targetKey: String): Flow<String>

}
