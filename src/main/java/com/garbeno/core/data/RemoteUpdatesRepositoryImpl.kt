/*
 * Keeps RemoteUpdate rows in a DAO-backed store. Inserts fall back to an update on conflict, reads
 * take a single snapshot, removals run in one transaction, and rows older than 24 hours can be
 * purged.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.dao.RemoteUpdateDao
import com.garbeno.core.data.store.model.RemoteUpdate
import com.garbeno.core.data.store.model.RemoteUpdateRemoveItem
import com.garbeno.core.util.TimeProvider
import kotlin.time.Duration.Companion.hours
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.first

internal class RemoteUpdatesRepositoryImpl(
    private val dao: RemoteUpdateDao,
    private val transactionRunner: TransactionRunner,
    private val timeProvider: TimeProvider,
) : RemoteUpdatesRepository {
    private val retentionPeriod = 24.hours

    override suspend fun insertUpdate(remoteUpdate: RemoteUpdate) {
        val result = dao.insertOrIgnore(remoteUpdate)
        // Nothing was inserted, so the existing row is updated instead
        if (result < 1) {
            dao.updateIfOlder(
                key = remoteUpdate.key,
                type = remoteUpdate.type,
                updateTimestamp = remoteUpdate.updateTimestamp,
                updateData = remoteUpdate.update,
            )
        }
    }

    override suspend fun getUpdates(): List<RemoteUpdate> {
        // first() takes only the current emission, turning the observed stream into a one-time
        // list.
        return dao.observeAll().first()
    }

    override suspend fun removeUpdates(removeItems: Array<RemoteUpdateRemoveItem>) {
        // One transaction wraps every delete so that they are applied together.
        transactionRunner.runInTransaction {
            removeItems.forEach { item -> dao.deleteByKeyAndType(item.key, item.type) }
        }
    }

    override suspend fun deleteStaleUpdates() {
        // Example: with a current time of 100,000,000 ms, the cutoff is 100,000,000 − 86,400,000 =
        // 13,600,000, and deleteOlderThan receives that value.
        val cutoffMillis =
            timeProvider.currentTimeMillis() -
                retentionPeriod.toLong(DurationUnit.MILLISECONDS)

        dao.deleteOlderThan(cutoffMillis)
    }
}
