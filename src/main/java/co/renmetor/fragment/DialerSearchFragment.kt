/*
 * Hosts a search header above a nested navigation host and turns search interactions into calls,
 * caller-ID changes, option dialogs, browser launches or navigation. The header's outbound phone
 * selector is filled from DialerViewModel, and click actions arrive as one-shot events from
 * SharedSearchViewModel. Each event resolves a target and number, then goes through placeCall or
 * callOrShowOptions. Calls start through PhoneActivityRouter with a shared result launcher, and a
 * successful result returns the nested graph to the dialer destination. The binding, and so every
 * helper that touches the header or nav controller, is only usable between onCreateView and
 * onDestroyView. The back callback is only registered while the fragment is resumed.
 */
package co.renmetor.fragment

import android.app.Activity
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import co.renmetor.R
import co.renmetor.databinding.DialerSearchFragmentBinding
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.User
import co.renmetor.fragment.dialog.OutboundOptionsDialogFragment
import co.renmetor.interfaces.BaseTarget
import co.renmetor.interfaces.SearchTarget
import co.renmetor.rtc.PhoneActivityRouter
import co.renmetor.searchv2.CachedDialpadContactsFragmentDirections
import co.renmetor.searchv2.SearchClickAction
import co.renmetor.searchv2.SearchFieldHost
import co.renmetor.searchv2.SearchHeaderView
import co.renmetor.searchv2.SearchHost
import co.renmetor.searchv2.SearchVariant
import co.renmetor.searchv2.SharedSearchViewModel
import co.renmetor.usecase.GetUserUseCase
import co.renmetor.viewmodel.DialerViewModel
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.browser.Browser
import com.garbeno.common.ViewUtil
import com.garbeno.core.util.EventWrapper
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.util.toast.ToastManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Displays the dialer with the search header in place.
 */
class DialerSearchFragment : DaggerFragment(), SearchHost {
    /**
     * Both view models are built by the injected factory, so they are scoped to this fragment;
     * DaggerFragment injects in onAttach, before any view code reads them.
     */
    private val dialerViewModel: DialerViewModel by viewModels { viewModelProviderFactory }
    private val sharedSearchViewModel: SharedSearchViewModel by viewModels { viewModelProviderFactory }
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: DialerSearchFragmentBinding? = null

    /**
     * Holds the latest call-start coroutine so a new call cancels one that has not finished
     * launching.
     */
    private var pendingCallJob: Job? = null

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var user: User

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var dispatcher: EventBus

    @Inject
    lateinit var phoneActivityRouter: PhoneActivityRouter

    @Inject
    lateinit var externalScope: CoroutineScope

    @Inject
    lateinit var getUser: GetUserUseCase

    /**
     * Passed into navigation directions so the destinations know which search surface opened them.
     */
    override val variant: SearchVariant
        get() = SearchVariant.DIALER

    /**
     * Reads the binding, so it must not be used once the view is destroyed.
     */
    override val fieldHost: SearchFieldHost
        get() = getBinding().searchHeader

