package co.renmetor.conversation.share.presentation.view.sharewith.contactrow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.renmetor.conversation.share.domain.model.ShareWithContact.Description
import co.renmetor.conversation.share.domain.model.ShareWithContact.MultipleDescriptionContact
import co.renmetor.conversation.share.presentation.view.util.ContactHeader
import com.garbeno.common.contact.ContactRow
import com.garbeno.common.contact.model.ContactDescription

@Composable
internal fun MultipleDescriptionContactRow(
    contact: MultipleDescriptionContact,
    onClick: (contact: MultipleDescriptionContact, description: Description?) -> Unit,
    color: Color,
    modifier: Modifier = Modifier
) = with(contact) {
    // Rebuilt when the selection, descriptions or color change, so each end icon reflects the current selection
    val descriptions = remember(selectedDescriptions, contact.descriptions, color) {
        // The selection, descriptions and color key this remember, so a change to any of them
        // rebuilds the list. The contains check relies on Description equality.
        contact.descriptions.map { description ->
            ContactDescription(
                displayString = description.displayDescription,
                endIcon = {
                    ContactDescriptionEndIcon(
                        showIcon = contact.selectedDescriptions.contains(description),
                        color = color
                    )
                }
            )
        }
    }

    // A null imageUrl is passed as an empty string. Clicks come back as display text, so
    // descriptions that share a displayDescription always resolve to the first of them.
    ContactRow(
        header = { ContactHeader(this@with) },
        imageUrl = imageUrl ?: "",
        descriptions = descriptions,
        onClick = { selectedDescription ->
            // Maps the clicked display string back to its description, null when none matches
            val updatedDescription = contact.descriptions.firstOrNull { description ->
                description.displayDescription == selectedDescription
            }
            onClick(this, updatedDescription)
        },
        modifier = modifier
    )
}
