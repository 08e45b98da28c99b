/*
 * Adds to the base DAO for user flags a replacement that deletes every stored flag and then
 * inserts the given ones.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.UserFlag

interface UserFlagDao : BaseDao<UserFlag> {
    suspend fun deleteAll()

    suspend fun insertOrReplaceAll(vararg flags: UserFlag)

    suspend fun saveFlags(vararg flags: UserFlag)

    suspend fun replaceAllUserFlags(vararg userFlags: UserFlag) {
        deleteAll()
        insertOrReplaceAll(*userFlags)
    }
}
