/*
 * Shows a thread-list header row by hosting the ThreadHeader composable in the binding's
 * ComposeView, themed from themeProvider, and sends a tap to clickListener.onThreadClick.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ThreadsHeaderItemBinding
import co.renmetor.conversation.domain.model.ThreadHeaderViewItem
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme

/**
 * View holder for the header composable in the thread list
 */
class ThreadHeaderItemViewHolder(
    private val binding: ThreadsHeaderItemBinding,
    private val clickListener: BaseConversationItemClickListener,
    private val themeProvider: ThemeProvider
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ThreadHeaderViewItem) {
        binding.composeView.setContent {
            // remember keeps one flow across recompositions, and collectAsState recomposes the
            // header whenever the system theme emits.
            val theme by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            DialtoneTheme(theme) {
                ThreadHeader(
                    item,
                    remember(this@ThreadHeaderItemViewHolder, item) {
                        {
                            // The click lambda is remembered per holder and item, so it is rebuilt
                            // only when bind receives a new item. A tap calls onThreadClick with
                            // openKeyboard false, startThreadFromTop true and the trigger "thread
                            // list".
                            clickListener.onThreadClick(
                                openKeyboard = false,
                                targetKey = item.targetKey,
                                trigger = "thread list",
                                parentFeedKey = item.parentFeedKey,
                                startThreadFromTop = true
                            )
                        }
                    })
            }
        }
    }

    companion object
}
