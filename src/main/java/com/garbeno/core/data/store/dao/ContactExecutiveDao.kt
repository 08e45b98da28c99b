/*
 * Declares ContactExecutive storage, adding a lookup by key to BaseDao.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.ContactExecutive

interface ContactExecutiveDao: BaseDao<ContactExecutive> {

    suspend fun findByKey(key: String): List<ContactExecutive>

}
