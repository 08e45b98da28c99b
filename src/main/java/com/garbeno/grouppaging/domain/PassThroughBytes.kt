package com.garbeno.grouppaging.domain

/**
 * Returns the given bytes unchanged.
 */
private suspend fun passThroughBytes(bytes: ByteArray): ByteArray = bytes
