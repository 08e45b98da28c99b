/*
 * Declares a suspending contact search that turns a query into contact details.
 */
package co.renmetor.core.domain.repository

import com.garbeno.core.domain.model.ContactWithDetails

interface SearchRepository {
    @Throws(IllegalStateException::class)
    suspend fun searchContacts(query: String): List<ContactWithDetails>
}
