/*
 * Lets callers pass sets, which are joined with commas into the query strings.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.Contact

suspend fun BulkApi.fetchBulkContacts(
    keys: Set<String>,
    projection: Set<String>?
): List<Contact> {
    // Example: keys {a, b} send keys=a,b, and a null projection stays null.
    return getBulkContacts(
        keys = keys.joinToString(","),
        projection = projection?.joinToString(",")
    )
}
