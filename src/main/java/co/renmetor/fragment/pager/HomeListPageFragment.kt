package co.renmetor.fragment.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.R
import co.renmetor.fragment.EndlessRefreshFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A list page of the Inbox and Contacts tabs: its [rows] (null while they load) in a list, or
 * [emptyText] when there are none.
 */
abstract class HomeListPageFragment<VM : ViewModel> : EndlessRefreshFragment<HomeListAdapter, VM>() {

    /** The page's rows; null until they are loaded. */
    protected abstract fun rows(): Flow<List<HomeListAdapter.Row>?>

    /** What the page says when it has no rows. */
    protected abstract fun emptyText(): String

    override fun createAdapter() = HomeListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_list_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = createAdapter()
        view.showList(adapter)
        val empty = view.requireViewById<TextView>(R.id.home_list_empty)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                rows().collect { rows ->
                    rows ?: return@collect
                    adapter.submit(rows)
                    empty.text = emptyText()
                    empty.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}

/** Shows [adapter]'s rows in the list of this home_list_page view (the home area's list pages and the group pages). */
internal fun View.showList(adapter: RecyclerView.Adapter<*>) {
    requireViewById<RecyclerView>(R.id.home_list).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }
}
