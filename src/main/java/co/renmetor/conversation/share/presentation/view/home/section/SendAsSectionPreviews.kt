/*
 * Shows SendAsSection in the design-time preview inside DialtoneTheme, using a caller-ID contact
 * so the layout can be checked without running the app.
 */
package co.renmetor.conversation.share.presentation.view.home.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import co.renmetor.conversation.share.domain.model.SendAsContact
import com.garbeno.settings.util.MiscellaneousText
import dialtone.theme.DialtoneTheme

@Preview
@Composable
private fun SendAsPreview() {
    DialtoneTheme {
        // The row is marked selected but not enabled, so the preview shows that combined state;
        // onClick does nothing.
        SendAsSection(
            onClick = {},
            sendAsContact = SendAsContact.CallerIdContact(
                MiscellaneousText("Contact Name"),
                MiscellaneousText("Description"),
                number = "",
                key = "",
                imageUrl = "",
                isPrimary = true
            ),
            isSelected = true,
            isEnabled = false,
        )
    }
}
