/*
 * Holds one contact search result: the contact with its details, highlighted name and job title
 * matches, linked assistant and executive pairs, and group info.
 */
package com.garbeno.search.domain.model

import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.GroupStyle

data class QueriedSearchContact(
    val contactWithDetails: ContactWithDetails,
    val displayNameQueryTextMatch: QueryTextMatch?,
    val jobTitleQueryTextMatch: QueryTextMatch?,
    val assistants: List<EAPairDisplayContact>,
    val executives: List<EAPairDisplayContact>,
    val groupStyle: GroupStyle?,
    val groupName: String?
) : QueriedSearchItem
