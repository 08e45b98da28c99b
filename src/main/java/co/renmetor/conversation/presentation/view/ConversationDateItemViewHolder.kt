/*
 * Shows a date divider in a RecyclerView row by rendering the DateItem composable into the
 * holder's ComposeView. Each bind replaces the view's content and wraps DateItem in DialtoneTheme,
 * which follows the system theme flow.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.domain.model.ConversationDateViewItem
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme

/**
 * View holder for a rendering a date divider with text.
 */
internal class ConversationDateItemViewHolder(
    private val composeView: ComposeView,
    private val themeProvider: ThemeProvider,
) : RecyclerView.ViewHolder(composeView) {

    fun bind(item: ConversationDateViewItem) {
        composeView.setContent {
            // remember keeps the same flow instance across recompositions, so collectAsState keeps
            // its existing subscription instead of restarting it each time.
            val themeVariant = remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            DialtoneTheme(variant = themeVariant.value) {
                DateItem(item = item)
            }
        }
    }
}
