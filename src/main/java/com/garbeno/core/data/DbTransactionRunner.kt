/*
 * Runs a suspend block inside a Room transaction, so its database writes commit or roll back
 * together.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.DialpadDatabase
import androidx.room.withTransaction

class DbTransactionRunner(private val db: DialpadDatabase) : TransactionRunner {

    override suspend fun runInTransaction(block: suspend () -> Unit) {
        db.withTransaction(block)
    }
}
