/*
 * Loads the base contacts for the given target keys and maps each one to a display contact whose
 * text matches are calculated against the query.
 */
package com.garbeno.search

import com.garbeno.search.domain.model.EAPairDisplayContact
import com.garbeno.search.domain.usecase.displayContactMapper

suspend fun SearchRepositoryImpl.fetchQueriedSearchContacts(
        query: String,
        contactTargetKeys: List<String>
): List<EAPairDisplayContact> =
        contactDao.fetchBaseContacts(contactTargetKeys)
                .map { contact -> displayContactMapper(calculateTextMatchesUseCase, query, contact) }