    /**
     * Enabled from creation, but it only receives presses while added to the dispatcher, which
     * happens in onResume.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When the nested back stack has nothing to pop, the callback removes itself
                // before re-dispatching; otherwise the dispatcher would call it again and loop.
                if (!getNavController().popBackStack()) {
                    remove()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {
                    activity?.let { activity ->
                        ViewUtil.hideKeyboard(activity)
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = DialerSearchFragmentBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchHeader = getBinding().searchHeader
        searchHeader.apply {
            setCloseActionListener(
                object : SearchHeaderView.CloseActionListener {
                    override fun onCloseAction() {
                        // On the dialer destination the close action does nothing; elsewhere it
                        // behaves like back, popping the nested stack.
                        if (isNotOnDialerDestination()) backPressedCallback.handleOnBackPressed()
                    }
                },
            )
            // Focus gain may trigger navigation; focus loss is ignored.
            setInputOnFocusChangeListener { _, focused -> onInputFocusChanged(focused) }
            setOutboundPhoneSelectorPrefixText(getString(R.string.outbound_phone_selector_prefix))
            setPhoneSelectedListener { _, selectedTargetKey, number ->
                dialerViewModel.updateCallerId(selectedTargetKey, number)
            }
        }
        // Collected only while the view is at least STARTED; each emission suspends until a
        // non-null caller ID exists.
        dialerViewModel.phoneSelectorItems
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { items ->
                val (selectedTargetKey, selectedNumber) = dialerViewModel.callerId
                    .filterNotNull()
                    .first()
                // Items are set before selecting, so the selection is matched against the list
                // just supplied.
                searchHeader.run {
                    setOutboundPhoneSelectorItems(items)
                    selectOutboundPhone(selectedTargetKey, selectedNumber)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // repeatOnLifecycle stops collection below STARTED and restarts it on return; the
        // null-safe content check stops a consumed event from acting twice.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an earlier event if a newer one arrives while
                // it is still suspended.
                sharedSearchViewModel.events.collectLatest { event: EventWrapper<SearchClickAction>? ->
                    event?.getContentIfNotHandled()?.let { action ->
                        when (action) {
                            is SearchClickAction.AlternativeResultsSelected -> {
                                val aiRecapEnabled = action.isAiRecapEnabled
                                val isTractorSupply =
                                    sharedSearchViewModel.isTractorSupplyExperimentEnabled.isEnabled()
                                navigateTo(
                                    CachedDialpadContactsFragmentDirections.actionAlternativeResults(
                                        variant,
                                        aiRecapEnabled,
                                        isTractorSupply,
                                    ),
                                )
                            }

                            is SearchClickAction.PastActivityRowClick -> {}

                            is SearchClickAction.SearchFeedItemClick -> sharedSearchViewModel.openFeedSearchResult(requireContext(), action.item.contactKey,
                                action.item.feedKeyForNavigation, fieldHost.textAsLiveData.value.orEmpty(), action.item.targetKey)

                            is SearchClickAction.SearchChannelRowClick -> {}

                            is SearchClickAction.SearchContactRowClick -> {
                                // findTarget may return null; placeCall then falls back to the
                                // caller ID chosen in the header.
                                val target = sharedSearchViewModel.findTarget(
                                    contactKey = action.row.contactKey,
                                    targetKey = action.row.targetKey,
                                )
                                placeCall(target, action.row.number)
                            }

                            is SearchClickAction.SearchContactRowLongClick -> {
                                val target = sharedSearchViewModel.findTarget(
                                    contactKey = action.row.contactKey,
                                    targetKey = action.row.targetKey,
                                )
                                callOrShowOptions(target, action.row.number)
                            }

                            is SearchClickAction.SearchDialRawNumberClickAction -> {
                                // A raw dialed number has no contact, so the header's selected
                                // outbound line decides the caller ID.
                                val target = null
                                val number = action.number
                                placeCall(target, number)
                            }

                            is SearchClickAction.SearchDialRawNumberLongClickAction -> {
                                val target = null
                                val number = action.number
                                callOrShowOptions(target, number)
                            }

                            is SearchClickAction.SearchQueriedChannelRowClick -> {}

                            is SearchClickAction.SearchQueriedContactRowClick -> {
                                val target = sharedSearchViewModel.findTarget(
                                    contactKey = action.queriedRow.contactWithDetails.contact.key,
                                    targetKey = action.queriedRow.contactWithDetails.affinity.targetKey,
                                )
                                // A contact without a primary number yields an empty string, which
                                // placeCall treats as a no-op.
                                val dialString =
                                    action.queriedRow.contactWithDetails.contact.primaryPhoneNumber?.dialString ?: ""
                                placeCall(target, dialString)
                            }

                            is SearchClickAction.SearchQueriedContactRowLongClick -> {
                                val target = sharedSearchViewModel.findTarget(
                                    contactKey = action.queriedRow.contactWithDetails.contact.key,
                                    targetKey = action.queriedRow.contactWithDetails.affinity.targetKey,
                                )
                                val dialString =
                                    action.queriedRow.contactWithDetails.contact.primaryPhoneNumber?.dialString ?: ""
                                callOrShowOptions(target, dialString)
                            }

                            is SearchClickAction.SpecificNumberClickAction.SearchContactPhoneIconClick -> {}

                            is SearchClickAction.SpecificNumberClickAction.SearchContactPhoneIconLongClick -> {}

                            is SearchClickAction.SpecificNumberClickActionForQueried.SearchContactPhoneIconClick -> {
                                val target = sharedSearchViewModel.findTarget(
                                    contactKey = action.queriedRow.contactWithDetails.contact.key,
                                    targetKey = action.queriedRow.contactWithDetails.affinity.targetKey,
                                )
                                // A null phone number becomes empty and so places no call.
                                placeCall(target, action.phone.phoneNumber.orEmpty())
                            }

                            is SearchClickAction.SpecificNumberClickActionForQueried.SearchContactPhoneIconLongClick -> {
                                val target = sharedSearchViewModel.findTarget(
                                    contactKey = action.queriedRow.contactWithDetails.contact.key,
                                    targetKey = action.queriedRow.contactWithDetails.affinity.targetKey,
                                )
                                callOrShowOptions(target, action.phone.phoneNumber.orEmpty())
                            }

                            is SearchClickAction.SearchAiRecapClickAction -> {
                                // Opens the recap URL from the action in the browser, with the
                                // activity as context.
                                browser.launch(
                                    context = requireActivity(),
                                    url = action.url,
                                )
                            }

                            is SearchClickAction.ShadowNumberCreationFailed ->
                                toastManager.showViewToast(
                                    getBinding().root,
                                    getString(com.garbeno.coreui.R.string.shadow_number_creation_failed),
                                )
                        }
                    }
                }
            }
        }
        // Registered after view setup; NavController reports the current destination at once, so
        // landing on the dialer immediately clears the text and moves focus.
        listenedNavController = getNavController().apply { addOnDestinationChangedListener(destinationChangedListener) }
        // Runs after the listener is registered, so the pop inside it clears text before the
        // prefilled query is written.
        applyPrefilledQuery()
    }

    /**
     * Kept as a single instance so the exact same listener can be removed later.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            onDestinationChanged(destination)
        }

    /** The controller the listener is on; the nested NavHostFragment is already destroyed in onDestroyView. */
    private var listenedNavController: NavController? = null

