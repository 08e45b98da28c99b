/*
 * Shows contact search results in a list, driven by a SearchViewModel shared with the hosting
 * activity. onCreateView inflates the binding, and onViewCreated builds the adapter from view
 * model callbacks. It then observes adapterList and addNumber against the view lifecycle. Each
 * emitted result picks between the plain list, an empty message naming the query, and an error
 * message with a retry button. onDestroyView releases the binding so the fragment keeps no
 * reference to its views.
 */
package co.renmetor.search.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.renmetor.core.util.ToastManager
import co.renmetor.search.R
import co.renmetor.search.databinding.SearchFragmentBinding
import co.renmetor.search.presentation.view.adapter.SearchItemAdapter
import co.renmetor.search.presentation.viewmodel.SearchViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SearchFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var toastManager: ToastManager

    // Shared with the hosting activity, created through the injected factory.
    private val viewModel: SearchViewModel by activityViewModels { viewModelProviderFactory }

    private var _binding: SearchFragmentBinding? = null

    lateinit var adapter: SearchItemAdapter

    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Contact-row taps go to selectContact, and the add-number button goes to
        // startAddingTypedNumber.
        adapter = SearchItemAdapter(viewModel::selectContact, viewModel::startAddingTypedNumber)
        with(binding.contactsList) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFragment.adapter
        }

        binding.searchAgain.setOnClickListener {
            viewModel.searchAgain()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, before
        // _binding is set to null.
        viewModel.adapterList.observe(viewLifecycleOwner) { results ->
            adapter.submitList(results.list)

            // Every flag is recomputed on each emission, so a state that no longer applies is
            // hidden again.
            val noResults = results is SearchViewModel.ContactResults.Empty
            if (noResults) {
                binding.noResults.messageTitle.text = getString(
                    R.string.search_result_empty_title,
                    (results as SearchViewModel.ContactResults.Empty).query,
                )
            }
            binding.noResults.root.isVisible = noResults

            // An Error result shows both the message and the retry button, and any other result
            // hides them.
            val error = results is SearchViewModel.ContactResults.Error
            binding.errorMessage.isVisible = error
            binding.searchAgain.isVisible = error
        }

        viewModel.addNumber.observe(viewLifecycleOwner) { state ->
            if (state is SearchViewModel.AddNumberState.Error) {
                // Only an Error add-number state reacts, with a toast that includes the rejected
                // query.
                toastManager.toast(context, getString(R.string.add_number_invalid, state.query))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so views are not kept after the view is gone while the fragment
        // instance lives on.
        _binding = null
    }
}
