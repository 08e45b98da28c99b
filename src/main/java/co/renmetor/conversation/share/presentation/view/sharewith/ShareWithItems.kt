package co.renmetor.conversation.share.presentation.view.sharewith

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.ShareWithContact.Description
import co.renmetor.conversation.share.presentation.view.sharewith.contactrow.ShareWithContactRow

/**
 * Rows are keyed by cachedHash. LazyList keys must be unique, so two contacts with the same hash
 * would throw, and animateItem animates moves only for keyed items.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.shareWithItems(
    contacts: List<ShareWithContact>,
    onContactClicked: (contact: ShareWithContact, description: Description?) -> Unit,
) = items(
    items = contacts,
    key = { it.cachedHash },
) { contact ->
    ShareWithContactRow(
        contact = contact,
        onClick = onContactClicked,
        modifier = Modifier.testTag("shareWithContactItem").animateItem(fadeInSpec = null, fadeOutSpec = null)
    )
}
