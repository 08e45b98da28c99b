package co.renmetor.searchv2

import com.garbeno.navigation.domain.model.DisplayPhoneNumber
import com.garbeno.search.domain.model.QueriedSearchChannel
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.QueriedSearchFeedItem

/**
 * A tap on a search result, published by the search screens through
 * SingleUseActionPublisher<SearchClickAction> and handled by the host (DialerSearchFragment).
 */
sealed class SearchClickAction {

    /** A contact row of the cached or remote dialpad contacts, with the number it dials. */
    data class SearchContactRow(
        val contactKey: String,
        val targetKey: String,
        val number: String,
    )

    data class AlternativeResultsSelected(val isAiRecapEnabled: Boolean) : SearchClickAction()

    data object PastActivityRowClick : SearchClickAction()

    data object SearchChannelRowClick : SearchClickAction()

    data class SearchContactRowClick(val row: SearchContactRow) : SearchClickAction()

    data class SearchContactRowLongClick(val row: SearchContactRow) : SearchClickAction()

    data class SearchDialRawNumberClickAction(val number: String) : SearchClickAction()

    data class SearchDialRawNumberLongClickAction(val number: String) : SearchClickAction()

    data class SearchQueriedChannelRowClick(val queriedRow: QueriedSearchChannel) : SearchClickAction()

    data class SearchQueriedContactRowClick(val queriedRow: QueriedSearchContact) : SearchClickAction()

    data class SearchQueriedContactRowLongClick(val queriedRow: QueriedSearchContact) : SearchClickAction()

    sealed class SpecificNumberClickAction : SearchClickAction() {
        data object SearchContactPhoneIconClick : SpecificNumberClickAction()

        data object SearchContactPhoneIconLongClick : SpecificNumberClickAction()
    }

    /** A tap on one phone number of a queried contact row. */
    sealed class SpecificNumberClickActionForQueried : SearchClickAction() {
        abstract val queriedRow: QueriedSearchContact
        abstract val phone: DisplayPhoneNumber

        data class SearchContactPhoneIconClick(
            override val queriedRow: QueriedSearchContact,
            override val phone: DisplayPhoneNumber,
        ) : SpecificNumberClickActionForQueried()

        data class SearchContactPhoneIconLongClick(
            override val queriedRow: QueriedSearchContact,
            override val phone: DisplayPhoneNumber,
        ) : SpecificNumberClickActionForQueried()
    }

    data class SearchAiRecapClickAction(val url: String) : SearchClickAction()

    /** A message or call found by a search (SearchFeedItemViewModel's click), opened in its conversation. */
    data class SearchFeedItemClick(val item: QueriedSearchFeedItem) : SearchClickAction()

    data object ShadowNumberCreationFailed : SearchClickAction()
}
