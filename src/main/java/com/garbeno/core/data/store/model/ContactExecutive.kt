/*
 * Links a contact key to an executive; the domain form is only executiveKey.
 */
package com.garbeno.core.data.store.model

data class ContactExecutive(
    val key: String,
    val executiveKey: String
) {
    fun asDomainModel() = executiveKey
}
