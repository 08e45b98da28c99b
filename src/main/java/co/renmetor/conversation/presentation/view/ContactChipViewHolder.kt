/*
 * Binds one contact chip in a RecyclerView. The item's selected flag sets the chip's close icon
 * and colours, and clicks on the chip or its close icon go to the two callbacks given at
 * construction.
 */
package co.renmetor.conversation.presentation.view

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ContactChipBinding
import com.garbeno.common.getColorFromAttr
import com.garbeno.core.domain.model.MultiContactSearchViewItem
import com.google.android.material.R

/**
 *  Holders:
 *      [ContactChipViewHolder]: A simple ViewHolder for displaying a contact as a styled Chip bind to a
 *          MultiContactSearchViewItem.ContactChip.
 */
class ContactChipViewHolder(
    private val binding: ContactChipBinding,
    private val chipClickListener: (item: MultiContactSearchViewItem.ContactChip) -> Unit,
    private val removeChipClickListener: (item: MultiContactSearchViewItem.ContactChip) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MultiContactSearchViewItem.ContactChip) {
        binding.chip.apply {
            // Only selected chips show a close icon, so the remove callback can fire only for a
            // selected item.
            isCloseIconVisible = item.isSelected
            text = item.name
            chipBackgroundColor =
                ColorStateList.valueOf(chipBackgroundColor(item.isSelected))
            setTextColor(chipTextColor(item.isSelected))
            // Both listeners are set again on every bind, so a recycled holder always reports the
            // item it was last bound to.
            setOnClickListener { chipClickListener(item) }
            setOnCloseIconClickListener { removeChipClickListener(item) }
        }
    }

    /**
     * Resolves the colour from the chip context's theme on each call: the accent colour when the
     * chip is selected, the surface colour otherwise.
     */
    @ColorInt
    private fun chipBackgroundColor(isSelected: Boolean) =
        binding.chip.context.theme.getColorFromAttr(
            if (isSelected) R.attr.colorAccent else R.attr.colorSurface
        )

    /**
     * Text colours are the reverse of the background scheme: on-secondary text over the accent
     * fill when selected, and accent text on the surface fill otherwise.
     */
    @ColorInt
    private fun chipTextColor(isSelected: Boolean) =
        binding.chip.context.theme.getColorFromAttr(
            if (isSelected) R.attr.colorOnSecondary else R.attr.colorAccent
        )
}
