package co.renmetor.core.data

/**
 * Runs block within a transaction.
 */
interface TransactionRunner {
    /**
     * block is suspend, so it may call suspend functions inside the transaction.
     */
    suspend fun runInTransaction(block: suspend () -> Unit)
}
