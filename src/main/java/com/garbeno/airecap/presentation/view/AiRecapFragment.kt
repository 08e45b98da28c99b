/*
 * Shows an AI-generated call recap in a Compose screen hosted by a fragment, with every input
 * taken from navigation arguments. The fragment builds the view model from those arguments and
 * collects three of its flows: recap state, action sheet state and access state. It then draws a
 * spinner, an error screen or the recap according to the recap state. UI callbacks go back to the
 * view model for tracking, sharing and feedback, or launch Android intents such as the share
 * chooser, a calendar insert and the browser. Injected fields must be set before the view model is
 * first read, because its factory comes from `viewModelFactory`.
 */
package com.garbeno.airecap.presentation.view

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.garbeno.airecap.R
import com.garbeno.airecap.analytics.AiRecapSource
import com.garbeno.airecap.analytics.ShareAction
import com.garbeno.airecap.data.domain.model.Recap
import com.garbeno.airecap.data.domain.model.RecapMoment
import com.garbeno.airecap.presentation.viewmodel.AiRecapState
import com.garbeno.airecap.presentation.viewmodel.AiRecapViewModel
import com.garbeno.browser.Browser
import com.garbeno.coreui.R as CoreR
import com.garbeno.logging.AppLog
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.clipboard.Clipboard
import com.garbeno.util.clipboard.shouldShowClipboardFeedback
import com.garbeno.util.toast.ToastManager
import dialtone.dialpad.components.DialtoneCircularProgressIndicator
import compose.composeViewOf
import java.util.Calendar
import javax.inject.Inject
import dialtone.theme.DialtoneTheme

class AiRecapFragment : BaseFragment() {

    /**
     * Handed to `viewModels` through `factoryProducer`, so it is read only when `viewModel` is
     * first accessed, which happens during composition after `onCreateView`.
     */
    @Inject
    lateinit var viewModelFactory: AiRecapViewModel.Factory

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var clipboard: Clipboard

    @Inject
    lateinit var appLog: AppLog

    private val args: AiRecapFragmentArgs by navArgs()
    /**
     * Created lazily on first access. The extras lambda packs the navigation arguments into
     * creation extras for the factory: a null `contactIds` array becomes an empty list, and the
     * raw `source` value is mapped through `AiRecapSource.fromValue`.
     */
    private val viewModel: AiRecapViewModel by viewModels(
        extrasProducer = {
            AiRecapViewModel.Factory.withProperties(
                args.aiRecap,
                args.baseUrl,
                args.callId,
                args.callSummaryUrl,
                args.contactIds?.toList().orEmpty(),
                defaultViewModelCreationExtras,
                args.isDm,
                args.isMeetings,
                args.isAiRecapEnabled,
                args.sessionAuthToken,
                AiRecapSource.fromValue(args.source),
            )
        },
        factoryProducer = { viewModelFactory },
    )

    /**
     * Always copies the text, but shows the toast only when `shouldShowClipboardFeedback()` is
     * true; `requireView()` throws if the fragment has no view at that moment.
     */
    private fun copyTextToClipboard(text: String) {
        clipboard.copyText(text = text)
        if (shouldShowClipboardFeedback()) {
            toastManager.showViewToast(
                requireView(),
                resources.getString(CoreR.string.copied_to_clipboard),
            )
        }
    }

