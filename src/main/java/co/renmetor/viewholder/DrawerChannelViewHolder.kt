package co.renmetor.viewholder

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import co.renmetor.R
import co.renmetor.adapter.DrawerAdapter
import co.renmetor.databinding.DrawerItemBinding
import co.renmetor.layout.DrawerItemSelector
import co.renmetor.layout.recyclerview.DividerItemDecoration
import co.renmetor.objects.drawer.DrawerChannelItem
import com.garbeno.common.getColor

/*
 * Displays a channel row in drawer
 */
class DrawerChannelViewHolder private constructor(
    private val binding: DrawerItemBinding,
    adapter: DrawerAdapter,
    private val drawerItemSelector: DrawerItemSelector
) : UberViewHolder<DrawerAdapter>(binding.root, adapter), View.OnClickListener, DividerItemDecoration.DividerItem {

    init {
        itemView.setOnClickListener(this)
    }

    fun setData(item: DrawerChannelItem) {
        binding.apply {
            title.text = item.title

            unreadCount.text = item.unreadBadgeCounter.getCountText()
            unreadCount.contentDescription = unreadCount.context.resources.getQuantityString(R.plurals.count_mentions, item.unreadBadgeCounter)
            unreadCount.visibility = if (item.shouldShowUnreadBadge) View.VISIBLE else View.GONE
            icon.setImageResource(item.iconResId)

            // Bold the channel title when the item asks for it
            title.setTypeface(null, if (item.shouldBoldTitle) Typeface.BOLD else Typeface.NORMAL)

            if (item.isMuted) {
                val mutedTextAlpha = 0.50f
                title.alpha = mutedTextAlpha
                icon.alpha = mutedTextAlpha
                unreadCount.background.setTint(activity.theme.getColor(R.attr.colorOnSurface))
                unreadCount.alpha = mutedTextAlpha
            } else {
                resetItemColor()
            }

            root.isSelected = drawerItemSelector.isSelected(item.drawerKey)
        }
    }

    private fun Int.getCountText(): String {
        return when {
            this >= 20 -> "%d+".format(this)
            else -> this.toString()
        }
    }

    private fun resetItemColor() {
        binding.apply {
            val regularTextAlpha = 1.0f
            title.alpha = regularTextAlpha
            icon.alpha = regularTextAlpha
            unreadCount.background.setTint(activity.theme.getColor(R.attr.colorPrimary))
            unreadCount.alpha = regularTextAlpha
        }
    }

    override fun onClick(v: View) {
        (item as? DrawerChannelItem)?.let { drawerItemSelector.select(it.drawerKey) }
    }

    override fun getDividerStartX(): Float {
        return 0.toFloat()
    }

    override fun getDividerEndX(totalWidth: Float): Float {
        return 0.toFloat()
    }

    override fun getDividerPosition(): Int {
        return 0
    }

    companion object {
        fun instantiate(uberAdapter: DrawerAdapter, parent: ViewGroup, drawerItemSelector: DrawerItemSelector): DrawerChannelViewHolder {
            val viewBinding = createViewBinding(parent, DrawerItemBinding::inflate)
            return DrawerChannelViewHolder(viewBinding, uberAdapter, drawerItemSelector)
        }
    }
}
