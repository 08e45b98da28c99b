/*
 * Shows the Compose InitialItem inside a RecyclerView row and turns its FeedActions into calls on
 * the click listener. Each bind replaces the ComposeView's content and wraps it in a theme that
 * follows the system theme flow. The listener is cast per action to its regular or channel
 * variant, and when that cast fails the click does nothing.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.domain.model.InitialItemViewItem
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme

class InitialItemViewHolder(
    private val clickListener: BaseConversationItemClickListener,
    private val composeView: ComposeView,
    private val themeProvider: ThemeProvider
) : RecyclerView.ViewHolder(composeView) {

    fun bind(item: InitialItemViewItem) {
        // setContent replaces whatever an earlier bind composed, so a recycled holder shows only
        // the latest item.
        composeView.setContent {
            // remember keeps one flow across recompositions, so collectAsState does not
            // resubscribe on each pass.
            val systemThemeFlow = remember { themeProvider.getSystemThemeFlow() }
            val theme by systemThemeFlow.collectAsState()
            DialtoneTheme(variant = theme) {
                // Add-contact clicks call onClearSearch and block-number clicks call
                // onShowContacts; link actions and any other action reach the empty else branch
                // and are ignored.
                InitialItem(
                    onAction = {
                        when (it) {
                            is FeedAction.ConversationAction.OnAddContactClick -> {
                                (clickListener as? RegularConversationItemClickListener)?.onClearSearch()
                            }

                            is FeedAction.ChannelAction.OnAddMembersClick -> {
                                (clickListener as? ChannelConversationItemClickListener)?.onAddContacts()
                            }

                            is FeedAction.ConversationAction.OnBlockNumberClick-> {
                                (clickListener as? RegularConversationItemClickListener)?.onShowContacts()
                            }
                            is FeedAction.ChannelAction.OnEditDetailsClick -> {
                                (clickListener as? ChannelConversationItemClickListener)?.onEditDetails()
                            }
                            else -> {}
                        }
                    },
                    item = item
                )
            }
        }
    }
}
