/*
 * Shows a full-height, non-draggable bottom sheet where the user searches contacts and toggles
 * them as a filter, backed by a FilterViewModel shared with the activity. newInstance puts a key
 * in the arguments, and onCreate uses that key to fetch the activity-scoped view model, so a
 * caller holding the same key sees the same selection. The Compose content collects the view
 * model's flows and routes user actions back to it. Apply confirms the selection before
 * dismissing, while close and any other dismissal reset it.
 */
package co.renmetor.searchv2

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.garbeno.searchui.R
import com.garbeno.searchui.global.FilterScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.theme.ThemeProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dialtone.theme.DialtoneTheme
import ids.SheetIds
import injection.Injector
import javax.inject.Inject

class FilterBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var themeProvider: ThemeProvider

    private lateinit var viewModel: FilterViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected factory and theme provider are set
        // before any later lifecycle step reads them.
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was built without newInstance, because the key argument is then
        // missing.
        val key = requireArguments().getString(VIEW_MODEL_KEY_PARAM)!!
        // The view model is scoped to the activity under the given key, so different filters can
        // use distinct keys, and each instance outlives this sheet.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelProviderFactory
        )[key, FilterViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The theme flow is collected without lifecycle awareness, unlike the view model flows
            // below.
            val sections by remember { themeProvider.getSystemThemeFlow() }.collectAsState()

            val filterType by remember { viewModel.filterType }.collectAsStateWithLifecycle()

            val users by remember { viewModel.frequentContacts }.collectAsStateWithLifecycle()
            val results by remember { viewModel.searchResults }.collectAsStateWithLifecycle()
            val query by remember { viewModel.query }.collectAsStateWithLifecycle()
            val contacts by remember { viewModel.selectedContactsFlow }.collectAsStateWithLifecycle()

            DialtoneTheme(sections) {
                // The title stays empty until the view model reports a filter type.
                FilterScreen(
                    onClose = this@FilterBottomSheetFragment::close,
                    onApply = this@FilterBottomSheetFragment::apply,
                    onClearAllSelections = viewModel::clearSelected,
                    title = filterType?.let { stringResource(it.titleRes) }.orEmpty(),
                    query = query,
                    queryHint = stringResource(R.string.filter_query_hint),
                    defaultResults = users,
                    searchResults = results,
                    onQueryChange = viewModel::setQuery,
                    selectedContacts = contacts,
                    onToggleContact = viewModel::toggleContact,
                )
            }
        }
    }

    /**
     * Runs on every dismissal, including back press, outside tap and the dismiss() calls in apply
     * and close, so unconfirmed toggles are discarded.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.resetSelection()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the sheet container to full height, and skips this if there is no dialog or
        // container.
        val dialog = dialog as BottomSheetDialog?
        val parentLayout: View? =
            dialog?.findViewById(SheetIds.bottomSheet)
        parentLayout?.let { bottomSheet ->
            val layoutParams = bottomSheet.layoutParams
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
        }

        // The behavior is attached to the parent of the Compose view, and expanding it with
        // dragging disabled keeps the sheet open until apply, close or another dismissal.
        val view = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(view)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = false
    }

    /**
     * Order matters here: dismiss() leads to onDismiss, which resets the selection, so
     * confirmation has to happen first.
     */
    private fun apply() {
        viewModel.confirmSelection()
        dismiss()
    }

    private fun close() {
        viewModel.resetSelection()
        dismiss()
    }

    companion object {
        private const val VIEW_MODEL_KEY_PARAM = "FILTER_VIEW_MODEL_KEY"
        /**
         * The key goes into the arguments so that onCreate can read it again when the framework
         * recreates the fragment.
         */
        fun newInstance(filterViewModelKey: String): FilterBottomSheetFragment {
            val instance = FilterBottomSheetFragment()
            val args = Bundle()
            args.putString(VIEW_MODEL_KEY_PARAM, filterViewModelKey)
            instance.arguments = args
            return instance
        }
    }
}
