package co.renmetor.conversation.share.presentation.view.sharewith.contactrow

import B0.v0_2
import H0.d_2
import W0.i_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.renmetor.conversation.share.domain.model.ShareWithContact.Description
import co.renmetor.conversation.share.domain.model.ShareWithContact.NoDescriptionContact
import co.renmetor.conversation.share.domain.model.ShareWithContact.NoDescriptionContact.NoDescriptionContactImage
import co.renmetor.conversation.share.presentation.view.util.ContactHeader
import com.garbeno.common.contact.ContactRow
import com.garbeno.common.contact.ImageContactRow
import com.garbeno.common.theme.DialpadTheme

@Composable
internal fun NoDescriptionContactRow(
    contact: NoDescriptionContact,
    onClick: (contact: NoDescriptionContact, description: Description?) -> Unit,
    color: Long,
    modifier: Modifier = Modifier
) = with(contact) {
    // Copying image into a local lets each branch smart-cast it to its subtype.
    when (val image = image) {
        is NoDescriptionContactImage.Resource -> {
            val painter = i_2.b(d_2.k, image.resourceId)

            // Both branches always report clicks with a null description. Selection shows only
            // through the end icon, which is driven by isSelected.
            ImageContactRow(
                header = { ContactHeader(this) },
                imageUrl = null,
                painter = painter,
                backgroundColor = DialpadTheme.colors.secondary,
                foregroundColor = v0_2.b.f(),
                endIcon = { ContactDescriptionEndIcon(showIcon = isSelected, color = color) },
                onClick = { onClick(this, null) },
                modifier = modifier
            )
        }
        is NoDescriptionContactImage.Url -> {
            // A null url becomes an empty title. The url is passed as the row title rather than as
            // an imageUrl.
            ContactRow(
                header = { ContactHeader(this) },
                title = image.url ?: "",
                subtitle = null,
                endIcon = { ContactDescriptionEndIcon(showIcon = isSelected, color = color) },
                onClick = { onClick(this, null) },
                modifier = modifier
            )
        }
    }
}
