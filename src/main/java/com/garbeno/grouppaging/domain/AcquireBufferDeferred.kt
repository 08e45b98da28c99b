/*
 * Suspends until the buffer manager hands out a buffer for reading.
 */
package com.garbeno.grouppaging.domain

private suspend fun GroupPagingLiveStreamImpl.BufferManager.acquireBufferDeferred(): ByteArray = acquireForRead()
