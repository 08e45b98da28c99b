/*
 * Shows AI recap search results in a RecyclerView list whose diffing comes from
 * searchAiRecapDiffCallback. getItemViewType maps each result subtype to a view type constant.
 * onCreateViewHolder inflates the same item layout for either constant and wraps it in the
 * matching holder, with the shared clock. onBindViewHolder passes the item at that position to the
 * holder.
 */
package co.renmetor.searchv2.airecaps

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import co.renmetor.databinding.Searchv2AiRecapItemBinding
import co.renmetor.searchv2.SearchV2ViewHolder

import java.time.Clock

internal class SearchAiRecapsAdapter(
    private val clock: Clock,
) : ListAdapter<SearchAiRecapResultViewModel, SearchV2ViewHolder<SearchAiRecapResultViewModel>>(
    searchAiRecapDiffCallback(),
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SearchV2ViewHolder<SearchAiRecapResultViewModel> {
        val inflater = LayoutInflater.from(parent.context)

        // Only the two constants from getItemViewType can arrive here, so the else branch throws
        // just for values this adapter never produces.
        return when (viewType) {
            VIEW_TYPE_DIALPAD -> {
                // The cast widens the holder's type. It holds only while getItemViewType pairs
                // each subtype with its own holder, since bind then receives items of that
                // subtype.
                @Suppress("UNCHECKED_CAST")
                SearchDialpadAiRecapViewHolder(
                    binding = Searchv2AiRecapItemBinding.inflate(inflater, parent, false),
                    clock = clock,
                ) as SearchV2ViewHolder<SearchAiRecapResultViewModel>
            }
            VIEW_TYPE_MEETINGS -> {
                @Suppress("UNCHECKED_CAST")
                SearchMeetingsAiRecapViewHolder(
                    binding = Searchv2AiRecapItemBinding.inflate(inflater, parent, false),
                    clock = clock,
                ) as SearchV2ViewHolder<SearchAiRecapResultViewModel>
            }
            else -> throw RuntimeException("unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: SearchV2ViewHolder<SearchAiRecapResultViewModel>,
        position: Int,
    ) {
        // getItem reads from the list most recently submitted to the ListAdapter.
        holder.bind(getItem(position))
    }

    /**
     * This when is exhaustive over the sealed class with no else. A new subtype fails to compile
     * here until it gets a constant and a holder branch.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is SearchAiRecapResultViewModel.SearchDialpadAiRecap -> VIEW_TYPE_DIALPAD
            is SearchAiRecapResultViewModel.SearchMeetingsAiRecap -> VIEW_TYPE_MEETINGS
        }

    companion object {
        /**
         * The values only need to be distinct from each other.
         */
        private const val VIEW_TYPE_DIALPAD = 0
        private const val VIEW_TYPE_MEETINGS = 1
    }

}
