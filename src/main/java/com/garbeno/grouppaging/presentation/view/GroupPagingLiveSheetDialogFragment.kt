/*
 * Shows a live group-paging broadcast as a dialog whose Compose content is driven by a view model
 * keyed on a paging group id. newInstance stores the id in the arguments bundle, and the view
 * model's extras producer reads it back when the view model is first accessed. Injection in
 * onAttach has to run before that first access, because the factory is a lateinit field. Once the
 * view model reports finished, the sheet is hidden, and the hidden sheet then dismisses the
 * dialog.
 */
package com.garbeno.grouppaging.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garbeno.common.getColorFromAttr
import com.garbeno.coreui.R
import com.garbeno.coreui.util.applySystemBarColors
import com.garbeno.grouppaging.presentation.view.composable.live.GroupPagingLiveScreen
import com.garbeno.grouppaging.presentation.viewmodel.GroupPagingLiveViewModel
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A DialogFragment implementation that displays the Group Paging Live Sheet Compose UI.
 *
 * This fragment hosts a Compose view displaying [GroupPagingLiveScreen].
 */
internal class GroupPagingLiveSheetDialogFragment : DialogFragment() {

    companion object {

        private val TAG = GroupPagingLiveSheetDialogFragment::class.java.simpleName

        /**
         * The bundle key must match the one read in the extras producer; for example,
         * newInstance(7) yields a view model for group 7.
         */
        fun newInstance(pagingGroupId: Int): GroupPagingLiveSheetDialogFragment {
            return GroupPagingLiveSheetDialogFragment().apply {
                arguments = bundleOf("paging_group_id" to pagingGroupId)
            }
        }

        fun getTag() = TAG
    }

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var viewModelFactory: GroupPagingLiveViewModel.Factory

    /**
     * requireNotNull only fails when arguments is null, since a bundle without the key returns 0
     * from getInt rather than null. The factory lambda reads the injected field lazily, on first
     * viewModel access.
     */
    private val viewModel by viewModels<GroupPagingLiveViewModel>(
        extrasProducer = {
            GroupPagingLiveViewModel.Factory.createExtras(
                defaultViewModelCreationExtras,
                requireNotNull(arguments?.getInt("paging_group_id")) { "Paging Group ID is required." }
            )
        },
        factoryProducer = { viewModelFactory }
    )

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so both injected fields are set before any later lifecycle
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            // remember keeps the same flow object across recompositions, so collection is not
            // restarted on every recomposition.
            val systemTheme by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            val groupName by remember { viewModel.groupName }.collectAsStateWithLifecycle()
            val amplitude by remember { viewModel.amplitude }.collectAsStateWithLifecycle()
            val isFinished by remember { viewModel.isFinished }.collectAsStateWithLifecycle()

            DialtoneTheme(variant = systemTheme) {
                // visible turns false once isFinished is true, and onSheetHidden then dismisses
                // with state loss allowed, so dismissal still works after the fragment's state has
                // been saved.
                GroupPagingLiveScreen(
                    visible = !isFinished,
                    groupName = groupName,
                    currentAmplitude = amplitude,
                    onStopBroadcastingClick = viewModel::stop,
                    onSheetHidden = ::dismissAllowingStateLoss
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping here ends the broadcast whenever the fragment drops below the started state,
        // such as when the app moves to the background.
        viewModel.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // make sure to keep the screen on and color the system bars
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            val context = requireActivity()
            applySystemBarColors(
                context.theme.getColorFromAttr(R.attr.systemBarColor),
                context.theme.getColorFromAttr(R.attr.systemBarColor)
            )
        }

        // Collect messages from the ViewModel and pass them to the hosting GroupPagingActivity
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarts on return. Messages are silently
            // dropped if the host activity is not a GroupPagingActivity.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.messages.collect { message ->
                    (activity as? GroupPagingActivity)?.showToast(message)
                }
            }
        }
    }
}
