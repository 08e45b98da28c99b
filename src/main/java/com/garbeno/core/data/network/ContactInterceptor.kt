package com.garbeno.core.data.network

import com.garbeno.core.data.network.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemContact as StoreFeedItemContact
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

internal fun JsonElement.hasContactKey(): Boolean {
    // Arrays, primitives and JsonNull count as having no contact. An object returns true when the
    // key is present, even if its value is null.
    return (this as? JsonObject)?.containsKey("contact") == true
}

internal fun FeedItemContact.isComplete(): Boolean {
    // Complete only when all five fields are non-null. A single null field makes the contact
    // incomplete.
    return listOf(displayName, imageUrl, key, type, userId).all { it != null }
}

internal fun FeedItemContact.toStoreModel(): StoreFeedItemContact {
    return StoreFeedItemContact(
        displayName = displayName,
        userId = userId,
        imageUrl = imageUrl,
        key = key,
        contactType = type,
    )
}
