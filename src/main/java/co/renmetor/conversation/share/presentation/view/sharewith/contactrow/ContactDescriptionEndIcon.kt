/*
 * Draws the trailing marker of a contact row: a check tinted with the caller's color when showIcon
 * is true, otherwise an empty placeholder icon.
 */
package co.renmetor.conversation.share.presentation.view.sharewith.contactrow

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.garbeno.common.contact.icon.ContactIcon
import com.garbeno.common.contact.icon.EmptyContactIcon

@Composable
fun ContactDescriptionEndIcon(
    showIcon: Boolean,
    color: Color
) {
    if (showIcon) {
        ContactIcon(
            imageVector = Icons.Default.Check,
            modifier = Modifier.testTag("contactDescriptionEndIcon"),
            contentDescription = null,
            tint = color
        )
    } else {
        // The unselected state has its own test tag, so tests can tell it apart from the check.
        EmptyContactIcon(
            modifier = Modifier.testTag("emptyContactDescriptionEndIcon")
        )
    }
}
