/*
 * Lays out the contacts matching a query as a full-width lazy list on the theme background,
 * leaving item creation to shareWithItems.
 */
package co.renmetor.conversation.share.presentation.view.sharewith.queried

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.presentation.view.sharewith.shareWithItems
import com.garbeno.common.theme.DialpadTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
fun QueriedListing(
    queriedContacts: ImmutableList<ShareWithContact>,
    onContactClicked: (ShareWithContact, ShareWithContact.Description?) -> Unit,
    color: Color = DialpadTheme.colors.background,
) {
    // animateContentSize animates the list's height when the number of matches changes between
    // queries, instead of letting it jump.
    LazyColumn(
        modifier = Modifier
            .testTag("queriedListing")
            .fillMaxWidth()
            .background(color)
            .animateContentSize(),
    ) {
        // The click callback goes to shareWithItems as is. The list adds no click handling of its
        // own.
        shareWithItems(
            contacts = queriedContacts,
            onContactClicked = onContactClicked,
        )
    }
}
