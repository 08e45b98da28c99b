package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.conversationtoolbar.view.ConversationToolbarWrapContent

/**
 * The conversation's title in the activity's compose toolbar (ConversationFragment sets it): the
 * contact's toolbar info once the view model has it, nothing before; a click opens the contact.
 */
@Composable
internal fun ToolbarContent(info: ToolbarInfo?, onClick: () -> Unit) {
    info ?: return
    ConversationToolbarWrapContent(
        info = info,
        modifier = Modifier.clickable(onClick = onClick)
    )
}
