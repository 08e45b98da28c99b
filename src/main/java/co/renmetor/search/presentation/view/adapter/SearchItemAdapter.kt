/*
 * Drives the search results list by mapping each SearchItemViewModel subtype to a view-type
 * number, inflating the matching layout for that number, and then binding the item to the holder
 * it produced. ListAdapter, with SearchItemDiffer, takes each submitted list and works out the row
 * changes, so rows come only from getItem. The two click callbacks are given to the contact and
 * add-number holders when they are created. The view-type numbers in ViewType connect
 * getItemViewType and onCreateViewHolder, so both must stay in step.
 */
package co.renmetor.search.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import co.renmetor.core.ui.databinding.ContactViewBinding
import co.renmetor.search.databinding.SearchItemAddNumberBinding
import co.renmetor.search.databinding.SearchItemHeaderBinding
import co.renmetor.search.databinding.SearchItemLoadingBinding
import co.renmetor.search.domain.model.ContactSelection
import co.renmetor.search.presentation.view.SearchItemViewHolder
import co.renmetor.search.presentation.viewmodel.SearchItemViewModel

/**
 * The adapter never calls these callbacks itself. It only passes them to the holders that react to
 * taps.
 */
internal class SearchItemAdapter(
    private val contactSelected: (ContactSelection) -> Unit,
    private val addNumberClicked: () -> Unit
) : ListAdapter<SearchItemViewModel, SearchItemViewHolder>(SearchItemDiffer()) {

    /**
     * This when has no else, and Kotlin accepts it only because it covers every
     * SearchItemViewModel subtype, so adding a subtype will not compile until a view type is
     * chosen here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is SearchItemViewModel.Header -> ViewType.HEADER
            is SearchItemViewModel.Contact -> ViewType.CONTACT
            is SearchItemViewModel.AddNumberToCall -> ViewType.ADD_NUMBER
            is SearchItemViewModel.Loading -> ViewType.LOADING
        }

    /**
     * Each layout is inflated with attachToRoot false because RecyclerView attaches item views
     * itself. A view type with no branch here reaches the else and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder =
        when (viewType) {
            ViewType.HEADER -> SearchItemViewHolder.HeaderViewHolder(
                binding = SearchItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewType.CONTACT -> SearchItemViewHolder.ContactViewHolder(
                binding = ContactViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                contactSelected = contactSelected
            )
            ViewType.ADD_NUMBER -> SearchItemViewHolder.AddNumberToCallViewHolder(
                binding = SearchItemAddNumberBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                addNumberClicked = addNumberClicked
            )
            ViewType.LOADING -> SearchItemViewHolder.LoadingViewHolder(
                binding = SearchItemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalStateException()
        }

    /**
     * The casts work because getItemViewType picked this holder from the same item. For example, a
     * Contact at position 3 gives view type 1, which builds a ContactViewHolder, so casting that
     * item to Contact succeeds. Loading rows carry no data to bind.
     */
    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {
        when (holder) {
            is SearchItemViewHolder.HeaderViewHolder -> holder.bind(getItem(position) as SearchItemViewModel.Header)
            is SearchItemViewHolder.ContactViewHolder -> holder.bind(getItem(position) as SearchItemViewModel.Contact)
            is SearchItemViewHolder.AddNumberToCallViewHolder -> holder.bind(getItem(position) as SearchItemViewModel.AddNumberToCall)
            is SearchItemViewHolder.LoadingViewHolder -> { /** do nothing */
            }
        }
    }

    /**
     * These numbers only need to be distinct, since getItemViewType and onCreateViewHolder compare
     * against the same constants.
     */
    object ViewType {
        const val HEADER = 0
        const val CONTACT = 1
        const val ADD_NUMBER = 2
        const val LOADING = 3
    }
}
