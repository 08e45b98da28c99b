package co.renmetor.fragment.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.R

/**
 * The rows of the home area's lists (the dialer's search results, the inbox and contacts pages, a group's
 * calls and agents): a title and a line under it, and what a tap and a long press do.
 */
class HomeListAdapter : RecyclerView.Adapter<HomeListAdapter.Holder>() {

    data class Row(
        val key: String,
        val title: String,
        val subtitle: String,
        val onClick: () -> Unit,
        val onLongClick: (() -> Unit)? = null,
    )

    private var rows: List<Row> = emptyList()

    fun submit(items: List<Row>) {
        rows = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.home_list_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(rows[position])

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val title = view.requireViewById<TextView>(R.id.row_title)
        private val subtitle = view.requireViewById<TextView>(R.id.row_subtitle)

        fun bind(row: Row) {
            title.text = row.title
            subtitle.text = row.subtitle
            subtitle.visibility = if (row.subtitle.isEmpty()) View.GONE else View.VISIBLE
            itemView.setOnClickListener { row.onClick() }
            itemView.setOnLongClickListener(row.onLongClick?.let { action -> View.OnLongClickListener { action(); true } })
        }
    }
}
