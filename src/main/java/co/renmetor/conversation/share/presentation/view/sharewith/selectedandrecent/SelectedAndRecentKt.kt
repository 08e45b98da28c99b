package co.renmetor.conversation.share.presentation.view.sharewith.selectedandrecent

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.ShareWithResults
import co.renmetor.conversation.share.presentation.view.sharewith.shareWithItems
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.core.util.emptyImmutableList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * [LazyColumn] that displays a selected contact and the most recently used contacts.
 *
 * If the [contact] is not null then it is pinned to the top of the [LazyColumn] and left out of
 * the recent contacts. If the user clicks on any of the contacts in the list then
 * [onContactClicked] is called with this contact.
 *
 * @param recentContacts recent contact results.
 * @param contact the previously selected contact, if any.
 * @param onContactClicked called when a contact is clicked.
 * @param backgroundColor color to paint the background of the [LazyColumn] with.
 */
@Composable
internal fun SelectedAndRecent(
    recentContacts: ShareWithResults,
    contact: ShareWithContact?,
    onContactClicked: (ShareWithContact, ShareWithContact.Description?) -> Unit,
    backgroundColor: Color = DialpadTheme.colors.background,
) {
    val selectedContacts = remember(contact) { selectedContactsList(contact) }

    // Recomputed whenever the results or the pinned contact change, so the pinned contact never
    // also shows up among the recents.
    val unselectedRecentContacts = remember(recentContacts, contact) {
        excludeContact(recentContacts, contact)
    }

    LazyColumn(
        modifier = Modifier
            .testTag("selectedAndRecent")
            .fillMaxSize()
            .background(backgroundColor)
            .animateContentSize(),
    ) {
        // The order is fixed: spacer, then the pinned contact, then the recent header and recents,
        // so the pinned contact stays above the header.
        addFirstItemSpacer()
        shareWithItems(
            selectedContacts,
            onContactClicked,
        )
        // The recent header flag is true only for Complete or Loading results. Any other result
        // state passes false.
        addRecentHeader(
            recentContacts is ShareWithResults.Complete || recentContacts is ShareWithResults.Loading,
        )
        addRecentContacts(
            unselectedRecentContacts,
            onContactClicked,
        )
    }
}

/**
 * A null contact gives an empty list, so no pinned row is emitted.
 */
private fun selectedContactsList(contact: ShareWithContact?): ImmutableList<ShareWithContact> =
    contact?.let {
        listOf(it).toPersistentList()
    } ?: emptyImmutableList()

private fun excludeContact(
    results: ShareWithResults,
    selectedContact: ShareWithContact?,
) = results.filter { contact ->
    isNotSameContact(selectedContact, contact)
}

/**
 * A null selection keeps every item. Otherwise any recent contact with the same cachedHash is
 * dropped, even if it is a different instance.
 */
private fun isNotSameContact(
    contact: ShareWithContact?,
    other: ShareWithContact,
) = !(contact != null && contact.cachedHash == other.cachedHash)
