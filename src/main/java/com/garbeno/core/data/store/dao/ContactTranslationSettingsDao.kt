/*
 * Declares access to per-contact, per-target translation settings: an observable read of the whole
 * settings row, suspend setters for single fields, and a one-shot language read.
 */
package com.garbeno.core.data.store.dao

import kotlinx.coroutines.flow.Flow
import com.garbeno.core.data.store.model.ContactTranslationSettings

/**
 * Used to interact with [ContactTranslationSettings] table.
 */
interface ContactTranslationSettingsDao : BaseDao<ContactTranslationSettings> {

    fun get(contactKey: String, targetKey: String): Flow<ContactTranslationSettings?>

    /**
     * The setters take targetKey last, while get and getLanguage take it second, so argument order
     * must be watched when calling.
     */
    suspend fun setIncomingTranslation(contactKey: String, incomingTranslation: Boolean, targetKey: String)

    suspend fun setOutgoingTranslation(contactKey: String, outgoingTranslation: Boolean, targetKey: String)

    suspend fun setLanguage(contactKey: String, language: String, targetKey: String)

    /**
     * The result is nullable, so callers must handle a missing language.
     */
    suspend fun getLanguage(contactKey: String, targetKey: String): String?
}
