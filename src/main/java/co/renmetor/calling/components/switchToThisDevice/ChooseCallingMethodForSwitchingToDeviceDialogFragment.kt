/*
 * Shows a bottom sheet that asks whether to move the call to this device as an HD (VOIP) or a
 * cellular (CARRIER) call. The dialog shares SwitchToThisDeviceViewModel with its host activity.
 * onCreateView reads the allowed methods once, builds one choice per method and passes both to
 * ChooseCallingMethodForSwitchingToDeviceSheet. A tap reports the method to the view model and
 * closes the sheet, and onViewCreated closes it at once when no method is allowed.
 */
package co.renmetor.calling.components.switchToThisDevice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.renmetor.calling.R
import com.garbeno.coreui.util.dimBackground
import com.garbeno.logging.AppLog
import com.garbeno.theme.ThemeProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import dialtone.theme.DialtoneTheme
import javax.inject.Inject

class ChooseCallingMethodForSwitchingToDeviceDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private val logTag = "ActiveCall: ${ChooseCallingMethodForSwitchingToDeviceDialogFragment::class.java.simpleName}"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var themeProvider: ThemeProvider

    /**
     * Scoped to the activity, so the selection reaches the view model the host uses; the lazy
     * delegate reads viewModelFactory on first access, after injection.
     */
    private val viewModel: SwitchToThisDeviceViewModel
            by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // callback or the viewModel delegate reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        val systemTheme = remember { themeProvider.getSystemThemeFlow() }
        val themeVariant by systemTheme.collectAsStateWithLifecycle()
        DialtoneTheme(variant = themeVariant) {
            // Read once and remembered, so the choices keep the visibility they had when first
            // composed; for example, with only VOIP allowed, only the HD option appears.
            val shouldAskForCallMethod = remember { viewModel.shouldAskForCallMethod.value.peekContent() }

            val hdCallChoice = remember {
                SwitchToThisDeviceMethodChoice(
                    title = getString(R.string.dialcontact_type_hd),
                    isVisible = shouldAskForCallMethod.contains(SwitchToThisDeviceMethod.VOIP),
                    onClick = {
                        viewModel.onMethodSelected(SwitchToThisDeviceMethod.VOIP)
                        dismiss()
                    },
                )
            }

            val carrierCallChoice = remember {
                SwitchToThisDeviceMethodChoice(
                    title = getString(R.string.dialcontact_type_cellular),
                    isVisible = shouldAskForCallMethod.contains(SwitchToThisDeviceMethod.CARRIER),
                    onClick = {
                        viewModel.onMethodSelected(SwitchToThisDeviceMethod.CARRIER)
                        dismiss()
                    },
                )
            }

            ChooseCallingMethodForSwitchingToDeviceSheet(
                hdCallChoice = hdCallChoice,
                carrierCallChoice = carrierCallChoice,
            )
        }
    }

    override fun onStart() {
        super.onStart()
        dimBackground()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With nothing allowed the sheet would show no options, so the case is logged and the
        // dialog is dismissed.
        if (viewModel.shouldAskForCallMethod.value.peekContent().isEmpty()) {
            appLog.logError(logTag, "switchToThisDeviceViewModel.shouldAskForCallMethod is empty")
            dismiss()
        }
    }
}
