/*
 * Shows a smart reply item in a ComposeView that serves as the RecyclerView item view itself. Each
 * bind replaces the content with SmartReplyItem inside a DialtoneTheme that follows the system
 * theme flow.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.domain.model.ConversationSmartReplyViewItem
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme

class ConversationSmartReplyViewHolder(
    private val clickListener: BaseConversationItemClickListener,
    private val composeView: ComposeView,
    private val themeProvider: ThemeProvider
) : RecyclerView.ViewHolder(composeView) {
    fun bind(item: ConversationSmartReplyViewItem) {
        composeView.setContent {
            // Unlike ConversationItemViewHolder, this holder uses no Dialpad Themed wrapper, only
            // DialtoneTheme.
            val themeVariant = remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            DialtoneTheme(themeVariant.value) {
                SmartReplyItem(clickListener, item)
            }
        }
    }
}
