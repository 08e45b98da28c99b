/*
 * Models the states of a share-with contact search. Callers can query or transform only a Complete
 * list, and every other state passes through filter and map unchanged.
 */
package co.renmetor.conversation.share.domain.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Results of a search for contacts to share with.
 */
internal sealed class ShareWithResults {
    object Idle : ShareWithResults()
    object Loading : ShareWithResults()
    object NoResults : ShareWithResults()
    class Error(val exception: Exception) : ShareWithResults()
    class Complete(val data: ImmutableList<ShareWithContact>) : ShareWithResults()

    fun anyMatch(predicate: (ShareWithContact) -> Boolean) = (this as? Complete)
        ?.data
        ?.any(predicate)
        ?: false

    /**
     * Returns null for every state except Complete, and also when no contact matches.
     */
    fun firstMatch(predicate: (ShareWithContact) -> Boolean) = (this as? Complete)
        ?.data
        ?.firstOrNull(predicate)

    fun filter(predicate: (ShareWithContact) -> Boolean): ShareWithResults {
        return if (this is Complete) {
            val filteredResults = data.filter(predicate).toImmutableList()
            // Filter never returns an empty Complete: if 3 contacts are present and none match,
            // the result is NoResults.
            if (filteredResults.isEmpty()) NoResults else Complete(filteredResults)
        } else {
            this
        }
    }

    fun map(transform: (ShareWithContact) -> ShareWithContact): ShareWithResults {
        return if (this is Complete) {
            Complete(data.map(transform).toImmutableList())
        } else {
            this
        }
    }
}
