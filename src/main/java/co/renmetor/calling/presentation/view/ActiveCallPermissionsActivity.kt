/*
 * Requests runtime permissions for a call and reports back whether they were granted. Callers
 * start it through one of the two result contracts, which set permission type 1 for VoIP or 2 for
 * carrier and turn only RESULT_OK into true. On create, the activity reads those extras, asks the
 * view model to request permissions, and then collects the view model's state while started. Each
 * state either launches the system permission prompt, shows a rationale dialog that can open app
 * settings, or sets the result and finishes. Results from the prompt, and the return from
 * settings, go back to the view model, which decides the next state.
 */
package co.renmetor.calling.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity
import co.renmetor.calling.R
import co.renmetor.calling.presentation.viewModel.ActiveCallPermissionsViewModel
import com.garbeno.common.ViewUtil
import com.garbeno.coreui.util.setOrientationForDevice
import com.garbeno.permissions.PermissionType
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.util.toast.ToastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch

class ActiveCallPermissionsActivity : BaseActivity() {

    companion object {
        const val EXTRA_CALL_UUID = "uuid"
        const val EXTRA_PERMISSION_TYPE = "permission_type"
    }

    /**
     * The input is the call uuid and may be null.
     */
    class RequestVoipPermissions : ActivityResultContract<String?, Boolean>() {
        override fun createIntent(context: Context, input: String?) =
            Intent(context, ActiveCallPermissionsActivity::class.java).apply {
                putExtra(EXTRA_CALL_UUID, input)
                // 1 = VoIP permissions
                putExtra(EXTRA_PERMISSION_TYPE, 1)
            }

        /**
         * The returned intent is ignored. Only RESULT_OK maps to true, so a back press or any
         * cancelled result yields false.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) =
            resultCode == Activity.RESULT_OK
    }

    /**
     * Carrier requests put no call uuid extra, so init reads null for it.
     */
    class RequestCarrierPermissions : ActivityResultContract<kotlin.Unit, Boolean>() {
        override fun createIntent(context: Context, input: kotlin.Unit) =
            Intent(context, ActiveCallPermissionsActivity::class.java).apply {
                // 2 = carrier permissions
                putExtra(EXTRA_PERMISSION_TYPE, 2)
            }

        override fun parseResult(resultCode: Int, intent: Intent?) =
            resultCode == Activity.RESULT_OK
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var toastManager: ToastManager

    /**
     * The injected factory is read when viewModel is first accessed, so injection must have
     * happened before that.
     */
    private val viewModel: ActiveCallPermissionsViewModel by viewModels { viewModelProviderFactory }

    /**
     * Both launchers are registered in property initializers, so registration happens before the
     * activity reaches STARTED, as the Activity Result API requires.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsResult ->
            viewModel.onPermissionRequestResult(
                permissionsResult
            )
        }

    /**
     * The settings screen's result code is ignored. On return, the view model re-checks whether
     * the permissions are now granted.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.finishIfPermissionsGranted()
        }

    private fun init() {
        val extras = intent.extras
        // callUuid is null for carrier requests and whenever the extras are missing.
        val callUuid = extras?.getString(EXTRA_CALL_UUID)
        // Missing extras are treated as a VoIP permissions request (type 1)
        val permissionType = extras?.getInt(EXTRA_PERMISSION_TYPE, 1) ?: 1
        viewModel.requestPermissions(
            permissionType == 1,
            callUuid
        )
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // An empty FrameLayout gives the activity a content view with nothing drawn. What the user
        // sees is the system prompt and the rationale dialog.
        setContentView(FrameLayout(this))
        setOrientationForDevice()
        init()
        observeViewModelState()
    }

    private fun observeViewModelState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle restarts collection each time the activity returns to STARTED.
                // Each emitted value is unwrapped through getContentIfNotHandled, and a null
                // result is skipped.
                viewModel.state.collect { state -> state.getContentIfNotHandled()?.let { handleState(it) } }
            }
        }
    }

    private fun handleState(state: ActiveCallPermissionsViewModel.State) = when (state) {
        is ActiveCallPermissionsViewModel.State.ShowPermissionsRationale -> {
            showPermissionsRationale(
                state.deniedPermissions,
                state.incomingCall,
                state.isVoipPermissions
            )
        }
        is ActiveCallPermissionsViewModel.State.FinishWithResult -> {
            // RESULT_OK is the code the contracts turn into true, so a denial reaches callers as
            // false.
            setResult(
                if (state.permissionsGranted) Activity.RESULT_OK
                else Activity.RESULT_CANCELED
            )
            finish()
        }
        is ActiveCallPermissionsViewModel.State.RequestPermissions ->
            permissionsLauncher.launch(state.permissions.toTypedArray())
    }

    /**
     * Show an AlertDialog explaining the denied permission(s) to the user.
     */
    private fun showPermissionsRationale(
        deniedPermissions: Set<PermissionType>,
        isIncomingCall: Boolean,
        isVoipPermissions: Boolean
    ) {
        // Labels are joined with a newline-and-dash separator, and "- " is prefixed below. For
        // example, {PHONE, MICROPHONE} becomes "- <phone label>\n- <microphone label>".
        val missingPermissions =
            deniedPermissions.joinToString(separator = "\n- ") {
                when (it) {
                    PermissionType.PHONE -> getString(com.garbeno.permissions.R.string.phone_permission)
                    PermissionType.MICROPHONE -> getString(com.garbeno.permissions.R.string.microphone_permission)
                    else -> it.displayName()
                }
            }
        val errorMessage = "- $missingPermissions"
        val message: String
        val cancelText: String
        // Incoming calls get their own message and cancel label. Otherwise the message depends on
        // whether VoIP or carrier permissions were requested.
        if (isIncomingCall) {
            message = getString(R.string.permissions_rationale_incoming_call, errorMessage)
            cancelText = getString(R.string.incoming_call_cancel)
        } else {
            message = getString(
                if (isVoipPermissions) R.string.permissions_rationale_voip_call else R.string.permissions_rationale_carrier_call,
                errorMessage
            )
            cancelText = getString(com.garbeno.coreui.R.string.cancel)
        }

        // The dialog is wrapped in the dialpad theme style so it matches the call screens.
        MaterialAlertDialogBuilder(
            ContextThemeWrapper(
                this,
                dialpadThemeProvider.getThemeStyle()
            )
        ).apply {
            setTitle(R.string.permissions_rationale_title)
            setMessage(message)
            // The package URI opens this app's own details page in system settings, where the user
            // can grant the denied permissions.
            setPositiveButton(com.garbeno.settings.R.string.go_to_settings) { _, _ ->
                settingsLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            }
            // Cancel hands the outcome to the view model instead of finishing here.
            setNegativeButton(cancelText) { _, _ ->
                viewModel.onPermissionsCancelled()
            }
            // Because the dialog cannot be cancelled, it closes only through one of its two
            // buttons, and each button leads to a view model call.
            setCancelable(false)
        }.show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.addFlags(ViewUtil.windowFlags())
    }
}
