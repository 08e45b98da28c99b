/*
 * Shows the screen for a ringing call and ties it to the call named by the "uuid" intent extra. On
 * create it sets orientation, theme and edge-to-edge drawing. It then renders IncomingCall from
 * the incoming-call view model's UI state and the group view model's badge data. Its accept,
 * decline and hang-up callbacks each report the chosen control to analytics before calling the
 * view model. After binding the call, it collects permission-request and finish events while the
 * activity is at least started, and permission answers come back as a toast plus a view-model
 * call.
 */
package co.renmetor.calling.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity
import co.renmetor.calling.R
import co.renmetor.calling.presentation.viewModel.GroupCallViewModel
import co.renmetor.calling.presentation.viewModel.IncomingCallViewModel
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.ActiveCallDisplayMethod
import com.garbeno.callanalytics.models.AnalyticsCallControlType
import com.garbeno.callanalytics.models.Properties.CallControlType
import com.garbeno.callanalytics.models.Properties.CallId
import com.garbeno.callanalytics.models.Properties.DisplayMethod
import com.garbeno.common.ViewUtil
import com.garbeno.coreui.util.setOrientationForDevice
import com.garbeno.logging.AppLog
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.toast.ToastManager
import dialtone.theme.DialtoneTheme
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The activity launched when a call is received
 */
class IncomingCallActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var analytics: CallingAnalytics

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var externalScope: CoroutineScope

    /**
     * Both view models are created lazily from the injected factory, so the first access must come
     * after viewModelFactory has been set, or the lateinit read throws.
     */
    private val incomingCallViewModel: IncomingCallViewModel by viewModels { viewModelFactory }
    private val groupCallViewModel: GroupCallViewModel by viewModels { viewModelFactory }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. The callback gets a single Boolean saying whether the
     * permissions were granted.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActiveCallPermissionsActivity.RequestVoipPermissions(), ::onCallingPermissionsResult)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        window.addFlags(ViewUtil.windowFlags())
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)

        setOrientationForDevice()

        // The view-based theme is set before setContent so it is in place when the content is
        // created.
        setTheme(dialpadThemeProvider.getThemeStyle())

        enableEdgeToEdge()

        setContent {
            // remember keeps one flow instance across recompositions, so collectAsState does not
            // restart collection on a new flow each time.
            val dialtoneThemeFlow = remember { themeProvider.getSystemThemeFlow() }
            val dialtoneVarient by dialtoneThemeFlow.collectAsState()
            DialtoneTheme(dialtoneVarient) {
                dialpadThemeProvider.Themed {
                    // These collectors pause while the activity is below STARTED, unlike the theme
                    // flow above, which collectAsState keeps collecting.
                    val uiState by incomingCallViewModel.uiState.collectAsStateWithLifecycle()
                    val groupBadgeData by groupCallViewModel.badgeData.collectAsStateWithLifecycle()
                    // Arguments are positional, and the three trailing lambdas are, in order,
                    // accept, decline and hang-up.
                    IncomingCall(
                        uiState.contactName,
                        uiState.contactMetaData,
                        uiState.transferredFrom,
                        uiState.callerIdVerificationDisplayState,
                        Modifier.windowInsetsPadding(WindowInsets.systemBars),
                        groupBadgeData,
                        uiState.imageUrl,
                        {
                            recordNotificationAction(AnalyticsCallControlType.ACCEPT)
                            incomingCallViewModel.acceptCall()
                        },
                        {
                            recordNotificationAction(AnalyticsCallControlType.REJECT)
                            incomingCallViewModel.declineCall()
                        },
                        {
                            recordNotificationAction(AnalyticsCallControlType.HANGUP)
                            // Unlike accept and decline, hang-up passes the activity itself to the
                            // view model.
                            incomingCallViewModel.hangUp(this@IncomingCallActivity)
                        }
                    )
                }
            }
        }

        val uuid = intent.getStringExtra(UUID)
        // Falls back to false when the intent has no extras bundle at all.
        val fromPermissionsNotificationAction = intent.extras?.getBoolean(FROM_PERMISSIONS_NOTIFICATION_ACTION, false) ?: false
        appLog.logDebug(
            TAG,
            "Call UUID: $uuid, fromPermissionsNotificationAction=$fromPermissionsNotificationAction"
        )

        // Without a uuid no call is bound, but the screen still renders and the event collectors
        // below still run.
        if (uuid != null) {
            incomingCallViewModel.bindCall(uuid, fromPermissionsNotificationAction, this)
            groupCallViewModel.setUuid(uuid)
        }

        // repeatOnLifecycle cancels both collectors on stop and relaunches them on each start.
        // Each collect suspends for as long as its flow runs, so the two need separate child
        // coroutines.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    observeRequestPermissions()
                }
                launch {
                    observeCallEnded()
                }
            }
        }
    }

    /**
     * Ends the activity when incoming call ends
     */
    private suspend fun observeCallEnded() {
        incomingCallViewModel.finishEvent.collect { event ->
            if (event.getContentIfNotHandled() == true) {
                appLog.logInfo(TAG, "Ending Incoming call activity for call ${incomingCallViewModel.callUuid.value}")
                finish()
            }
        }
    }

    /**
     * Listens and launch permissions activity
     */
    private suspend fun observeRequestPermissions() {
        incomingCallViewModel.permissionRequestEvent.collect { event ->
            val permissions = event.getContentIfNotHandled() ?: return@collect
            requestPermissionsLauncher.launch(permissions)
        }
    }

    /**
     * Handles the result of the permissions request.
     */
    private fun onCallingPermissionsResult(permissionsGranted: Boolean) {
        val message = if (permissionsGranted) {
            getString(R.string.call_controls_select_permissions_granted)
        } else {
            getString(R.string.call_controls_select_permissions_denied)
        }
        toastManager.showActivityToast(this, message)
        // The toast is shown first, then the result is handed to the view model.
        incomingCallViewModel.onPermissionsResult(permissionsGranted)
    }

    /** Report Call Control Selection to analytics */
    private fun recordNotificationAction(type: AnalyticsCallControlType) {
        // Runs in the injected scope rather than lifecycleScope, so finishing the activity does
        // not cancel the report.
        externalScope.launch {
            // The id is read when the coroutine runs, not when the button was pressed. If it is
            // null, an error naming the uuid is logged and nothing is tracked.
            val callId = incomingCallViewModel.callId.value
            if (callId == null) {
                appLog.logError(
                    TAG,
                    "id is null for call ${incomingCallViewModel.callUuid.value}"
                )
                return@launch
            }
            analytics.trackCallControlSelected(
                callId = CallId(callId),
                callControlType = CallControlType(type),
                displayMethod = DisplayMethod(ActiveCallDisplayMethod.INCOMING_CALL_SCREEN)
            )
        }
    }

    companion object {
        private val TAG = "ActiveCall: " + IncomingCallActivity::class.java.simpleName
        private const val UUID = "uuid"
        private const val FROM_PERMISSIONS_NOTIFICATION_ACTION = "from_permissions_notification_action"

        /** Creates an intent and passes extras needed to open the Activity */
        fun createIntent(
            context: Context,
            uuid: String,
            fromPermissionsNotificationAction: Boolean = false
        ): Intent {
            val cl = IncomingCallActivity::class.java
            // NEW_TASK lets callers start this from a non-activity context. NO_USER_ACTION stops
            // the current foreground activity from getting onUserLeaveHint for this launch.
            val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION

            val intent = Intent(Intent.ACTION_MAIN, null).apply {
                setFlags(flags)
                setClass(context, cl)
                // These keys must match the ones read in onMAMCreate, or the call is never bound.
                putExtra(UUID, uuid)
                putExtra(
                    FROM_PERMISSIONS_NOTIFICATION_ACTION,
                    fromPermissionsNotificationAction
                )
            }
            return intent
        }
    }
}
