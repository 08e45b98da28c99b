/*
 * Shows a swipeable pager of media items taken from the host activity's navigation arguments, and
 * lets the user save the item on screen. The fragment asks ViewMmsViewModel to load the items and
 * forwards page changes, full-screen requests and save actions to it. It then renders the flows
 * the view model exposes: the current item sets the action bar title, the item list fills the
 * pager, a boolean toggles full screen, and download states drive a progress bar and toasts. The
 * binding exists only between onCreateView and onDestroyView, and the page listener is registered
 * and removed inside that window.
 */
package co.renmetor.conversation.presentation.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import androidx.viewpager2.widget.ViewPager2
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.FragmentViewMmsV2Binding
import co.renmetor.conversation.presentation.adapter.ViewMmsAdapter
import co.renmetor.conversation.presentation.viewmodel.MediaViewItem
import co.renmetor.conversation.presentation.viewmodel.State
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel
import com.garbeno.common.ViewUtil
import com.garbeno.core.util.DateUtil
import com.garbeno.logging.AppLog
import com.garbeno.permissions.PermissionRequestCallback
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.util.toast.ToastManager
import com.garbeno.core.R as CoreR
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.util.R as UtilR
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import base.BaseFragment
import javax.inject.Inject

/**
 * Fragment rendering view of pager with media items.
 */
class ViewMmsFragment : BaseFragment() {

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var orchestrator: PermissionsOrchestrator

    private var _binding: FragmentViewMmsV2Binding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily through the injected factory, so injection must happen before viewModel is
     * first read.
     */
    private val viewModel by viewModels<ViewMmsViewModel> { viewModelProviderFactory }
    /**
     * Assigned in onActivityCreated and read again in onDestroyView to unregister it from the same
     * pager.
     */
    private lateinit var viewPagerPageChangeListener: ViewPager2.OnPageChangeCallback

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the binding used below is already inflated.
        viewModel.loadMediaItems(args = requireActivity().navArgs<ViewMmsActivityArgs>().value)
        viewPagerPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPagerPageChanged(position)
            }
        }
        binding.pager.registerOnPageChangeCallback(viewPagerPageChangeListener)

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors start when the view lifecycle reaches STARTED, are cancelled when it
            // drops below STARTED, and start again on the next STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.currentItemFlow.collect { updateTitle(it) }
                }

                launch {
                    viewModel.mediaItemsFlow.collect { items ->
                        if (!viewModel.isPagerInitialized) {
                            val adapter = createAdapter()
                            adapter.submitList(items)
                            binding.pager.let {
                                it.adapter = adapter
                                // Jumps straight to selectedIndex without a scroll animation; for
                                // example, index 3 opens directly on the fourth item.
                                it.setCurrentItem(viewModel.selectedIndex, false)
                            }
                        }
                    }
                }

                launch {
                    viewModel.fullScreenFlow.collect { applyFullScreen(it) }
                }

                launch {
                    viewModel.downloadStateFlow.collect { state ->
                        binding.progressBar.visibility = when (state) {
                            is State.Saving -> View.VISIBLE
                            else -> View.GONE
                        }

                        // Idle and Saving return without a toast, and each of the four finished
                        // states maps to one string shown as a toast on the root view.
                        when (state) {
                            State.Idle -> return@collect
                            State.Saving -> return@collect
                            State.ImageDownloaded ->
                                getString(R.string.T1)
                            State.ImageDownloadFailed ->
                                getString(R.string.c1)
                            State.VideoDownloaded ->
                                getString(R.string.W5)
                            State.VideoDownloadFailed ->
                                getString(R.string.d1)
                        }.let { toastManager.showViewToast(binding.root, it) }
                    }
                }

                launch {
                    // Every emission shows a toast through the context and then finishes the host
                    // activity.
                    viewModel.saveSucceededFlowState.collect {
                        toastManager.showContextToast(requireContext(), getString(CoreUiR.string.z2))
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.j, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The a1 item is hidden when the source is MESSAGE_TOOLBAR and shown for any other source.
        menu.findItem(R.id.a1)?.let { mi ->
            mi.isVisible = viewModel.source != ViewMmsViewModel.MmsSource.MESSAGE_TOOLBAR
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.a1 -> {
                if (viewModel.isDownloadAllowed) {
                    // Registered before the request, on both API branches: the orchestrator reports
                    // a grant through onSettingsRequired, at once when the permission is already
                    // granted.
                    orchestrator.registerCallback(object : PermissionRequestCallback {
                        override fun onSettingsRequired(type: PermissionType) {
                            viewModel.saveCurrentItem()
                        }
                    })
                    // On API 33 and above the item is saved directly with no storage permission
                    // request; below that, saving waits for the orchestrator callback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        viewModel.saveCurrentItem()
                    } else {
                        orchestrator.requestPermission(PermissionType.EXTERNAL_STORAGE)
                    }
                } else {
                    toastManager.showViewToast(binding.root, getString(UtilR.string.f))
                }
                // The item is consumed whether or not the download was allowed.
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPaused()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the options menu callbacks above are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentViewMmsV2Binding.inflate(inflater, container, /* attachToParent= */false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must come before _binding is cleared, because binding is read on this line.
        binding.pager.unregisterOnPageChangeCallback(viewPagerPageChangeListener)
        _binding = null
    }

    /**
     * Wires adapter events to the view model. The first callback ignores its three arguments and
     * enters full screen. The second enters full screen for any visibility other than VISIBLE, so
     * GONE gives setFullScreen(true) and VISIBLE gives false. The third shows a toast on the root
     * view.
     */
    private fun createAdapter() = ViewMmsAdapter(
        appLog,
        okHttpClient,
        viewLifecycleOwner,
        viewModel,
        { _, _, _ -> viewModel.setFullScreen(true) },
        { visibility -> viewModel.setFullScreen(visibility != View.VISIBLE) },
        {
            toastManager.showViewToast(
                binding.root,
                getString(CoreR.string.g)
            )
        }
    )

    private fun updateTitle(item: MediaViewItem) {
        (activity as? ViewMmsActivity)?.supportActionBar?.let {
            it.title = item.title
            it.subtitle = DateUtil.formatDayAndTime(resources, item.timestamp)
        }
    }

    private fun applyFullScreen(shouldEnterFullScreen: Boolean) {
        // The system full-screen change runs even when the action bar is null; only the hide or
        // show step is skipped.
        val actionBar = (activity as? ViewMmsActivity)?.supportActionBar
        if (shouldEnterFullScreen) {
            ViewUtil.enterFullScreen(activity)
            actionBar?.hide()
        } else {
            ViewUtil.exitFullScreen(activity)
            actionBar?.show()
        }
    }
}
