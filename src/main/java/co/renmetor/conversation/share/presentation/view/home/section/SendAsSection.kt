package co.renmetor.conversation.share.presentation.view.home.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import co.renmetor.conversation.share.domain.model.SendAsContact
import co.renmetor.conversation.share.presentation.view.util.ContactHeader
import com.garbeno.common.contact.ContactRow
import com.garbeno.common.contact.ContactRowDefaults
import com.garbeno.common.contact.icon.ContactIcon
import com.garbeno.common.theme.DialpadTheme
import dialtone.theme.DialtoneTheme

/**
 * The line (caller ID, fax line or channel) the message or fax is sent as. Enabled, the row shows
 * a chevron and [onClick] opens the send-as options; [isSelected] (true for a moment after the
 * line changed) highlights the row. Nothing is drawn before a line is known.
 */
@Composable
internal fun SendAsSection(
    onClick: () -> Unit,
    sendAsContact: SendAsContact?,
    isSelected: Boolean,
    isEnabled: Boolean,
) {
    val contact = sendAsContact ?: return
    val context = LocalContext.current
    ContactRow(
        header = { ContactHeader(contact) },
        description = contact.description.resolve(context),
        imageUrl = contact.imageUrl,
        modifier = Modifier.testTag("sendAsSection"),
        trailing = if (isEnabled) {
            {
                ContactIcon(
                    imageVector = DialtoneTheme.icons.regular.chevronRight.imageVector,
                    tint = DialpadTheme.colors.iconTint,
                )
            }
        } else {
            null
        },
        onClick = if (isEnabled) onClick else null,
        colors = ContactRowDefaults.contactRowColors(
            backgroundColor = if (isSelected) DialpadTheme.colors.highlightSurface else Color.Transparent,
        ),
    )
}
