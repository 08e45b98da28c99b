/*
 * Runs a single onboarding step that asks for the location permission and lets the user allow it,
 * skip it or continue. The view model holds the permission item's state in a StateFlow. While
 * resumed, the fragment collects that flow and redraws the item and both buttons from it.
 * Permission results come back through the callback registered in onCreate, which updates the view
 * model. Both Next and a confirmed skip store a completion flag and ask the host activity to move
 * on.
 */
package co.renmetor.permissionsonboarding.e911

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import co.renmetor.R
import co.renmetor.databinding.FragmentPermissionsOnboardingE911Binding
import co.renmetor.permissionsonboarding.NavigationSequence
import com.garbeno.core.util.Preferences
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.permissions.PermissionRequestCallback
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.permissions.R as PermissionsR
import com.garbeno.permissions.view.PermissionRequestState
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.AndroidSupportInjection
import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PermissionsOnboardingE911Fragment : Fragment() {

    @Inject
    lateinit var orchestrator: PermissionsOrchestrator

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Non-null only between onCreateView and onDestroyView. requireBinding throws outside that
     * window, so every view access must happen while the view exists.
     */
    private var binding: FragmentPermissionsOnboardingE911Binding? = null

    private val nextClickListener = View.OnClickListener { onNextClicked() }
    private val allowClickListener = View.OnClickListener { onAllowClicked() }
    private val skipClickListener = View.OnClickListener { onSkipClicked() }

    /**
     * Lazy because requireActivity fails before attach. The host activity must implement
     * NavigationSequence, or this cast throws on the first navigation.
     */
    private val navigationSequence: NavigationSequence by lazy {
        requireActivity() as NavigationSequence
    }

    /**
     * The view model is scoped to this fragment and built by the injected factory, so injection in
     * onAttach must run before the first read, which happens in onResume or a callback.
     */
    private val viewModel: PermissionsOnboardingE911ViewModel by viewModels { viewModelProviderFactory }

    // PermissionsOrchestratorImpl reports a grant through onSettingsRequired and a refusal that
    // needs the settings (the settings dialog cancelled, or still not granted on return) through
    // onPermissionGranted, as its other callers read them.
    private val permissionRequestCallback = object : PermissionRequestCallback {
        override fun onPermissionGranted(type: PermissionType) {
            viewModel.onPermissionRejected()
        }

        override fun onSettingsRequired(type: PermissionType) {
            viewModel.onPermissionGranted()
        }

        override fun onRequestCancelled(type: PermissionType) {
            viewModel.onPermissionRejected()
        }
    }

    private fun updateViews(requestState: PermissionRequestState) {
        updateButton(requestState)
        updateSkipButton(requestState)
    }

    private fun updateButton(requestState: PermissionRequestState) {
        // Only IDLE offers the request. ACCEPTED and REJECTED both turn the button into Next, so
        // the user can continue even after a refusal.
        val clickListenerForState = if (requestState == PermissionRequestState.IDLE) {
            allowClickListener
        } else {
            nextClickListener
        }
        val textForState = if (requestState == PermissionRequestState.IDLE) {
            getString(PermissionsR.string.permission_allow)
        } else {
            getString(CoreUiR.string.next)
        }
        requireBinding().allowButton.apply {
            setOnClickListener(clickListenerForState)
            text = textForState
        }
    }

    private fun updateSkipButton(requestState: PermissionRequestState) {
        requireBinding().skip.apply {
            // Skip is shown only while IDLE. Once the request has been answered, Next covers
            // leaving the screen.
            visibility = if (requestState == PermissionRequestState.IDLE) View.VISIBLE else View.GONE
        }
        requireBinding().skip.setOnClickListener(skipClickListener)
    }

    private fun requireBinding() = binding!!

    private fun onNextClicked() {
        completeOnboarding()
    }

    private fun onAllowClicked() {
        // The answer does not return here. It arrives later through permissionRequestCallback,
        // which moves the state out of IDLE.
        orchestrator.requestPermission(PermissionType.LOCATION)
    }

    private fun onSkipClicked() {
        showSkipDialog()
    }

    private fun showSkipDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.e911_skip_title))
            .setMessage(getString(PermissionsR.string.permission_skip_message))
            .setNegativeButton(getString(PermissionsR.string.permission_cancel), null)
            .setPositiveButton(getString(PermissionsR.string.permission_skip)) { _, _ -> onSkipConfirmed() }
            .show()
    }

    /**
     * Reached only from the dialog's positive button. Cancel has a null listener, so it just
     * dismisses the dialog and leaves the user on this screen.
     */
    private fun onSkipConfirmed() {
        completeOnboarding()
    }

    private fun completeOnboarding() {
        // The flag is written before navigating, so it is stored whichever screen comes next.
        Preferences.putBoolean("permissions_onboarding_has_completed_e911", true)
        navigationSequence.navigateNext()
    }

    // The fields above are set before the fragment is created (Hilt's generated base class did this).
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate, so request results are routed to this
        // fragment's view model for as long as it lives.
        orchestrator.setCallback(permissionRequestCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPermissionsOnboardingE911Binding.bind(
            inflater.inflate(R.layout.fragment_permissions_onboarding_e911, container, false)
        )
        return requireBinding().root
    }

    override fun onDestroyView() {
        // The reference to the destroyed view is dropped here. This is safe only because the
        // collector below is bound to the view lifecycle and stops first.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the real grant on every resume, so a change made outside the app, such as in
        // system settings, shows up when the user returns.
        viewModel.refreshPermissionState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on each resume and is cancelled on pause. Because a StateFlow
            // replays its current value, the views redraw immediately every time the screen
            // resumes.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Mirror the permission state into the item view and the buttons
                viewModel.permissionItem.collect { permissionItemViewModel ->
                    requireBinding().permissionItem.setState(permissionItemViewModel.state)
                    updateViews(permissionItemViewModel.state)
                }
            }
        }
    }
}
