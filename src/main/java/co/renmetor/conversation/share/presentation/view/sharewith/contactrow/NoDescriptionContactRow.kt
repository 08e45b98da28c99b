package co.renmetor.conversation.share.presentation.view.sharewith.contactrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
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
    color: Color,
    modifier: Modifier = Modifier
) = with(contact) {
    // Copying image into a local lets each branch smart-cast it to its subtype.
    when (val image = image) {
        is NoDescriptionContactImage.Resource -> {
            val painter = ImageVector.vectorResource(image.id)

            // Both branches always report clicks with a null description. Selection shows only
            // through the end icon, which is driven by isSelected.
            // The row draws the image on a secondary circle (iconLoadingColor) in its own colours
            // (an unspecified tint, iconBackgroundColor).
            ImageContactRow(
                header = { ContactHeader(this) },
                contactName = null,
                image = painter,
                iconLoadingColor = DialpadTheme.colors.secondary,
                iconBackgroundColor = Color.Unspecified,
                trailing = { ContactDescriptionEndIcon(showIcon = isSelected, color = color) },
                onClick = { onClick(this, null) },
                modifier = modifier
            )
        }
        is NoDescriptionContactImage.Url -> {
            // A null url becomes an empty image url: the row shows its loading circle.
            ContactRow(
                header = { ContactHeader(this) },
                description = null,
                imageUrl = image.value ?: "",
                trailing = { ContactDescriptionEndIcon(showIcon = isSelected, color = color) },
                onClick = { onClick(this, null) },
                modifier = modifier
            )
        }
    }
}
