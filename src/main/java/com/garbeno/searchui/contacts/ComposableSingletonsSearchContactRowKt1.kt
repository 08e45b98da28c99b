/*
 * Renders one sample SearchContactRow for a plain contact, with fixed text and match lists, a
 * meeting presence state and empty phone and pair lists. It backs the contact-row lambda in
 * ComposableSingletonsSearchContactRowKt.
 */
package com.garbeno.searchui.contacts

import androidx.compose.runtime.Composable
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.search.domain.model.TextMatch
import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletonsSearchContactRowKt1 {

    /**
     * Labels, group name and group style are all null here, which sets this row apart from the
     * group sample. Both callbacks point at no-op handlers, so interaction changes nothing.
     */
    @Composable fun renderContactRow() {
        SearchContactRow(
            fullName = QueryTextMatch("Taylor Example", listOf(TextMatch(0, 5))),
            jobStatement = QueryTextMatch("Software Engineer", listOf(TextMatch(0, 8))),
            profilePictureUrl = "https://avatars.example/avatar/group_contact/1000000000000000.png",
            callingCodeIso = "",
            prefixSuffixVisible = true,
            isHighlighted = false,
            subtitle = "This is a subtitle",
            presenceState = PresenceState.IN_MEETING,
            phoneNumber = persistentListOf(),
            eaPairs = persistentListOf(),
            contactInitialWithoutPair = persistentListOf(),
            labels = null,
            onChooseQuery = ::ignoreQuery,
            onPhoneNumberSelected = ::ignoreNumberSelect,
            groupName = null,
            groupStyle = null,
        )
    }

    /**
     * The signature matches onChooseQuery, so it can be passed as a function reference.
     */
    private fun ignoreQuery(query: String) {
        // no op
    }

    private fun ignoreNumberSelect(contactNumber: PhoneNumber, isIdForCall: Boolean) {
        // no op
    }
}
