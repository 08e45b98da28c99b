package com.garbeno.grouppaging.domain

import kotlinx.coroutines.Deferred

/**
 * Cancels the pending deferred and yields no bytes.
 */
private suspend fun cancelDeferred(deferred: Deferred<ByteArray>): ByteArray? {
    deferred.cancel()
    // Null is returned whether or not the deferred had already finished.
    return null
}