    private fun shareLink(shareUrl: String) {
        // A plain-text ACTION_SEND carrying the link as the body and a localized title. It is
        // wrapped in a chooser with a null title, so the system's default chooser heading is used.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TITLE, getString(R.string.share_recap_title))
            putExtra(Intent.EXTRA_TEXT, shareUrl)
            type = "text/plain"
        }
        val chooser = Intent.createChooser(shareIntent, null)
        startActivity(chooser)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Without this the fragment is not offered menu events, and the up-button handling in
        // `onOptionsItemSelected` would never run.
        setHasOptionsMenu(true)
        appLog.logDebug(
            TAG,
            "Opened recap for callId = ${args.callId}, isMeetings = ${args.isMeetings}, " +
                    "isDm = ${args.isDm}, isMeetingAdmin = ${args.isMeetingAdmin}",
        )
        return composeViewOf {
            // `remember` keeps one flow instance across recompositions, and `collectAsState`
            // re-renders `DialtoneTheme` whenever the system theme emits a new value.
            val systemThemeFlow = remember { themeProvider.getSystemThemeFlow() }
            val systemTheme by systemThemeFlow.collectAsState()
            DialtoneTheme(systemTheme) {
                renderScreen()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar up button; it is consumed here (returns true) whether navigation went up
        // or the activity was finished.
        if (item.itemId == android.R.id.home) {
            // Close the hosting activity when there is nothing left to go back to
            if (!findNavController().navigateUp()) {
                requireActivity().finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private val TAG = AiRecapFragment::class.java.simpleName
    }

    @Composable
    private fun renderScreen() {
        // Until the view model's flow emits, the screen starts from `Loading`. Collection is tied
        // to the lifecycle, so it pauses while the fragment is below STARTED.
        val recapState by remember { viewModel.recapState }.collectAsStateWithLifecycle(AiRecapState.Loading)
        val actionSheetState by remember { viewModel.actionSheetState }.collectAsStateWithLifecycle()
        val accessState by remember { viewModel.accessStateFlow }.collectAsStateWithLifecycle()

        when (recapState) {
            AiRecapState.Loading -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The test tag lets UI tests locate the loading indicator.
                DialtoneCircularProgressIndicator(
                    color = DialtoneTheme.colors.semantic.icon.brand,
                    size = DialtoneTheme.sizes.icon.extraLarge,
                    modifier = Modifier.testTag("recapProgressBar"),
                )
            }

            is AiRecapState.Error -> (recapState as? AiRecapState.Error)?.let { errorState ->
                LaunchedEffect(errorState) { viewModel.logError(errorState.e, args.isDm) }
                // Falls back to a generic error screen after logging the error.
                AiRecapError({ retryRecap() })
            }

            is AiRecapState.Success -> {
                // Keyed on `Unit`, so `trackOpen` fires once per entry into the Success branch;
                // leaving the branch and returning, for example after a retry, fires it again.
                LaunchedEffect(Unit) { viewModel.trackOpen(isDm = args.isDm) }
                (recapState as? AiRecapState.Success)?.recap?.let { recap ->
                    val callReviewUrl = viewModel.getCallReviewUrl()
                    // The call review button appears only when `getCallReviewUrl()` is non-null.
                    // The share button is hidden only for a DM viewed by a non-admin: with
                    // isDm=true and isMeetingAdmin=false the flag is false, while isDm=false
                    // always gives true. The `!!` in the lambdas assert that the screen passes
                    // non-null dates, ids and moments.
                    AiRecapScreen(
                        accessState = accessState,
                        actionSheetState = actionSheetState,
                        callDuration = args.callDuration,
                        onCopyLinkClick = ::onSummaryToggle,
                        onSendEmailClick = ::onDetailsToggle,
                        showFullDetails = args.isAiRecapEnabled,
                        shareFullDetails = args.isExternal,
                        onCalendarEventClick = { startDate, endDate, momentId -> addToCalendar(startDate!!, endDate!!, momentId!!) },
                        onCallReviewClick = { openLink(callReviewUrl) },
                        onCopyRecapTextClick = { copyRecap(recap) },
                        onCopyMomentTextClick = { momentText, recapMoment ->
                            copyMomentText(momentText, recapMoment!!)
                        },
                        onFeedbackClick = { feedbackKey, isPositiveFeedback, recapMoment ->
                            onFeedback(feedbackKey, isPositiveFeedback, recapMoment!!)
                        },
                        onMomentClick = ::onMomentClick,
                        onToggleFullDetails = {
                            viewModel.trackShare(ShareAction.TOGGLE_TO_ALL_DETAILS)
                        },
                        onToggleRecapOnly = {
                            viewModel.trackShare(ShareAction.TOGGLE_TO_AI_SUMMARY)
                        },
                        recap = recap,
                        showCallReviewButton = callReviewUrl != null,
                        showShareButton = !(args.isDm && !args.isMeetingAdmin),
                        timestamp = args.timestamp,
                        title = args.title,
                    )
                }
            }
        }
    }

    /**
     * The launch is tracked even when the URL is null, but the browser opens only for a non-null
     * URL.
     */
    private fun openLink(callReviewUrl: String?) {
        viewModel.trackLaunchCallReview()
        callReviewUrl?.let { browser.launch(requireContext(), it) }
    }

    /**
     * Tracks the copy, then copies the whole `recapText`, not individual moments.
     */
    private fun copyRecap(recap: Recap) {
        viewModel.trackCopyAll(isDm = args.isDm)
        copyTextToClipboard(recap.recapText)
    }

    private fun copyMomentText(itemText: String, recapMoment: RecapMoment) {
        viewModel.trackCopyMoment(recapMoment)
        copyTextToClipboard(itemText)
    }

    private fun onFeedback(
        feedbackKey: String,
        isPositiveFeedback: Boolean?,
        recapMoment: RecapMoment
    ) {
        viewModel.submitItemFeedback(
            feedbackKey,
            isDm = args.isDm,
            isPositiveFeedback,
            recapMoment
        )
    }

    private fun onMomentClick(recapMoment: RecapMoment?) {
        viewModel.showMomentActions(recapMoment)
    }

    /**
     * Opens the calendar app's insert screen with the moment's start and end in epoch milliseconds
     * and the device's current time zone id. Only times are prefilled, with no title. The moment
     * id is used for tracking only.
     */
    private fun addToCalendar(startDate: Long, endDate: Long, momentId: String) {
        viewModel.trackActionItemTap(momentId)
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate)
            .putExtra(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().timeZone.id)
        startActivity(intent)
    }

    private fun onDetailsToggle(isChecked: Boolean) {
        // `isChecked` comes from the screen's toggle and is forwarded unchanged to the view model.
        viewModel.shareSummaryViaEmail(
            isChecked,
            // Restricted access (or a failed request) means the recap can't be shared; the e-mail itself is the success.
            onFailure = ::showUnavailableToast,
            onSuccess = {},
        )
    }

    private fun onSummaryToggle(isChecked: Boolean) {
        // If link creation succeeds, the chooser opens with the new link; on failure a generic
        // error toast is shown.
        viewModel.createShareLink(
            isChecked,
            onFailure = ::showRetryToast,
            onSuccess = ::shareAndNotify,
        )
    }

    private fun showRetryToast() {
        toastManager.showViewToast(
            requireView(),
            getString(CoreR.string.generic_error),
        )
    }

    /**
     * The chooser is started first and the confirmation toast is then shown on this fragment's
     * view, so it is visible when the user returns from the share sheet.
     */
    private fun shareAndNotify(link: String) {
        shareLink(link)
        toastManager.showViewToast(requireView(), getString(R.string.share_link_created))
    }

    private fun showUnavailableToast() {
        toastManager.showViewToast(
            requireView(),
            getString(CoreR.string.generic_error),
        )
    }

    private fun showFailureToast() {
        toastManager.showViewToast(requireView(), getString(R.string.share_failed))
    }

    /**
     * Called from the error screen's retry action and reloads with the same call id and DM flag
     * from the navigation arguments.
     */
    private fun retryRecap() {
        viewModel.loadRecap(
            callId = args.callId,
            isDm = args.isDm,
        )
    }
}
