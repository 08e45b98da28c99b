package co.renmetor.fragment.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ListAdapter
import co.renmetor.R
import co.renmetor.fragment.EndlessRefreshFragment
import co.renmetor.interfaces.AdapterObject
import co.renmetor.livedata.network.NetworkLiveDataParams
import co.renmetor.livedata.presentation.PresentationParams
import co.renmetor.viewmodel.networkpresentation.NetworkPresentationViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A group page whose list follows the server while it is shown (a group's live calls, hold queue,
 * operators): it shows the rows of its view model ([NetworkPresentationViewModel.provideLiveData])
 * through the adapter the subclass builds, and while it is resumed it asks the view model for a load
 * every [POLL_INTERVAL_MS] (the first one forced).
 */
abstract class PollingFragment<A : ListAdapter<AdapterObject, *>, VM : NetworkPresentationViewModel> :
    EndlessRefreshFragment<A, VM>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_list_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = createAdapter()
        view.showList(adapter)
        viewModel.provideLiveData(PresentationParams(arguments?.getString(ARG_TARGET_KEY)))
            .observe(viewLifecycleOwner) { rows -> adapter.submitList(rows) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                var force = true
                while (true) {
                    load(force)
                    force = false
                    delay(POLL_INTERVAL_MS)
                }
            }
        }
    }

    /** One load: the view model's network call, observed until it tells its result. */
    private fun load(force: Boolean) {
        val result = viewModel.provideNetworkLiveData(NetworkLiveDataParams(refresh = false, force = force))
        result.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                result.removeObserver(this)
            }
        })
    }

    companion object {
        const val ARG_TARGET_KEY = "targetKey"
        const val POLL_INTERVAL_MS = 15_000L
    }
}
