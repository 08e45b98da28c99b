/*
 * Shows the drawer's channels header row, whose add button opens the create-channel screen.
 * instantiate inflates the binding, while the click listener is attached only when setData runs,
 * so setData must be called for the button to get its handler.
 */
package co.renmetor.viewholder

import android.view.ViewGroup
import co.renmetor.adapter.DrawerAdapter
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.databinding.DrawerChannelsHeaderItemBinding
import co.renmetor.layout.recyclerview.DividerItemDecoration
import co.renmetor.objects.drawer.DrawerChannelsHeaderItem

/*
 * Displays the channels header in drawer, with a button to create a channel
 */
class DrawerChannelsHeaderViewHolder private constructor(
    private val binding: DrawerChannelsHeaderItemBinding,
    adapter: DrawerAdapter
) : UberViewHolder<DrawerAdapter>(binding.root, adapter), DividerItemDecoration.DividerItem {

    /**
     * The item argument is not read. Each call replaces the button's listener with one built from
     * the root view's context.
     */
    fun setData(item: DrawerChannelsHeaderItem) {
        binding.apply {
            val context = root.context
            addChannel.setOnClickListener {
                context.startActivity(ConversationActivity.getCreateChannelStartIntent(context))
            }
        }
    }

    override fun getDividerStartX(): Float {
        return 0.toFloat()
    }

    /**
     * The divider runs the full row width, from 0 to totalWidth, unlike the browse-channels row,
     * where both ends are 0.
     */
    override fun getDividerEndX(totalWidth: Float): Float {
        return totalWidth
    }

    override fun getDividerPosition(): Int {
        return 1
    }

    companion object {
        fun instantiate(uberAdapter: DrawerAdapter, parent: ViewGroup): DrawerChannelsHeaderViewHolder {
            val viewBinding = createViewBinding(parent, DrawerChannelsHeaderItemBinding::inflate)
            return DrawerChannelsHeaderViewHolder(viewBinding, uberAdapter)
        }
    }
}
