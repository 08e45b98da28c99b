/*
 * Lets DiffUtil match ViewMmsItem entries by id, then compare them with equals to decide whether a
 * row needs rebinding.
 */
package co.renmetor.mmsviewer

import androidx.recyclerview.widget.DiffUtil

class ViewMmsAdapterItemDiffer : DiffUtil.ItemCallback<ViewMmsItem>() {
    override fun areItemsTheSame(oldItem: ViewMmsItem, newItem: ViewMmsItem) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ViewMmsItem, newItem: ViewMmsItem) = oldItem == newItem
}
