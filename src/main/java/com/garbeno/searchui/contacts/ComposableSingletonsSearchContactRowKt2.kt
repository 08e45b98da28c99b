/*
 * Renders one sample SearchContactRow for a group entry. It reuses the contact sample's text,
 * presence and empty phone lists, and adds two labels, a group name and GroupStyle.STYLE_5. It
 * backs the group-row lambda in ComposableSingletonsSearchContactRowKt.
 */
package com.garbeno.searchui.contacts

import androidx.compose.runtime.Composable
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.search.domain.model.TextMatch
import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletonsSearchContactRowKt2 {

    /**
     * Only labels, groupName and groupStyle differ from renderContactRow, so comparing the two
     * samples shows how those fields change the row.
     */
    @Composable fun renderGroupRow() {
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
            labels = persistentListOf("Label1", "Label2"),
                    onChooseQuery = ::ignoreQuery,
            onPhoneNumberSelected = ::ignoreNumberSelect,
            groupName = "Group Name",
            groupStyle = GroupStyle.STYLE_5,
        )
    }

    /**
     * These handlers match SearchContactRow's callback types and ignore their arguments, so taps
     * neither change the query nor select a number.
     */
    private fun ignoreQuery(query: String) {
        // no op
    }

    private fun ignoreNumberSelect(contactNumber: PhoneNumber, isIdForCall: Boolean) {
        // no op
    }
}
