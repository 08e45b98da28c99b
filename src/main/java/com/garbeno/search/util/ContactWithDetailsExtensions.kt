/*
 * Builds a search result for a contact. It resolves assistant and executive references through the
 * supplied suspend lookup and scores the display name against the query with a space-based token
 * config. When the role flag is on, it also scores the job title with a whole-token config. The
 * group style is looked up by the affinity target key.
 */
package com.garbeno.search.util

import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.search.domain.model.EAPairDisplayContact
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.SPACE_CONFIG
import com.garbeno.search.domain.model.WHOLE_TOKEN_CONFIG
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase
import kotlinx.collections.immutable.toImmutableSet

private const val DISPLAY_NAME_KEY = "displayName"
private const val JOB_TITLE_KEY = "jobTitle"

private val DISPLAY_NAME_AND_JOB_TITLE_MATCH_CONFIG = mapOf(
    DISPLAY_NAME_KEY to SPACE_CONFIG,
    JOB_TITLE_KEY to WHOLE_TOKEN_CONFIG
)

internal suspend fun ContactWithDetails.toQueriedSearchResult(
    calculateTextMatches: CalculateTextMatchesUseCase,
    isSearchByRoleExperimentEnabled: Boolean,
    query: String,
    getDomainContactForEaPair: suspend (List<String>) -> List<EAPairDisplayContact>,
    getGroupStyle: (String) -> GroupStyle?,
    groupName: String?
): QueriedSearchContact {
    // An empty list skips the lookup, so the lookup runs at most twice and never gets an empty
    // argument.
    val assistants = if (assistants.isEmpty()) {
        emptyList()
    } else {
        getDomainContactForEaPair(assistants)
    }

    val executives = if (executives.isEmpty()) {
        emptyList()
    } else {
        getDomainContactForEaPair(executives)
    }

    val displayNameMatch = contact.displayName?.let {
        calculateTextMatches.calculate(
            query,
            it,
            tokenMatchConfig = DISPLAY_NAME_AND_JOB_TITLE_MATCH_CONFIG[DISPLAY_NAME_KEY]
        )
    }

    val jobTitleMatch = if (!isSearchByRoleExperimentEnabled) {
        null
    } else {
        // A job title match with no matches becomes null, while the display name match is kept
        // even when it is empty.
        contact.jobTitle?.let {
            calculateTextMatches.calculate(
                query,
                it,
                tokenMatchConfig = DISPLAY_NAME_AND_JOB_TITLE_MATCH_CONFIG[JOB_TITLE_KEY]
            )
        }?.takeIf { it.matches.isNotEmpty() }
    }

    val groupStyle = getGroupStyle(affinity.targetKey)

    // Resolved assistants and executives pass through a set, which drops equal duplicates before
    // they become lists again.
    return QueriedSearchContact(
        contactWithDetails = this,
        displayNameQueryTextMatch = displayNameMatch,
        jobTitleQueryTextMatch = jobTitleMatch,
        assistants = assistants.toImmutableSet().toList(),
        executives = executives.toImmutableSet().toList(),
        groupStyle = groupStyle,
        groupName = groupName
    )
}
