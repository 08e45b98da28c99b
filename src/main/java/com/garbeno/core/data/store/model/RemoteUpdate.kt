/*
 * Holds one remote update entry; toRemoveItem keeps only its key and type and drops the timestamp
 * and payload.
 */
package com.garbeno.core.data.store.model

data class RemoteUpdate(
    val key: String,
    val type: UpdateType,
    val updateTimestamp: Long,
    val update: String,
) {

    fun toRemoveItem(): RemoteUpdateRemoveItem =
        RemoteUpdateRemoveItem(
            key = key,
            type = type
        )
}
