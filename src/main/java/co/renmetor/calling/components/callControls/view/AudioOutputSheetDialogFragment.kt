/*
 * Shows a Compose bottom sheet for choosing audio output for the endpoint whose uuid arrives as a
 * navigation argument, styled by the current system theme. Dagger injects the view model factory,
 * permissions orchestrator and theme provider in onAttach, and the view model is then given the
 * orchestrator. onCreateView selects the endpoint and builds the sheet. Once the view exists, a
 * permission callback is registered, and permission and activity results that reach the fragment
 * are passed to the same orchestrator.
 */
package co.renmetor.calling.components.callControls.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import co.renmetor.calling.components.callControls.view.viewModel.AudioOutputSheetViewModel
import com.garbeno.coreui.util.dimBackground
import com.garbeno.permissions.PermissionRequestCallback
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.theme.ThemeProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import compose.composeViewOf
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import dialtone.theme.DialtoneTheme

class AudioOutputSheetDialogFragment : BottomSheetDialogFragment() {
    private val args: AudioOutputSheetDialogFragmentArgs by navArgs()

    /**
     * Created lazily on first access using the injected factory, so it must not be read before
     * injection has run in onAttach.
     */
    private val viewModel: AudioOutputSheetViewModel by viewModels { viewModelFactory }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var permissionsOrchestrator: PermissionsOrchestrator

    @Inject lateinit var themeProvider: ThemeProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This runs each time the view is created, so a recreated view selects the endpoint again.
        viewModel.selectEndpoint(args.uuid)
        return composeViewOf {
            // remember keeps one flow instance across recompositions, and collection pauses while
            // the lifecycle is below STARTED; the collected value drives DialtoneTheme.
            val theme by remember { themeProvider.getSystemThemeFlow() }.collectAsStateWithLifecycle()
            DialtoneTheme(theme) {
                // Passing dismiss as onSelection closes the sheet once a selection is reported.
                AudioOutputSheet(viewModel, onSelection = ::dismiss)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dimBackground()
    }

    override fun onAttach(context: Context) {
        // Injection must come before the viewModel read on the next line, because the lazy
        // delegate needs viewModelFactory and an unset lateinit field throws.
        AndroidSupportInjection.inject(this)
        viewModel.setPermissionsOrchestrator(permissionsOrchestrator)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only BLUETOOTH outcomes matter here: a grant raises the permission message flag, and a
        // settings-required outcome makes the view model refresh audio state.
        permissionsOrchestrator.addCallback(
            object : PermissionRequestCallback {
                override fun onPermissionGranted(type: PermissionType) {
                    if (type == PermissionType.BLUETOOTH) {
                        viewModel.showBluetoothPermissionMessageFlag()
                    }
                }

                override fun onSettingsRequired(type: PermissionType) {
                    if (type == PermissionType.BLUETOOTH) {
                        viewModel.refreshAudioState()
                    }
                }
            }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are delivered to the fragment, so they are handed on unchanged to the
        // orchestrator whose callback was registered in onViewCreated.
        permissionsOrchestrator.handleRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are forwarded to the orchestrator in the same way, after the superclass
        // has handled them.
        permissionsOrchestrator.onActivityResult(requestCode, resultCode, data)
    }
}
