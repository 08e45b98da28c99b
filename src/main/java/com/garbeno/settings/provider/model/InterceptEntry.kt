package com.garbeno.settings.provider.model

/**
 * One stored choice of the native dialer interception: the number that was called, how the user
 * chose to place calls to it, and the key of the caller id chosen for it.
 */
data class InterceptEntry(
    val choice: Choice,
    val key: String,
    val calledNumber: String,
)
