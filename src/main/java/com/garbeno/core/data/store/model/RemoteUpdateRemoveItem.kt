/*
 * Pairs a remote update's key with its type, carrying no timestamp or payload.
 */
package com.garbeno.core.data.store.model

data class RemoteUpdateRemoveItem(
    val key: String,
    val type: UpdateType
)
