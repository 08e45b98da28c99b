package co.renmetor.searchv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.R
import co.renmetor.fragment.pager.HomeListAdapter
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.browser.Browser
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.theme.ThemeProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The contacts that match the dialer's search field (the host's SearchFieldHost): under the keypad, and as
 * the destination a search typed with the keyboard opens (DialerFragmentDirections.actionDialer). Written
 * from its injector (CachedDialpadContactsFragment_MembersInjector) and its view model's factory: no file of
 * the tree declares it.
 */
class CachedDialpadContactsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var searchHost: SearchHost

    @Inject
    lateinit var conversationRouter: ConversationRouter

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    @Inject
    lateinit var browser: Browser

    private val viewModel: CachedDialpadContactsViewModel by viewModels { viewModelProviderFactory }

    private val adapter = HomeListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_list_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<RecyclerView>(R.id.home_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CachedDialpadContactsFragment.adapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { searchHost.fieldHost.text.collect(viewModel::onQueryChanged) }
                viewModel.rows.collect { rows -> adapter.submit(rows.map { it.toListRow() }) }
            }
        }
    }

    /** Dials [number] as the typed-number row does (the keypad's call key). */
    fun dialNumber(number: String) = viewModel.dialNumber(number)

    private fun CachedDialpadContactsViewModel.Row.toListRow(): HomeListAdapter.Row = when (this) {
        is CachedDialpadContactsViewModel.Row.DialNumber ->
            HomeListAdapter.Row(number, getString(R.string.dialer_dial_number, number), "", { viewModel.onRowClick(this) }, { viewModel.onRowLongClick(this) })
        is CachedDialpadContactsViewModel.Row.Contact -> contact.contactWithDetails.contact.let { c ->
            HomeListAdapter.Row(c.key, c.displayName.orEmpty(), c.primaryPhoneNumber?.dialString ?: c.phones.firstOrNull().orEmpty(),
                { viewModel.onRowClick(this) }, { viewModel.onRowLongClick(this) })
        }
    }
}
