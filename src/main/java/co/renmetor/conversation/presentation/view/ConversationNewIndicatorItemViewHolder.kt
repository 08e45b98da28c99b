/*
 * Draws the "new messages" divider row as Compose content inside the holder's ComposeView, wrapped
 * in a Dialtone theme that follows the system theme.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme

/** View holder for the "new messages" divider line. */
internal class ConversationNewIndicatorItemViewHolder(
    private val composeView: ComposeView,
    private val themeProvider: ThemeProvider,
) : RecyclerView.ViewHolder(composeView) {

    fun bind() {
        composeView.setContent {
            // Remember keeps one theme flow across recompositions, so collectAsState does not
            // resubscribe; a change of system theme recomposes the divider in the new variant.
            val themeVariant = remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            DialtoneTheme(variant = themeVariant.value) {
                ComposableSingletonsConversationNewIndicatorItemViewHolderKt.getNewIndicatorLambda()()
            }
        }
    }
}
