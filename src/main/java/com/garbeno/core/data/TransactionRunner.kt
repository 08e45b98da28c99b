/*
 * Runs a suspending block as a single transaction, with the storage left to implementations.
 */
package com.garbeno.core.data

interface TransactionRunner {
    suspend fun runInTransaction(block: suspend () -> Unit)
}
