/*
 * Binds one dialpad AI recap result into the recap row layout: highlighted text, icon, name, a
 * relative timestamp formatted with an injected Clock, an optional department label with a colour
 * swatch, and a click action. Divider start, end and alignment come from a ContactDividerItem, so
 * DividerItemDecoration draws these rows' dividers with the values it reports.
 */
package co.renmetor.searchv2.airecaps

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import co.renmetor.databinding.Searchv2AiRecapItemBinding
import co.renmetor.layout.recyclerview.ContactDividerItem
import co.renmetor.layout.recyclerview.DividerItemDecoration
import co.renmetor.searchv2.SearchV2ViewHolder
import com.garbeno.core.util.DateUtil
import com.garbeno.coreui.util.DPViewUtil
import java.time.Clock

internal class SearchDialpadAiRecapViewHolder constructor(
    private val binding: Searchv2AiRecapItemBinding,
    private val clock: Clock,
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
        // Precondition: the adapter must pass only SearchDialpadAiRecap items to this holder. Any
        // other subtype throws ClassCastException here.
        item as SearchAiRecapResultViewModel.SearchDialpadAiRecap
        DPViewUtil.highlightText(
            binding.text,
            item.displayText,
            item.highlightText
        )

        binding.icon.setImageResource(item.iconRes)
        binding.summary.text = item.displayName

        val relativeTime = DateUtil.formatTimeAgoWithClock(
            itemView.context.resources,
            item.date,
            clock
        )
        binding.footer.text = relativeTime

        // The department icon and name are shown or hidden together. When they are hidden, their
        // earlier content stays untouched because configureDepartmentInfo is skipped.
        binding.departmentIcon.visibility =
            if (item.shouldShowDepartmentName) View.VISIBLE else View.GONE
        binding.departmentName.visibility =
            if (item.shouldShowDepartmentName) View.VISIBLE else View.GONE

        if (item.shouldShowDepartmentName) {
            binding.configureDepartmentInfo(item)
        }

        // A listener is set only when targetClickListener is non-null, and each click invokes it.
        item.targetClickListener?.let {
            binding.root.setOnClickListener { view ->
                it.invoke()
            }
        }
    }

    private fun Searchv2AiRecapItemBinding.configureDepartmentInfo(
        item: SearchAiRecapResultViewModel.SearchDialpadAiRecap
    ) {
        // Composes the swatch into departmentIcon. With a null groupStyle nothing is composed, so
        // the icon stays visible but empty.
        departmentIcon.setContent {
            val groupStyle = item.groupStyle
            if (groupStyle != null) {
                // Rounded swatch filled with the group's colour
                Spacer(
                    Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorResource(groupStyle.darkBackgroundColor))
                )
            }
        }
        // The name is set even when groupStyle is null, so a department label can appear next to a
        // blank swatch.
        departmentName.text = item.groupName
    }
}
