/*
 * Maps each UpdateType to its store string, so CONTACT becomes "CONTACT".
 */
@file:JvmName("RemoteUpdateKt")

package com.garbeno.core.data.store.model

fun UpdateType.toStoreModel(): String = when (this) {
    UpdateType.CONTACT -> "CONTACT"
}
