/*
 * Holds a contact's translation language and direction flags for one target key.
 */
package com.garbeno.core.data.store.model

class ContactTranslationSettings(
    val contactKey: String,
    val contactLanguage: String?,
    val incomingTranslation: Boolean,
    val outgoingTranslation: Boolean,
    val targetKey: String
)
