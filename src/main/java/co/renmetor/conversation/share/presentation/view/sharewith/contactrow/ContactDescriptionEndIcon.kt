package co.renmetor.conversation.share.presentation.view.sharewith.contactrow

import X.b_2
import Z.d_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garbeno.common.contact.icon.ContactIcon
import com.garbeno.common.contact.icon.EmptyContactIcon

@Composable
fun ContactDescriptionEndIcon(
    showIcon: Boolean,
    color: Long
) {
    // Each state draws its own tagged icon so tests can tell selected from unselected rows. The
    // color applies only to the shown icon.
    if (showIcon) {
        ContactIcon(
            decoration = d_2.a(b_2.a.a()),
            modifier = Modifier.testTag("contactDescriptionEndIcon"),
            null,
            iconColorOverride = color
        )
    } else {
        EmptyContactIcon(
            modifier = Modifier.testTag("emptyContactDescriptionEndIcon")
        )
    }
}
