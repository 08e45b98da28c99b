/*
 * Hosts the screen for one ongoing call: it reads a call uuid or numeric id from the launching
 * intent, asks ActiveCallViewModel which view type applies, and loads the matching navigation
 * graph with the uuid as its start argument, or closes itself if there is none. The ViewModel also
 * drives two side flows: a one-time RESULT_OK once the selected call reaches CONNECTED, and a
 * no-audio warning dialog shown only while resumed. Permission and activity results are handed on
 * to PermissionsOrchestrator, and the ViewModel's wake lock is released on destroy.
 */
package co.renmetor.calling.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import co.renmetor.calling.R
import co.renmetor.calling.domain.usecase.CallCenterUseCase
import co.renmetor.calling.domain.usecase.ObserveAppLifeCycleForCallUseCase
import co.renmetor.calling.presentation.viewModel.ActiveCallViewModel
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.core.util.EventWrapper
import com.garbeno.coreui.customViews.DoNotShowAgainDialogBuilder
import com.garbeno.coreui.util.setOrientationForDevice
import com.garbeno.logging.AppLog
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.util.toast.ToastManager
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ActiveCallActivity : BaseActivity() {

    /** Convenient access to factory instance that initializes the ViewModel. */
    private fun provideViewModelFactory() = viewModelFactory

    /**
     * Must be assigned before viewModel is first read, because viewModels() pulls its factory
     * through provideViewModelFactory at that moment.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     *  Property delegate to ensure proper initialization of the ViewModel. Viewmodel is initialized
     *  when it is first accessed.
     */
    private val viewModelDelegate: ActiveCallViewModel by viewModels(factoryProducer = ::provideViewModelFactory)

    /** Convenient access to the ViewModel instance. */
    private val viewModel: ActiveCallViewModel
        get() = viewModelDelegate

    /**
     * Property delegate to ensure proper initialization of the nav controller. The nav controller is
     * initialized when it is first accessed.
     */
    private val navHostDelegate: NavController by lazy { findNavHost() }

    /**
     * Throws if R.id.nav_host_fragment is missing from the inflated layout or is not a
     * NavHostFragment, so it must not run before setContentView.
     */
    private fun findNavHost(): NavController {
        val navFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        ) as NavHostFragment
        return navFragment.navController
    }

    /** Convenient access to navigation controller. */
    private val navController: NavController
        get() = navHostDelegate

    lateinit var toastManager: ToastManager

    /**
     * Read at the start of onMAMCreate, so it must be assigned before that callback runs.
     */
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    lateinit var appLog: AppLog

    lateinit var callCenterUseCase: CallCenterUseCase

    lateinit var callingPermissionsManager: CallingPermissionsManager

    lateinit var permissionsOrchestrator: PermissionsOrchestrator

    lateinit var observeAppLifeCycleForCallUseCase: ObserveAppLifeCycleForCallUseCase

    private var dialog: AlertDialog? = null

    companion object {

        private val TAG = "ActiveCall: ${ActiveCallActivity::class.java.simpleName}"

        /**
         * The extra keys set here ("id", "callCenterStartMonitor", "OVERRIDE_TRANSITION") are the
         * ones read back in onMAMCreate and onMAMResume, so the names must stay in step.
         */
        fun createIntent(
            context: Context,
            id: Long,
            callCenterStartMonitor: Boolean = false,
            overrideTransition: Boolean = false
        ): Intent = Intent(context, ActiveCallActivity::class.java)
            .putExtra("id", id)
            .putExtra("callCenterStartMonitor", callCenterStartMonitor)
            .putExtra("OVERRIDE_TRANSITION", overrideTransition)

        /**
         * Passes no "id" or start-monitor flag, so callCenterStartMonitor is read as false for
         * calls opened this way.
         */
        fun createUuidIntent(
            context: Context,
            uuid: String,
            overrideTransition: Boolean = false
        ): Intent {
            return Intent(context, ActiveCallActivity::class.java)
                .putExtra("uuid", uuid)
                .putExtra("OVERRIDE_TRANSITION", overrideTransition)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Lets the call screen appear over the lock screen and dismiss it, and ignores touches
        // from a face held against the display during the call.
        window.addFlags(
            (
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES
                )
        )
    }

    override fun onMAMActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onMAMActivityResult(requestCode, resultCode, data)
        permissionsOrchestrator.onActivityResult(requestCode, resultCode, data)
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // The theme is set before setContentView so that the layout inflates with the dialpad
        // theme.
        setTheme(dialpadThemeProvider.getThemeStyle())
        enableEdgeToEdge()
        setContentView(R.layout.activity_active_call)
        setOrientationForDevice()

        val uuid = intent?.extras?.getString("uuid")
        // Bundle.getLong returns 0 for a missing key, so id is null only when the intent has no
        // extras at all; an intent without "id" but with other extras yields 0 and takes the else
        // branch below.
        val id = intent?.extras?.getLong("id")
        val callCenterStartMonitor: Boolean =
            intent?.extras?.getBoolean("callCenterStartMonitor") ?: false

        val target = this
        // When the Lifecycle is set to CREATED, navigation to remote calls screens.
        lifecycleScope.launch {
            // The block starts once the activity is at least CREATED and is cancelled only on
            // destroy, so the graph is chosen once per activity instance. A uuid wins over an id,
            // and EndView is used only when neither can be read.
            target.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val viewType = when {
                    uuid != null -> viewModel.getGraphInfoAndSetUUID(uuid, callCenterStartMonitor)
                    id == null -> ActiveCallViewModel.ViewType.EndView
                    else -> viewModel.getGraphInfoAndSetUUID(id, callCenterStartMonitor)
                }
                applyViewType(viewType)
            }
        }

        // Listen to the lifecycle of the Activity when Resumed in order to display the noAudioWarning dialog.
        observeNoAudioWarning()
        observeCallForResult()
    }

    private fun endCallScreen() {
        appLog.logError(TAG, "uuid or id are null, ending active call screen")
        finish()
    }

    private fun applyViewType(viewType: ActiveCallViewModel.ViewType) {
        when (viewType) {
            is ActiveCallViewModel.ViewType.Active -> {
                appLog.logDebug(TAG, "Loading Active Call Nav Graph for call: ${viewType.callUuid}")
                val navBundle = Bundle()
                // Both graphs receive the call uuid under "uuid" as their start argument.
                navBundle.putString("uuid", viewType.callUuid)

                navController.setGraph(R.navigation.active_call_nav_graph, navBundle)
            }
            is ActiveCallViewModel.ViewType.CallCenter -> {
                appLog.logDebug(TAG, "Loading Call center Call Nav Graph for call: ${viewType.callUuid}")
                val navBundle = Bundle()
                navBundle.putString("uuid", viewType.callUuid)
                navBundle.putBoolean("callCenterStartMonitor", viewType.startMonitor)
                // The call-center graph also gets the start-monitor flag that came in with the
                // intent.
                navController.setGraph(R.navigation.call_center_nav_graph, navBundle)
            }
            ActiveCallViewModel.ViewType.EndView -> endCallScreen()
        }
    }

    private fun observeCallForResult() {
        lifecycleScope.launch {
            // first() suspends until the first CONNECTED state and then cancels collection, so
            // RESULT_OK is set at most once. If the call never connects, the result keeps the
            // Activity default, RESULT_CANCELED.
            viewModel.selectedCall
                .map { it.localCallState }
                .filter { it == LocalCallState.CONNECTED }
                .first()
            setResult(RESULT_OK)
        }
    }

    /**
     * Shows or dismisses the no audio warning dialog while the activity is resumed.
     */
    private fun observeNoAudioWarning() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity leaves RESUMED and restarts on the next
            // resume, so warning events are handled only while the screen is in front.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.noAudioWarning
                    .collect { handleWarningEvent(it) }
            }
        }
    }

    private suspend fun handleWarningEvent(event: EventWrapper<Boolean>) {
        // Only true and false change anything; any other result, such as null, leaves the dialog
        // alone.
        val warningEventValue = event.getContentIfNotHandled()
        // A new dialog is built only when none is currently showing, so repeated true events don't
        // stack dialogs.
        if (warningEventValue == true && (dialog == null || dialog?.isShowing != true)) {
            ContextCompat.getSystemService(this, Vibrator::class.java)
                ?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 500, 200, 500), -1))
            val dialogBuilder: DoNotShowAgainDialogBuilder = DoNotShowAgainDialogBuilder(this)
            dialogBuilder.setIcon(com.garbeno.coreui.R.drawable.ic_no_audio_warning)
            dialogBuilder.setTitle(R.string.no_audio_warning_title)
            dialogBuilder.setMessage(R.string.no_audio_warning_message)
            dialogBuilder.setPositiveButton(android.R.string.ok) { _, _ -> }
            // Ticking the box disables future warnings, so the ViewModel receives the inverse of
            // isChecked.
            dialogBuilder.setCheckedChangeListener { _, isChecked ->
                viewModel.setNoAudioWarningEnabled(!isChecked)
            }
            dialog = dialogBuilder.createDialog()
            viewModel.trackNewCallingNoAudio()
            // Returning here keeps the newly stored dialog out of the false branch below.
            return
        }
        if (warningEventValue == false) {
            // A false event closes any dialog still showing and clears the reference, so the next
            // true event can build a new one.
            dialog?.takeIf { it.isShowing }?.dismiss()
            dialog = null
        }
    }

    override fun onMAMDestroy() {
        // The wake lock is released before super so the ViewModel is still reachable when this
        // runs.
        viewModel.releaseWakeLock()
        super.onMAMDestroy()
    }

    override fun onMAMResume() {
        super.onMAMResume()

        // Remove enter / exit animations from activity if requested
        if (intent.getBooleanExtra("OVERRIDE_TRANSITION", false)) {
            // From API 34 the open transition is turned off with overrideActivityTransition; older
            // versions use overridePendingTransition with zero animations. Both run on every
            // resume while the extra is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded after super so the orchestrator can act on the permission
        // outcome.
        permissionsOrchestrator.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
