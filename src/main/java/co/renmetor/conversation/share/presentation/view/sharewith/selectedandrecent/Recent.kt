/*
 * Fills the recent-contacts section of a lazy list from the state of a ShareWithResults value. A
 * complete result adds the contacts, loading adds one placeholder item, and every other state adds
 * nothing.
 */
package co.renmetor.conversation.share.presentation.view.sharewith.selectedandrecent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.ShareWithResults
import co.renmetor.conversation.share.presentation.view.sharewith.shareWithItems
import co.renmetor.conversation.share.presentation.view.util.EmptyContactHeader
import com.garbeno.common.contact.LoadingContactsScreen

internal fun LazyListScope.addRecentContacts(
    recentContacts: ShareWithResults,
    onContactClicked: (ShareWithContact, ShareWithContact.Description?) -> Unit,
) {
    // Error, Idle and NoResults all fall through to Unit, so in those states the list gets no
    // recent items and no message.
    when (recentContacts) {
        is ShareWithResults.Complete -> {
            // The click callback is passed on unchanged, so each contact row reports its contact
            // and optional description straight to the caller.
            shareWithItems(recentContacts.data, onContactClicked)
        }

        is ShareWithResults.Loading -> {
            item {
                LoadingContactsScreen(
                    placeholderHeader = { EmptyContactHeader() },
                    modifier = Modifier
                        .testTag("recentLoadingContactsScreen"),
                )
            }
        }

        is ShareWithResults.Error, ShareWithResults.Idle, ShareWithResults.NoResults -> Unit
    }
}
