/*
 * Renders the body of the share-with screen for a search query from the current ShareWithResults
 * state. It shows a loading placeholder, the matched contacts or a no-results view, and shows
 * nothing while idle or after an error. In fax-sending mode, an empty result can show
 * TapToAddContact instead.
 */
package co.renmetor.conversation.share.presentation.view.sharewith.queried

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.ShareWithResults
import co.renmetor.conversation.share.presentation.view.host.SendMode
import co.renmetor.conversation.share.presentation.view.util.EmptyContactHeader
import com.garbeno.common.contact.LoadingContactsScreen

@Composable
internal fun Queried(
    mode: SendMode,
    query: String,
    sendToGroupContacts: String?,
    results: ShareWithResults,
    onContactClicked: (ShareWithContact, ShareWithContact.Description?) -> Unit,
    onAddContactClicked: (String) -> Unit,
) {
    // The query that produced the current results; only refreshed when the results change.
    val displayedQuery = remember(results) { query }

    // For example, suppose the results for "ab" are NoResults and the user types "abc" before a
    // new results value arrives. The message still reads "ab".
    when (results) {
        is ShareWithResults.Loading ->
            LoadingContactsScreen(
                { EmptyContactHeader() },
                Modifier.testTag("queriedLoadingContactsScreen"),
            )

        is ShareWithResults.Complete ->
            QueriedListing(results.data, onContactClicked)

        is ShareWithResults.NoResults -> when (mode) {
            SendMode.SHARE -> NoResults(displayedQuery)
            // Falls back to the plain message when sendToGroupContacts is null. TapToAddContact
            // gets the live query, not displayedQuery.
            SendMode.SEND_FAX -> sendToGroupContacts?.let {
                TapToAddContact(mode, it, query, onAddContactClicked)
            } ?: NoResults(displayedQuery)
        }

        // Idle and Error emit no UI.
        ShareWithResults.Idle, is ShareWithResults.Error -> {}
    }
}
