/*
 * Lists group calls and turns taps on call rows into view-model changes, navigation, analytics
 * events and a realtime transcript sheet. The adapter from createAdapter sends operator
 * availability changes to the view model and every call-row action to one listener. That listener
 * keeps each call's expanded flag in the view model, and it checks the call's ID before opening
 * anything.
 */
package co.renmetor.fragment.pager

import androidx.fragment.app.viewModels
import co.renmetor.adapter.DepartmentAndCoachingAdapter
import co.renmetor.viewholder.callcenter.DepartmentCoachingActiveCallViewHolder
import co.renmetor.viewmodel.networkpresentation.DepartmentCoachingActiveCallAdapterObject
import co.renmetor.viewmodel.networkpresentation.GroupCallsNetworkPresentationViewModel
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.R
import com.garbeno.logging.AppLog
import com.garbeno.realtimeai.presentation.view.RealtimeTranscriptSheetDialogFragment
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.router.calling.CallingRouter
import com.garbeno.util.toast.ToastManager
import javax.inject.Inject

class GroupCallsFragment :
    PollingFragment<DepartmentAndCoachingAdapter, GroupCallsNetworkPresentationViewModel>() {
    private fun launchCallWithMonitor(callId: String, callCenterStartMonitor: Boolean) {
        // Navigation needs a host activity, so if the fragment is detached the tap is dropped with
        // no feedback.
        val activity = this.activity ?: return
        // The router takes a Long ID, so the string ID is parsed first: "42" routes to call 42,
        // while "abc" returns without any log or toast.
        val routingCallId = callId.toLongOrNull() ?: return
        // the third router parameter keeps its default value
        callingRouter.routeToActiveCall(
            from = activity,
            callId = routingCallId,
            callCenterStartMonitor = callCenterStartMonitor
        )
    }

    override val viewModel by viewModels<GroupCallsNetworkPresentationViewModel> { viewModelFactory }
    @Inject
    lateinit var remoteConfigValueUseCase: GetRemoteConfigValueUseCase
    @Inject
    lateinit var toastManager: ToastManager
    @Inject
    lateinit var callingRouter: CallingRouter
    @Inject
    lateinit var analytics: DefaultAppAnalytics
    @Inject
    lateinit var appLog: AppLog

    /**
     * Held as a field and handed to the adapter in createAdapter. Expansion state is read from and
     * written to the view model rather than kept in this object.
     */
    private val activeCallListener =
        object : DepartmentCoachingActiveCallViewHolder.Listener {
            override fun onToggleExpanded(viewModel: DepartmentCoachingActiveCallAdapterObject) {
                val callId = viewModel.call.id

                // track only expands not collapses
                if (!this@GroupCallsFragment.viewModel.isCallExpanded(callId) ) {
                    analytics.trackSettingsOpened()
                }

                this@GroupCallsFragment.viewModel.toggleCallExpanded(callId)
            }

            override fun onPrimaryAction(viewModel: DepartmentCoachingActiveCallAdapterObject) {
                analytics.trackRetry()
                // The primary and secondary actions differ only in the monitor flag passed to the
                // router, which is true here and false below.
                launchCallWithMonitor(viewModel.call.id, true)
            }

            override fun onSecondaryAction(viewModel: DepartmentCoachingActiveCallAdapterObject) {
                launchCallWithMonitor(viewModel.call.id, false)
            }

            override fun onTertiaryAction(viewModel: DepartmentCoachingActiveCallAdapterObject) {
                val activityHost = activity ?: return
                // Both guards below log a warning and, if the view still exists, show a generic
                // error toast, then leave without opening the sheet.
                val callId = viewModel.call.id.toLongOrNull() ?: run {
                    appLog.logWarning(TAG, "onViewTranscriptClick invalid call ID ${viewModel.call.id}")
                    view?.let { toastManager.showViewToast(it, getString(R.string.generic_error)) }
                    return
                }
                val shortKey = viewModel.call.targetShortKey ?: run {
                    appLog.logWarning(TAG, "onViewTranscriptClick call target short key is null")
                    view?.let { toastManager.showViewToast(it, getString(R.string.generic_error)) }
                    return
                }
                // This analytics event is sent only after both the ID and the short key checks
                // pass.
                analytics.trackSubmit()
                RealtimeTranscriptSheetDialogFragment.newInstance(viewModel.call.targetKey!!, shortKey, callId)
                    .show(activityHost.supportFragmentManager, RealtimeTranscriptSheetDialogFragment.TAG)
            }

            override fun isExpanded(viewModel: DepartmentCoachingActiveCallAdapterObject): Boolean {
                // Reads the same view-model state that onToggleExpanded flips, so the row matches
                // the latest toggle.
                return this@GroupCallsFragment.viewModel.isCallExpanded(viewModel.call.id)
            }
        }

    override fun createAdapter(): DepartmentAndCoachingAdapter {
        return DepartmentAndCoachingAdapter(
            requireActivity(),
            viewModel::setOperatorAvailability,
            activeCallListener
        )
    }

    companion object {
        private val TAG = GroupCallsFragment::class.java.simpleName
    }
}
