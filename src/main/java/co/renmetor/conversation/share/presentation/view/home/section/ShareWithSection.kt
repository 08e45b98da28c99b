/*
 * Renders the "share with" row by choosing one of several row layouts from the kind of recipient
 * given. A null contact gives a placeholder row with a person icon and a fixed label. A
 * no-description contact gives a vector-image row or a url-image row, depending on its image type.
 * A multiple-description contact gives a url-image row whose text comes from
 * shareWithSectionDescription. Every branch shares the same click handler and row dimensions, and
 * each row carries its own test tag.
 */
package co.renmetor.conversation.share.presentation.view.home.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.ShareWithContact.NoDescriptionContact.NoDescriptionContactImage.Resource
import co.renmetor.conversation.share.domain.model.ShareWithContact.NoDescriptionContact.NoDescriptionContactImage.Url
import co.renmetor.conversation.share.presentation.view.util.ContactHeader
import com.garbeno.common.contact.ContactRow
import com.garbeno.common.contact.ContactRowDefaults
import com.garbeno.common.contact.ImageContactRow
import com.garbeno.common.theme.DialpadTheme

/**
 * contact is null when no recipient is set, and onClickContact goes to whichever row is shown, so
 * every variant fires the same callback. contentPadding defaults to 16dp horizontal and 10dp
 * vertical padding.
 */
@Composable
fun ShareWithSection(
    contact: ShareWithContact?,
    onClickContact: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
) {
    // The dimensions are built once from contentPadding and passed to every branch, so all row
    // variants get the same padding.
    val rowDimensions = ContactRowDefaults.createDimensions(padding = contentPadding)

    // Each branch sets a distinct test tag, which lets UI tests tell which variant was rendered
    // for a given contact.
    when (contact) {
        // With no contact, the placeholder row still calls onClickContact when it is tapped.
        null -> {
            // The placeholder has an empty header and shows the default person icon with the
            // R.string.M label, so it uses no contact data at all.
            ImageContactRow(
                header = {},
                contactName = stringResource(R.string.M),
                image = Icons.Default.Person,
                onClick = onClickContact,
                dimensions = rowDimensions,
                modifier = Modifier.testTag("shareWithSectionEmptyContactRow")
            )
        }
        is ShareWithContact.NoDescriptionContact -> {
            // A Resource image is drawn as a vector tinted with the primary text color, while a
            // Url image uses ContactRow, which loads the url as its image ("" when the url is
            // null).
            when (val image = contact.image) {
                is Resource -> ImageContactRow(
                    contactName = shareWithSectionDescription(contact),
                    image = ImageVector.vectorResource(id = image.id),
                    // This row's image colour (its tint) and its circle's colour.
                    iconBackgroundColor = DialpadTheme.colors.textPrimary,
                    iconLoadingColor = Color.Transparent,
                    onClick = onClickContact,
                    dimensions = rowDimensions,
                    modifier = Modifier.testTag("shareWithSectionResourceContactRow"),
                    header = {
                        ContactHeader(contact)
                    }
                )

                is Url -> ContactRow(
                    description = shareWithSectionDescription(contact),
                    imageUrl = image.value.orEmpty(),
                    onClick = onClickContact,
                    dimensions = rowDimensions,
                    modifier = Modifier.testTag("shareWithSectionUrlContactRow"),
                    header = {
                        ContactHeader(contact)
                    }
                )
            }
        }
        is ShareWithContact.MultipleDescriptionContact -> {
            // The header shows the title and job title; the description lists the selected
            // descriptions.
            ContactRow(
                description = shareWithSectionDescription(contact),
                imageUrl = contact.imageUrl.orEmpty(),
                onClick = onClickContact,
                dimensions = rowDimensions,
                modifier = Modifier.testTag("shareWithSectionMultipleDescriptionContactRow"),
                header = {
                    ContactHeader(contact)
                }
            )
        }
    }
}

/**
 * NoDescriptionContact gets a null description. Otherwise the selected descriptions are joined
 * with ", ", so ["Sales", "Remote"] becomes "Sales, Remote", and an empty list gives "".
 */
@Composable
private fun shareWithSectionDescription(contact: ShareWithContact): String? = when (contact) {
    is ShareWithContact.NoDescriptionContact -> null
    is ShareWithContact.MultipleDescriptionContact -> contact.selectedDescriptions.joinToString(", ") { it.displayDescription }
}
