/*
 * Renders one tappable row that offers to add the typed query as a new recipient. The send mode
 * picks the row's text and icon. The formatted phone number appears as the row's header and the
 * mode string as its name. Tapping hands the raw query back through onContactClicked.
 */
package co.renmetor.conversation.share.presentation.view.sharewith.queried

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import co.renmetor.conversation.share.presentation.view.host.SendMode
import com.garbeno.common.contact.ImageContactRow
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.coreui.R
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/**
 * The composable holds no state of its own, so every recomposition draws the row purely from the
 * four arguments it receives.
 */
@Composable
fun TapToAddContact(
    sendMode: SendMode,
    proposedSearchQueryFormattedPhoneToAdd: String,
    query: String,
    onContactClicked: (query: String) -> Unit,
) {
    // The when lists both SendMode values with no else branch, so a new SendMode value will not
    // compile until it gets a title; SEND_FAX, for example, gives the tap_to_add_fax string.
    val title = when (sendMode) {
        SendMode.SHARE -> LocalContext.current.getString(R.string.tap_to_add_share)
        SendMode.SEND_FAX -> LocalContext.current.getString(R.string.tap_to_add_fax)
    }
    // The icon follows the same mode split as the title: SHARE uses the Material Share icon and
    // SEND_FAX uses the Dialtone regular fax vector.
    val icon = when (sendMode) {
        SendMode.SHARE -> Icons.Default.Share
        SendMode.SEND_FAX -> DialtoneTheme.icons.regular.fax.imageVector
    }

    // The test tag lets UI tests find the row as a whole.
    Column(
        modifier = Modifier
            .testTag("tapToAdd")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The click passes the raw query, not the formatted number shown as the header. The
        // icon is drawn in onSurface on a surface circle.
        ImageContactRow(
            header = {
                DialtoneText(
                    text = proposedSearchQueryFormattedPhoneToAdd,
                    style = DialtoneTheme.typography.body.regular,
                    color = DialtoneTheme.colors.semantic.text.secondary,
                )
            },
            contactName = title,
            image = icon,
            modifier = Modifier,
            iconBackgroundColor = DialpadTheme.colors.onSurface,
            iconLoadingColor = DialpadTheme.colors.surface,
            trailing = null,
            onClick = { onContactClicked(query) },
        )
    }
}
