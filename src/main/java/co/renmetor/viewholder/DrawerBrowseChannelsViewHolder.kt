/*
 * Shows a fixed drawer row with the all-channels title, the hashtag icon and no unread count.
 * Tapping it first marks the bound item's drawer key as selected through the DrawerItemSelector,
 * then opens the channel browser. Rows can only be built through instantiate, which inflates the
 * binding.
 */
package co.renmetor.viewholder

import android.view.View
import android.view.ViewGroup
import co.renmetor.R
import co.renmetor.adapter.DrawerAdapter
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.databinding.DrawerItemBinding
import co.renmetor.layout.DrawerItemSelector
import co.renmetor.layout.recyclerview.DividerItemDecoration
import co.renmetor.objects.drawer.DrawerBrowseChannelsItem

/*
 * Drawer entry that opens the channel browser
 */
class DrawerBrowseChannelsViewHolder private constructor(
    adapter: DrawerAdapter,
    itemBinding: DrawerItemBinding,
    drawerItemSelector: DrawerItemSelector
) : UberViewHolder<DrawerAdapter>(itemBinding.root, adapter), DividerItemDecoration.DividerItem {

    init {
        itemBinding.apply {
            title.setText(R.string.all_channels)
            icon.setImageResource(R.drawable.hashtag)
            unreadCount.visibility = View.GONE

            // The listener reads item when the row is tapped, so it uses whatever item is bound at
            // that moment, not one captured at construction.
            root.setOnClickListener {
                (item as? DrawerBrowseChannelsItem)?.let {
                    // Selection is skipped when the bound item is not a DrawerBrowseChannelsItem,
                    // but the browser below still opens.
                    drawerItemSelector.select(it.drawerKey)
                }
                it.context.startActivity(ConversationActivity.getBrowseChannelsStartIntent(it.context))
            }
        }
    }

    override fun getDividerStartX(): Float {
        return 0.toFloat()
    }

    /**
     * Both divider ends are 0, and totalWidth is ignored.
     */
    override fun getDividerEndX(totalWidth: Float): Float {
        return 0.toFloat()
    }

    override fun getDividerPosition(): Int {
        return 1
    }

    companion object {
        /**
         * This is the only way to create the holder, since the constructor is private.
         */
        fun instantiate(adapter: DrawerAdapter, parent: ViewGroup, drawerItemSelector: DrawerItemSelector): DrawerBrowseChannelsViewHolder {
            val itemBinding = createViewBinding(parent, DrawerItemBinding::inflate)
            return DrawerBrowseChannelsViewHolder(adapter, itemBinding, drawerItemSelector)
        }
    }
}
