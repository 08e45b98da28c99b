/*
 * Links a contact key to an assistant; the domain form is only assistantKey.
 */
package com.garbeno.core.data.store.model

data class ContactAssistant(
    val key: String,
    val assistantKey: String
) {
    fun asDomainModel() = assistantKey
}
