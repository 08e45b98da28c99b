/*
 * Shows a live call transcript as a Compose sheet inside a dialog fragment. newInstance stores the
 * call id and group keys as arguments, and the view model's extras producer reads them back when
 * the view model is first created. onCreateView collects the view model's transcription, paging,
 * connection and AI-presence flows into state and passes that state to the sheet content.
 * onViewCreated watches the transcript-unavailable flow, and when it reports true, the fragment
 * shows a toast and dismisses itself. Injection in onAttach has to run first, because onCreate and
 * the view model factory both use injected fields.
 */
package com.garbeno.realtimeai.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garbeno.analytics.GroupInboxTabsAnalytics
import com.garbeno.core.domain.usecase.ShouldCallBePreventedUseCase
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.realtimeai.R
import com.garbeno.realtimeai.analytics.RealtimeAiAnalytics
import com.garbeno.realtimeai.presentation.viewmodel.RealtimeTranscriptViewModel
import com.garbeno.router.calling.CallingRouter
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.toast.ToastManager
import compose.composeViewOf
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class RealtimeTranscriptSheetDialogFragment : DialogFragment() {

    /**
     * Every injected field is lateinit, so reading one before onAttach runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: RealtimeTranscriptViewModel.Factory

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var callingRouter: CallingRouter

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var analytics: RealtimeAiAnalytics

    @Inject
    lateinit var groupInboxTabsAnalytics: GroupInboxTabsAnalytics

    @Inject
    lateinit var shouldCallBePreventedUseCase: ShouldCallBePreventedUseCase

    // The call and group passed in the arguments are handed to the view model through its creation extras.
    internal val viewModel: RealtimeTranscriptViewModel by viewModels(
        extrasProducer = {
            RealtimeTranscriptViewModel.Factory.withProperties(
                defaultViewModelCreationExtras,
                requireNotNull(arguments?.getLong("call_id")?.takeIf { it > 0 }) {
                    "callId is ${arguments?.getLong("call_id")}"
                },
                requireNotNull(arguments?.getString("group_key")) { "groupKey is null" },
                requireNotNull(arguments?.getString("group_short_key")) { "groupShortKey is null" },
            )
        },
        factoryProducer = { viewModelFactory },
    )

    /**
     * The dialog window uses this style from the core UI resources instead of the default dialog
     * theme.
     */
    override fun getTheme(): Int {
        return CoreUiR.style.RealtimeTranscriptSheet
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the analytics and factory fields are set by the
        // time onCreate runs or the view model is first requested.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The open is tracked only on a fresh creation. After recreation, such as a rotation, the
        // saved state is non-null, so the same sheet is not counted twice.
        if (savedInstanceState == null) {
            analytics.trackTranscriptOpen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeViewOf {
            // Wrapping each flow in remember keeps the same flow instance across recompositions,
            // so collection is not restarted every time the content recomposes.
            val systemTheme = remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            val transcriptions = remember { viewModel.transcriptions }.collectAsStateWithLifecycle()
            val pageFetchState = remember { viewModel.pageFetchState }.collectAsStateWithLifecycle()
            val connectionState = remember { viewModel.connectionState }.collectAsStateWithLifecycle()
            val aiParticipantPresent = viewModel.aiParticipantPresent.collectAsStateWithLifecycle()
            // The subtitle follows the latest presence value, so it switches text whenever the AI
            // participant joins or leaves.
            val subtitle = if (aiParticipantPresent.value) {
                stringResource(R.string.transcript_sheet_subtitle)
            } else {
                stringResource(R.string.transcript_sheet_subtitle_ai_unavailable)
            }
            // This flag is reset to false whenever the composition is recreated, because it is
            // remembered but not saved. It is handed to the content, which decides when to set it.
            val loaded = remember { mutableStateOf(false) }
            dialpadThemeProvider.Themed {
                RealtimeTranscriptSheetContent(
                    systemTheme = systemTheme,
                    subtitle = subtitle,
                    fragment = this@RealtimeTranscriptSheetDialogFragment,
                    aiParticipantPresent = aiParticipantPresent,
                    isLoaded = loaded,
                    transcriptions = transcriptions,
                    pageFetchState = pageFetchState,
                    connectionState = connectionState,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view is at least STARTED. It is cancelled on stop and
        // restarted on start, so the toast and dismissal never run against a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.transcriptUnavailable.collect { unavailable ->
                    if (unavailable) {
                        activity?.let { act ->
                            val window = act.window
                            // If the content view cannot be found, the toast anchors to the decor
                            // view's root instead.
                            val container = window.decorView.findViewById<View>(android.R.id.content)
                                ?: window.decorView.rootView
                            toastManager.showViewToast(
                                view = container,
                                text = getString(R.string.transcript_unavailable_toast_message),
                            )
                        }
                        // This call dismisses even if the fragment state has already been saved,
                        // where a plain dismiss would throw.
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The tag is the class's simple name, for use when showing or finding the fragment by tag.
         */
        val TAG = RealtimeTranscriptSheetDialogFragment::class.java.simpleName

        /**
         * The argument keys must match the ones read in the view model's extras producer. A callId
         * of zero or less makes that requireNotNull fail when the view model is first created.
         */
        fun newInstance(
            groupKey: String,
            groupShortKey: String,
            callId: Long,
        ): RealtimeTranscriptSheetDialogFragment {
            return RealtimeTranscriptSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("group_key", groupKey)
                    putString("group_short_key", groupShortKey)
                    putLong("call_id", callId)
                }
            }
        }

        /**
         * This returns the same value as TAG.
         */
        fun tag() = TAG
    }
}
