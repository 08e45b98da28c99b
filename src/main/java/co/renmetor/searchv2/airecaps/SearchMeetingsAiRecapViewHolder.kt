/*
 * Binds one meetings AI recap result into the same recap row layout as the dialpad holder. It
 * fills in highlighted text, icon, name, a relative timestamp from the injected Clock and an
 * optional click action, and takes its divider geometry from a ContactDividerItem.
 */
package co.renmetor.searchv2.airecaps

import android.view.View
import co.renmetor.databinding.Searchv2AiRecapItemBinding
import co.renmetor.layout.recyclerview.ContactDividerItem
import co.renmetor.layout.recyclerview.DividerItemDecoration
import co.renmetor.searchv2.SearchV2ViewHolder
import com.garbeno.core.util.DateUtil
import com.garbeno.coreui.util.DPViewUtil
import java.time.Clock

internal class SearchMeetingsAiRecapViewHolder(
    private val binding: Searchv2AiRecapItemBinding,
    private val clock: Clock
) : SearchV2ViewHolder<SearchAiRecapResultViewModel>(binding.root),
    DividerItemDecoration.DividerItem {
    private val contactDividerItem = ContactDividerItem()

    override fun getStartX(): Float {
        return contactDividerItem.getStartX()
    }

    override fun getAlignment(): Int {
        return contactDividerItem.getAlignment()
    }

    override fun getEndX(width: Float): Float {
        return contactDividerItem.getEndX(width)
    }

    override fun bind(item: SearchAiRecapResultViewModel) {
        // Throws ClassCastException unless the adapter passes only SearchMeetingsAiRecap items
        // here.
        item as SearchAiRecapResultViewModel.SearchMeetingsAiRecap
        DPViewUtil.highlightText(binding.text, item.displayText, item.highlightText)

        binding.icon.setImageResource(item.iconRes)
        binding.summary.text = item.displayName

        val relativeTime = DateUtil.formatTimeAgoWithClock(
            itemView.context.resources, item.date, clock
        )

        binding.footer.text = relativeTime

        // Department views are always hidden for meeting recaps. The layout's department slots are
        // filled only by the dialpad holder.
        binding.departmentIcon.visibility = View.GONE
        binding.departmentName.visibility = View.GONE

        item.targetClickListener?.let {
            binding.root.setOnClickListener { view ->
                it.invoke()
            }
        }
    }
}
