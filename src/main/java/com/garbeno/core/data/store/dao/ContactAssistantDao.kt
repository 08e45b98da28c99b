/*
 * Declares the list lookup of ContactAssistant rows by key.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.ContactAssistant

public interface ContactAssistantDao : BaseDao<ContactAssistant> {
    public suspend fun getContactAssistants(key: String): List<ContactAssistant>
}
