/*
 * Produces search highlights. A message matches when its text contains the search query, ignoring
 * case. Each occurrence found by findAllIndices becomes a Highlight from its start index to the
 * start index plus the query length.
 */
package co.renmetor.conversation.richmedia.custommedia.identifiers

import co.renmetor.conversation.richmedia.custommedia.ExtractorData
import co.renmetor.conversation.richmedia.models.Highlight
import co.renmetor.conversation.richmedia.models.TypedRichMedia
import co.renmetor.conversation.util.findAllIndices

class HighlightIdentifier : CustomRichMediaIdentifier {
    override fun matches(item: ExtractorData): Boolean {
        // A null query never matches. An empty query does match, since every string contains "",
        // but createRichMedia then returns no highlights.
        return item.searchQuery?.let {
            item.text.contains(other = it, ignoreCase = true)
        } ?: false
    }

    override fun createRichMedia(item: ExtractorData): List<TypedRichMedia> {
        val query = item.searchQuery
            ?.takeIf { it.isNotEmpty() }
            ?: return emptyList()
        // One highlight per occurrence of the query in the text
        val indices = item.text.findAllIndices(
            other = query
        )
        // For example, if findAllIndices returns 1 and 4 for the query "bc", the highlights span 1
        // to 3 and 4 to 6.
        return indices.map { startIndex ->
            Highlight(
                end = startIndex + query.length,
                start = startIndex,
                raw = ""
            )
        }
    }
}