    override fun onDestroyView() {
        // Removal uses the stored controller, not getNavController, and happens before super tears
        // down child fragments.
        listenedNavController?.removeOnDestinationChangedListener(destinationChangedListener)
        super.onDestroyView()
        ViewUtil.hideKeyboard(requireActivity())
        // Dropping the binding stops the fragment from holding views past their lifetime.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Removing here, and re-adding in onResume, keeps back handling limited to the resumed
        // state; re-adding also restores a callback that removed itself.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    override fun onStart() {
        super.onStart()
        // Runs in the injected external scope, so the user refresh continues even if this fragment
        // stops.
        externalScope.launch { getUser.invoke(externalScope, false) }
    }

    /**
     * The nested NavHostFragment lives inside the binding's container, so this needs a live view.
     */
    private fun getNavController() = getBinding().fragmentContainer.getFragment<NavHostFragment>().navController

    /**
     * Pairs the header's current outbound selection; placeCall and callOrShowOptions destructure
     * it.
     */
    private data class SelectedOutboundInfo(
        val targetKey: String,
        val callerIdNumber: String,
    )

    private fun getSelectedOutboundInfo(): SelectedOutboundInfo = getBinding().searchHeader.let {
        SelectedOutboundInfo(
            targetKey = it.selectedOutboundTargetKey,
            callerIdNumber = it.selectedOutboundNumber,
        )
    }

    /**
     * Also true when the controller has no current destination yet.
     */
    private fun isNotOnDialerDestination(): Boolean = getNavController().currentDestination?.id != R.id.dialerFragment

    /**
     * Every navigation in this fragment goes through this helper, with TAG passed along for
     * logging.
     */
    private fun navigateTo(navDirections: NavDirections) =
        navigateSafely(getNavController(), navDirections, appLog, TAG)

