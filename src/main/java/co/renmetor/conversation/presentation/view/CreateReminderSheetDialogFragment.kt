/*
 * Shows a bottom sheet for creating a reminder, drawn with Compose, whose state and actions live
 * in a view model shared across the whole activity. Injection runs in onAttach before the view
 * model is first touched, and the view model is reset there so choices from an earlier sheet do
 * not carry over. The composition collects the system theme and the UI state, then passes the
 * navigation arguments and the view model's callbacks to Content. When Content asks to leave, the
 * sheet pops back to the first known actions menu on the back stack, or dismisses itself if none
 * is found.
 */
package co.renmetor.conversation.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.renmetor.conversation.R
import co.renmetor.conversation.presentation.viewmodel.CreateReminderViewModel
import com.garbeno.coreui.util.dimBackground
import com.garbeno.coreui.util.expand
import com.garbeno.logging.AppLog
import com.garbeno.theme.ThemeProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import dialtone.theme.DialtoneTheme
import javax.inject.Inject

class CreateReminderSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject lateinit var appLog: AppLog
    @Inject lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    @Inject lateinit var themeProvider: ThemeProvider

    private val navArgs: CreateReminderSheetDialogFragmentArgs by navArgs()

    private val viewModel: CreateReminderViewModel by activityViewModels { viewModelProviderFactory }

    override fun onAttach(context: Context) {
        // Must run before viewModel.reset(): the activityViewModels delegate reads the injected
        // factory on first access, and an unset lateinit would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The view model is activity-scoped and outlives this sheet, so its state is cleared on
        // each attach.
        viewModel.reset()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(inflater.context).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to window
        // detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            // remember keeps one flow across recompositions, so collectAsState does not restart
            // its collection on every recomposition.
            val themeFlow = remember { themeProvider.getSystemThemeFlow() }
            val themeVariant by themeFlow.collectAsState()
            // Lifecycle-aware collection pauses while the lifecycle is below STARTED.
            val state by viewModel.uiState.collectAsStateWithLifecycle()

            DialtoneTheme(themeVariant) {
                Content(
                    state = state,
                    feedItemKey = navArgs.feedItemKey,
                    contactType = navArgs.contactType,
                    onSelect = viewModel::selectOption,
                    onCustomDateChange = viewModel::selectDate,
                    onCustomTimeChange = viewModel::selectTime,
                    onSubmit = viewModel::submit,
                    onNavigateToMenu = { inclusive -> navigateToMenu(inclusive) },
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dimBackground()
        expand()
    }

    // Pops back to the first known actions menu found on the back stack, or just dismisses the sheet.
    private fun navigateToMenu(inclusive: Boolean) {
        val possibleDestinations = listOf(
            R.id.conversationActionSheet,
            R.id.channelActionSheet,
            R.id.threadActionSheet,
        )

        // Order decides which menu wins: popBackStack returns false and leaves the stack unchanged
        // when the destination is absent. For example, with only channelActionSheet on the stack,
        // the first call fails and the second pops to it. With inclusive true, the menu itself is
        // popped as well.
        for (destination in possibleDestinations) {
            if (findNavController().popBackStack(destination, inclusive)) return
        }

        appLog.logWarning(
            logTag,
            "Actions sheet menu destination not found between known ones, " +
                "falling back to just dismissing this dialog",
        )
        // Reached only when none of the three destinations is on the back stack.
        dismiss()
    }

    companion object {
        private val logTag = CreateReminderSheetDialogFragment::class.java.simpleName
    }
}
