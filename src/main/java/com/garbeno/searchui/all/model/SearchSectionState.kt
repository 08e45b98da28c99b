/*
 * Pairs each kind of search section with a title string resource and a reduced load state, one
 * subclass per kind. Each subclass fixes T to its own item type: recents hold RecentSearchTerm,
 * and three contact-style sections share SearchContactUiModel. Messages, transcripts and AI recaps
 * each have their own UI model, while the loading section holds Booleans.
 */
package com.garbeno.searchui.all.model

import com.garbeno.core.data.store.model.RecentSearchTerm
import com.garbeno.searchui.airecaps.model.SearchAiRecapUIModel
import com.garbeno.searchui.contacts.model.SearchContactUiModel
import com.garbeno.searchui.feeditems.model.SearchFeedItemUIModel
import com.garbeno.searchui.transcripts.model.SearchTranscriptUIModel

sealed class SearchSectionState<out T> {

    /**
     * Each subclass overrides this with its own element type, so callers can read the load state
     * through the base type without knowing which section they hold.
     */
    abstract val loadState: ReducedSearchSectionState<T>

    data class RecentSection(
        val titleStringRes: Int,
        override val loadState: ReducedSearchSectionState<RecentSearchTerm>
    ) : SearchSectionState<RecentSearchTerm>()

    data class LoadingSection(
        val titleStringRes: Int,
        override val loadState: ReducedSearchSectionState<Boolean>
    ) : SearchSectionState<Boolean>()

    /**
     * Quick results, frequent contacts and contacts have identical shapes and item types, so only
     * the subclass tells them apart.
     */
    data class QuickResultsSection(
        val titleStringRes: Int,
        override val loadState: ReducedSearchSectionState<SearchContactUiModel>
    ) : SearchSectionState<SearchContactUiModel>()

    data class FrequentContactsSection(
        val titleStringRes: Int,
        override val loadState: ReducedSearchSectionState<SearchContactUiModel>
    ) : SearchSectionState<SearchContactUiModel>()

    data class ContactsSection(
        val titleStringRes: Int,
        override val loadState: ReducedSearchSectionState<SearchContactUiModel>
    ) : SearchSectionState<SearchContactUiModel>()

    data class MessagesSection(
        val titleStringRes: Int,
        override val loadState: ReducedSearchSectionState<SearchFeedItemUIModel>
    ) : SearchSectionState<SearchFeedItemUIModel>()

    data class TranscriptsSection(
        val titleStringRes: Int,
        override val loadState: ReducedSearchSectionState<SearchTranscriptUIModel>
    ) : SearchSectionState<SearchTranscriptUIModel>()

    data class AiRecapsSection(
        val titleStringRes: Int,
        override val loadState: ReducedSearchSectionState<SearchAiRecapUIModel>
    ) : SearchSectionState<SearchAiRecapUIModel>()
}
