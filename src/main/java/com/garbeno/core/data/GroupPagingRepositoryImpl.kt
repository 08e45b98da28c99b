/*
 * Keeps a local store of paging groups in step with the network and exposes it as flows.
 * refreshGroups fetches the group map, converts each entry to a store model using its map key, and
 * replaces the stored rows. getGroup and getGroups only read the dao, so they reflect the last
 * refresh that succeeded.
 */
package com.garbeno.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import com.garbeno.core.data.network.api.GroupPagingApi
import com.garbeno.core.data.network.model.PagingGroup
import com.garbeno.core.data.store.dao.PagingGroupDao
import com.garbeno.core.domain.repository.GroupPagingRepository
import com.garbeno.logging.AppLog

import java.util.concurrent.CancellationException

class GroupPagingRepositoryImpl(
    private val api: GroupPagingApi,
    private val appLog: AppLog,
    private val dao: PagingGroupDao,
    private val transactionRunner: TransactionRunner,
) :
    GroupPagingRepository {

    override suspend fun refreshGroups(): Boolean {
        return try {
            val yealinkPagingGroups = api.getYealinkPagingGroups()
            val pagingGroups = yealinkPagingGroups.map { (groupIdString, pagingGroup) ->
                pagingGroup.asStoreModel(groupIdString)
            }

            // Deleting before inserting replaces the whole set, so groups absent from the response
            // are dropped; both steps run together through the transaction runner.
            transactionRunner.runInTransaction {
                dao.deleteAll()
                dao.insert(*pagingGroups.toTypedArray())
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(tag, "refreshPagingGroups failed", e)
            false
        }
    }

    override fun getGroup(id: Int): Flow<com.garbeno.core.domain.model.PagingGroup?> {
        // Repeated equal rows are dropped before mapping, and a missing id stays null.
        return dao.get(id).distinctUntilChanged().map { it?.asDomainModel() }
    }

    override fun getGroups(): Flow<List<com.garbeno.core.domain.model.PagingGroup>> {
        return dao.getAll().distinctUntilChanged().map { groups -> groups.map { it.asDomainModel() } }
    }

    companion object {
        private val tag = GroupPagingRepositoryImpl::class.java.simpleName
    }
}
