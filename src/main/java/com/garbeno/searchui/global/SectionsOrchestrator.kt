/*
 * Builds the ordered section list for the combined search results from four per-source load
 * states. Sections are tried in a fixed order: contacts, messages, AI recaps, then transcripts.
 * Each one is added only if its own state is Finished and the section before it was added, so an
 * unfinished source holds back every later section. A single loading section is appended while any
 * source is Loading, and sections without items are filtered out at the end.
 */
package com.garbeno.searchui.global

import com.garbeno.searchui.R
import com.garbeno.searchui.airecaps.model.SearchAiRecapUIModel
import com.garbeno.searchui.all.model.ReducedSearchSectionState
import com.garbeno.searchui.all.model.SearchSectionState
import com.garbeno.searchui.contacts.model.SearchContactUiModel
import com.garbeno.searchui.feeditems.model.SearchFeedItemUIModel
import com.garbeno.searchui.transcripts.model.SearchTranscriptUIModel
import kotlinx.collections.immutable.persistentListOf

object SectionsOrchestrator {
    // Adds the section only when it is available and the preceding section was added.
    private fun <T> MutableList<SearchSectionState<T>>.addIfAvailable(
        isAvailable: Boolean,
        existingSectionsAvailable: Boolean,
        sectionProducer: () -> SearchSectionState<T>,
    ): Boolean {
        // The producer runs only when the section is added. The returned flag becomes
        // existingSectionsAvailable for the next section in the chain.
        return if (isAvailable && existingSectionsAvailable) {
            val section = sectionProducer()
            add(section)
            true
        } else {
            false
        }
    }

    private fun contactsSection(
        state: ReducedSearchSectionState<SearchContactUiModel>,
    ) = SearchSectionState.ContactsSection(
        titleStringRes = R.string.search_section_contacts,
        loadState = state,
    )

    private fun messagesSection(
        state: ReducedSearchSectionState<SearchFeedItemUIModel>,
    ) = SearchSectionState.MessagesSection(
        titleStringRes = R.string.search_messages,
        loadState = state,
    )

    private fun aiRecapsSection(
        state: ReducedSearchSectionState<SearchAiRecapUIModel>,
    ) = SearchSectionState.AiRecapsSection(
        titleStringRes = R.string.search_ai_recaps,
        loadState = state,
    )

    private fun transcriptsSection(
        state: ReducedSearchSectionState<SearchTranscriptUIModel>,
    ) = SearchSectionState.TranscriptsSection(
        titleStringRes = R.string.search_transcripts,
        loadState = state,
    )

    /**
     * Parameter order differs from display order, and transcripts are added last. Example:
     * contacts Finished, messages Loading, recaps and transcripts Finished gives only contacts
     * plus the loading section until messages finish.
     */
    fun buildSections(
        contacts: ReducedSearchSectionState<SearchContactUiModel>,
        transcripts: ReducedSearchSectionState<SearchTranscriptUIModel>,
        messages: ReducedSearchSectionState<SearchFeedItemUIModel>,
        aiRecaps: ReducedSearchSectionState<SearchAiRecapUIModel>,
    ): List<SearchSectionState<Any>> {
        val sections = mutableListOf<SearchSectionState<Any>>()

        // Contacts start the chain, so only their own state decides whether they appear.
        val contactsAdded = sections.addIfAvailable(
            isAvailable = contacts is ReducedSearchSectionState.Finished,
            existingSectionsAvailable = true,
        ) { contactsSection(contacts) }

        val messagesAdded = sections.addIfAvailable(
            isAvailable = messages is ReducedSearchSectionState.Finished,
            existingSectionsAvailable = contactsAdded,
        ) { messagesSection(messages) }

        val aiRecapsAdded = sections.addIfAvailable(
            isAvailable = aiRecaps is ReducedSearchSectionState.Finished,
            existingSectionsAvailable = messagesAdded,
        ) { aiRecapsSection(aiRecaps) }

        sections.addIfAvailable(
            isAvailable = transcripts is ReducedSearchSectionState.Finished,
            existingSectionsAvailable = aiRecapsAdded,
        ) { transcriptsSection(transcripts) }

        val states = listOf(
            contacts,
            transcripts,
            messages,
            aiRecaps,
        )
        // A single loading placeholder is appended last while any source is still loading.
        // titleStringRes 0 means no title resource. Its one placeholder item keeps it from being an
        // empty section.
        if (states.any { it is ReducedSearchSectionState.Loading }) {
            sections.add(
                SearchSectionState.LoadingSection(
                    titleStringRes = 0,
                    loadState = ReducedSearchSectionState.Finished(
                        items = persistentListOf(true),
                    ),
                ),
            )
        }

        // Filtering runs after the chain. A section that was added but whose hasItems() is false
        // still counted as added, does not hold back later sections, and is removed only here.
        return sections.filter { it.loadState.hasItems() }
    }
}