    private fun navigateToDialerIfNeeded(isAiRecapEnabled: Boolean, isTractorSupply: Boolean) {
        // Acts only while on the dialer destination, following the dialer's own outgoing action
        // and then clearing the query.
        if (!isNotOnDialerDestination()) {
            // With the experiment flag off, the plain action is used; with it on, the variant and
            // AI recap flag are passed too.
            val navDirections = if (!isTractorSupply) {
                DialerFragmentDirections.actionDialer()
            } else {
                DialerFragmentDirections.actionDialerWithFlags(
                    searchVariant = variant,
                    isAiRecapEnabled = isAiRecapEnabled,
                    isTractorSupply = true,
                )
            }
            navigateTo(navDirections)
            clearSearchText()
        }
    }

    private fun onInputFocusChanged(focused: Boolean) {
        if (focused) {
            // The flag lookups suspend, so navigation waits for both values; the coroutine uses
            // the fragment's lifecycle scope, not the view's.
            lifecycleScope.launch {
                val isAiRecapEnabled = sharedSearchViewModel.isAiRecapEnabled()
                val isTractorSupply = sharedSearchViewModel.isTractorSupplyExperimentEnabled.isEnabled()
                navigateToDialerIfNeeded(isAiRecapEnabled, isTractorSupply)
            }
        }
    }

    private fun onDestinationChanged(destination: NavDestination) {
        // Moving focus to the root takes it off the input, so the next tap on the field produces a
        // fresh focus change.
        if (destination.id == R.id.dialerFragment) {
            clearSearchText()
            requestRootFocus()
        }
    }

    private fun clearSearchText() {
        fieldHost.setText("")
    }

    private fun requestRootFocus() {
        getBinding().root.requestFocus()
    }

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun getBinding(): DialerSearchFragmentBinding = binding!!

    /**
     * inclusive = false leaves the dialer destination itself on the stack; if it is not on the
     * stack nothing is popped.
     */
    fun applyPrefilledQuery() {
        // Pop back to the dialer destination before applying the prefilled query.
        getNavController().popBackStack(R.id.dialerFragment, false)
        // A missing key or a null string value leaves the field unchanged; an empty string clears
        // it.
        arguments?.let { arguments ->
            if (arguments.containsKey("PREFILLED_QUERY")) {
                arguments.getString("PREFILLED_QUERY")?.let { query ->
                    fieldHost.setText(query)
                }
            }
        }
    }

    /**
     * Reached from setCallerId's success path; it places the call with the caller ID and target
     * key captured before the update.
     */
    private fun onContactSelected(
        callerIdNumber: String,
        targetKey: String,
        number: String,
        target: BaseTarget?,
        selectedContact: Contact,
    ) {
        callWithPreferredMethod(
            callerIdNumber = callerIdNumber,
            targetKey = targetKey,
            number = number,
            target = target,
        )
    }

    /**
     * Shown when setCallerId reports failure, so no call is placed.
     */
    private fun showContactNotFoundToast() {
        toastManager.showViewToast(
            getBinding().root,
            getString(R.string.contact_not_found),
        )
    }

