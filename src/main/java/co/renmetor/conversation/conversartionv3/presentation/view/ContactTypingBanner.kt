/*
 * Draws a padded, full-width row with a muted small-body message naming the contact who is typing,
 * followed by a RingingProgress indicator. Both sit in one Row; the text is vertically centred.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.renmetor.calling.components.RingingProgress
import co.renmetor.conversation.R
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

@Composable
fun ContactTypingBanner(contactDisplayName: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The contact name is formatted into the string resource, so the wording and the name's
        // position come from the resource.
        val text = stringResource(R.string.contact_typing_banner_message, contactDisplayName)
        DialtoneText(
            text,
            DialtoneTheme.typography.body.small,
            DialtoneTheme.colors.semantic.text.muted,
        )
        // Fixed 4dp gap between the message and the indicator.
        Spacer(Modifier.width(4.dp))
        // Overrides the row's centre alignment, so the indicator sits at the row's bottom edge
        // instead of its centre.
        RingingProgress(Modifier.align(Alignment.Bottom))
    }
}
