/*
 * Shows the contacts who reacted to a feed item as a vertical list. The list is fed by
 * userContacts from a FeedItemReactionsViewModel that is shared at activity scope. onCreateView
 * inflates the binding, onViewCreated wires the RecyclerView and the observer, and onDestroyView
 * drops the binding.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import co.renmetor.conversation.databinding.FragmentReactionContactsBinding
import co.renmetor.conversation.presentation.adapter.ReactionContactListAdapter
import co.renmetor.conversation.presentation.viewmodel.FeedItemReactionsViewModel
import com.garbeno.theme.ThemeProvider
import javax.inject.Inject

class ReactionContactsFragment : BaseFragment() {

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: FragmentReactionContactsBinding? = null
    private val requireBinding get() = binding!!

    private var adapter: ReactionContactListAdapter? = null

    /**
     * Scoped to the host activity, so sibling fragments share this instance. The injected factory
     * is read lazily on first access, so injection must happen before onViewCreated.
     */
    private val viewModel: FeedItemReactionsViewModel by activityViewModels {
        viewModelProviderFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReactionContactsBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Released before super so the fragment stops holding the destroyed view tree.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = ReactionContactListAdapter(themeProvider)
        requireBinding.contactsList.layoutManager = linearLayoutManager
        requireBinding.contactsList.adapter = adapter
        // With no animator, rows change in place when submitList replaces content.
        requireBinding.contactsList.itemAnimator = null
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and resume for a
        // recreated view.
        viewModel.userContacts.observe(viewLifecycleOwner) { adapter?.submitList(it) }
    }
}
