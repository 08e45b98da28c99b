/*
 * Runs a suspending block in one Room transaction: its writes commit together, or roll back if the
 * block throws.
 */
package co.renmetor.core.data

import androidx.room.withTransaction

import co.renmetor.core.data.store.DialpadDatabase
import co.renmetor.core.di.AppScope

import javax.inject.Inject

@AppScope
class DbTransactionRunner @Inject constructor(
    private val db: DialpadDatabase,
) : TransactionRunner {

    override suspend fun runInTransaction(block: suspend () -> Unit) =
        db.withTransaction(block)
}
