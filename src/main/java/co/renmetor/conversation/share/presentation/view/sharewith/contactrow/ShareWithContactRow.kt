/*
 * Picks the row composable for a share-with contact by its kind, passing the click callback,
 * background colour and modifier straight through.
 */
package co.renmetor.conversation.share.presentation.view.sharewith.contactrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.renmetor.conversation.share.domain.model.ShareWithContact
import com.garbeno.common.theme.DialpadTheme

/**
 * Because the when is an expression, it must cover every ShareWithContact subtype, so adding a
 * subtype fails to compile until it gets a branch here.
 */
@Composable
fun ShareWithContactRow(
    contact: ShareWithContact,
    onClick: (ShareWithContact, ShareWithContact.Description?) -> Unit,
    modifier: Modifier = Modifier,
    color: Color = DialpadTheme.colors.background,
) = when (contact) {
    is ShareWithContact.NoDescriptionContact ->
        NoDescriptionContactRow(contact, onClick, color, modifier)
    is ShareWithContact.MultipleDescriptionContact ->
        MultipleDescriptionContactRow(contact, onClick, color, modifier)
}
