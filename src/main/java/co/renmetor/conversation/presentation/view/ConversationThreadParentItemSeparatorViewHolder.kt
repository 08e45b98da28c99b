/*
 * Binds a thread-parent separator row by setting Compose content on the holder's ComposeView,
 * wrapped in a DialtoneTheme whose variant follows the theme provider's system theme flow. Each
 * bind replaces the content set by the previous one.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.domain.model.ConversationThreadParentSeparatorViewItem
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme

class ConversationThreadParentItemSeparatorViewHolder(
    private val composeView: ComposeView,
    private val themeProvider: ThemeProvider
) : RecyclerView.ViewHolder(composeView) {
    fun bind(item: ConversationThreadParentSeparatorViewItem) {
        composeView.setContent {
            // remember keeps one flow instance across recompositions, so collectAsState does not
            // resubscribe to a new flow each time.
            val themeFlow = remember { themeProvider.getSystemThemeFlow() }
            val theme by themeFlow.collectAsState()
            DialtoneTheme(variant = theme) {
                ThreadParentItemSeparator(item)
            }
        }
    }
}
