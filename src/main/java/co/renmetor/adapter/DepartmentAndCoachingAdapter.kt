/*
 * Shows a department or coaching page's rows from one list that submitList replaces. Each item
 * names its own view type. onCreateViewHolder turns the two constant types into their special
 * holders and every other type into a plain text row. onBindViewHolder then picks the binding by
 * the item's class. DiffUtil asks the items themselves whether two entries match, so only changed
 * rows are rebound.
 */
package co.renmetor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.R
import co.renmetor.databinding.OperatorTraineeBinding
import co.renmetor.domain.model.OperatorAdapterObject
import co.renmetor.interfaces.AdapterObject
import co.renmetor.objects.EventsEmpty
import co.renmetor.objects.TopDescription
import co.renmetor.objects.callcenter.QueuedCallItem
import co.renmetor.viewholder.callcenter.DepartmentCoachingActiveCallViewHolder
import co.renmetor.viewholder.callcenter.OperatorViewHolder
import co.renmetor.viewmodel.networkpresentation.DepartmentCoachingActiveCallAdapterObject

/**
 * The rows of a department's or coaching team's pages (GroupCallsFragment, OperatorsTraineesFragment):
 * the page's header ([TopDescription]), its empty row ([EventsEmpty]), live calls
 * ([DepartmentCoachingActiveCallViewHolder], whose actions go to [activeCallListener]), queued calls
 * and operators ([OperatorViewHolder], whose availability box calls [setOperatorAvailability]).
 */
class DepartmentAndCoachingAdapter(
    @Suppress("unused") private val activity: FragmentActivity,
    private val setOperatorAvailability: (
        isAvailable: Boolean,
        operatorKey: String,
        groupId: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) -> Unit,
    private val activeCallListener: DepartmentCoachingActiveCallViewHolder.Listener,
) : ListAdapter<AdapterObject, RecyclerView.ViewHolder>(DIFF) {

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    /**
     * Both special holders get this adapter. The header, empty and queued rows, and any unknown
     * type, share the home_list_row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ACTIVE_CALL_VIEW_TYPE -> DepartmentCoachingActiveCallViewHolder.instantiate(this, parent, activeCallListener)
        OPERATOR_VIEW_TYPE -> OperatorViewHolder(
            OperatorTraineeBinding.inflate(LayoutInflater.from(parent.context), parent, false), this, setOperatorAvailability
        )
        else -> TextRowHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_list_row, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is chosen by class and the holder is cast. So an item's viewType must be 161
        // exactly for DepartmentCoachingActiveCallAdapterObject and 163 exactly for
        // OperatorAdapterObject. A mismatch throws ClassCastException. A queued call's title falls
        // back to its phone: with no name, it shows the phone as the title with the phone again
        // beneath. Unknown items show their id.
        when (val item = getItem(position)) {
            is DepartmentCoachingActiveCallAdapterObject -> (holder as DepartmentCoachingActiveCallViewHolder).bind(item)
            is OperatorAdapterObject -> (holder as OperatorViewHolder).bind(item)
            is TopDescription -> (holder as TextRowHolder).bind(item.text, "")
            is EventsEmpty -> (holder as TextRowHolder).bind(item.text, "")
            is QueuedCallItem -> (holder as TextRowHolder).bind(item.name ?: item.phone, item.phone)
            else -> (holder as TextRowHolder).bind(item.id, "")
        }
    }

    /** A row of text: a page's header, its empty row, a queued call. */
    private class TextRowHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws at holder creation if home_list_row lacks either id.
         */
        private val title = view.requireViewById<TextView>(R.id.row_title)
        private val subtitle = view.requireViewById<TextView>(R.id.row_subtitle)

        fun bind(titleText: String, subtitleText: String) {
            title.text = titleText
            subtitle.text = subtitleText
            // An empty subtitle is GONE and takes no space, so header and empty rows show one
            // line. It is set back to VISIBLE because a holder recycled from such a row may be
            // reused for a queued call.
            subtitle.visibility = if (subtitleText.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Items' viewType must return these values to get the special holders.
     */
    companion object {
        /** DepartmentCoachingActiveCallAdapterObject's view type. */
        const val ACTIVE_CALL_VIEW_TYPE = 161

        /** OperatorAdapterObject's view type. */
        const val OPERATOR_VIEW_TYPE = 163

        /**
         * Identity and content checks are delegated to AdapterObject. ListAdapter then computes
         * moves and changes from them, off the main thread, whenever a new list is submitted.
         */
        private val DIFF = object : DiffUtil.ItemCallback<AdapterObject>() {
            override fun areItemsTheSame(oldItem: AdapterObject, newItem: AdapterObject) = oldItem.areItemsTheSame(newItem)

            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: AdapterObject, newItem: AdapterObject) = oldItem.areContentsTheSame(newItem)
        }
    }
}