    /**
     * An empty number returns before hiding the keyboard or touching any state.
     */
    private fun placeCall(target: BaseTarget?, numberToCall: String) {
        if (numberToCall.isEmpty()) return

        ViewUtil.hideKeyboard(requireActivity())
        // A target owned by someone other than the user is called with a null caller ID, skipping
        // the header selection and the caller-ID check below.
        if (target != null && target.targetKey != user.key) {
            callWithPreferredMethod(null, target.targetKey, numberToCall, target)
            return
        }

        val (targetKey: String, callerIdNumber: String) = getSelectedOutboundInfo()
        // The router checks the number first; when it reports an emergency number, the caller-ID
        // update below is skipped.
        val wasEmergencyCall = phoneActivityRouter.handleEmergencyNumber(
            context = requireActivity(),
            number = numberToCall,
        )
        if (target is SearchTarget && !wasEmergencyCall) {
            // Example: user key "u1", header target "u1", a caller ID differing from the target's,
            // and the target outside the company gives true; any other mix places the call
            // directly.
            val isCallerUserPrimary = user.key == targetKey
            val isEnterpriseNumberCallerIdSelected =
                target.isSameSelectedCallerId(callerIdNumber)
            // A null or non-numeric companyId becomes null before the company check.
            val isNumberWithinSameCompany = target.isInCompany(user.companyId?.toLongOrNull())
            val needsToUpdateCallerId = isCallerUserPrimary &&
                !isEnterpriseNumberCallerIdSelected &&
                !isNumberWithinSameCompany
            if (needsToUpdateCallerId) {
                dialerViewModel.setCallerId(
                    contactKey = target.key,
                    number = callerIdNumber,
                    onSuccess = { selectedContact: Contact ->
                        onContactSelected(callerIdNumber, targetKey, numberToCall, target, selectedContact)
                    },
                    onFailure = { showContactNotFoundToast() },
                )
                // The call then starts only from onSuccess, so a failed update shows a toast
                // instead.
                return // Return early so we don't place the call yet. Wait until callback.
            }
        }
        callWithPreferredMethod(
            callerIdNumber = callerIdNumber,
            targetKey = targetKey,
            number = numberToCall,
            target = target,
        )
    }

    /**
     * Returns true only when an emergency number was dialed; an empty number and the options
     * dialog both return false.
     */
    private fun callOrShowOptions(
        target: BaseTarget?,
        numberToCall: String,
    ): Boolean {
        if (numberToCall.isNotEmpty()) {
            ViewUtil.hideKeyboard(requireActivity())
            // Uses the platform emergency check directly, so emergency numbers skip the options
            // dialog.
            if (PhoneNumberUtils.isEmergencyNumber(numberToCall)) {
                phoneActivityRouter.dialEmergencyNumber(
                    context = requireActivity(),
                    fragment = null,
                    name = numberToCall,
                    number = numberToCall,
                    target = target,
                    isVideoCall = false,
                    searchVariant = "dialer",
                )
                return true
            } else {
                val (targetKey: String, callerIdNumber: String) = getSelectedOutboundInfo()
                // The dialog is shown on the activity's fragment manager, so it is not tied to
                // this fragment's child manager.
                OutboundOptionsDialogFragment.newInstance(
                    numberToCall = numberToCall,
                    callerIdNumber = callerIdNumber,
                    targetKey = targetKey,
                    target = target,
                    analytics = analytics,
                    searchVariant = "dialer",
                ).show(requireActivity().supportFragmentManager, "voip_or_carrier")
            }
        }
        return false
    }

    private fun callWithPreferredMethod(
        callerIdNumber: String?,
        targetKey: String?,
        number: String,
        target: BaseTarget?,
    ) {
        // Cancelling first keeps at most one pending start at a time.
        pendingCallJob?.cancel()
        // Use lifecycleScope to automatically cancel the coroutine if the fragment is destroyed.
        pendingCallJob = lifecycleScope.launch {
            // Every start from this fragment passes isVideoCall = true and the shared launcher, so
            // results come back to activityResultLauncher.
            phoneActivityRouter.startCall(
                context = requireActivity(),
                callerIdNumber = callerIdNumber,
                targetKey = targetKey,
                number = number,
                target = target,
                isVideoCall = true,
                searchVariant = "dialer",
                callLauncher = activityResultLauncher,
            )
        }
    }

    /**
     * Registered in a field initializer because result callbacks must be registered before the
     * fragment is started.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK changes anything; the nested graph returns to the dialer and the
                // query is cleared.
                if (isNotOnDialerDestination()) {
                    // Go back to the dialer if we are not in the dialer already.
                    getNavController().popBackStack(R.id.dialerFragment, inclusive = false)
                }
                clearSearchText()
            }
        }

    companion object {
        /**
         * Used as the log tag for navigation through navigateSafely.
         */
        private val TAG = DialerSearchFragment::class.java.simpleName

        /**
         * The bundle may carry PREFILLED_QUERY, which applyPrefilledQuery writes into the search
         * field when the view is created.
         */
        fun newInstance(arguments: Bundle): DialerSearchFragment = DialerSearchFragment().also { it.arguments = arguments }
    }
}
