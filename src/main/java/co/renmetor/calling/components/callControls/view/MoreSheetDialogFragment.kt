/*
 * Hosts a Compose bottom sheet that shows the call's "more" options, backed by two view models
 * tied to the call uuid from the navigation arguments. Dagger injection in onAttach supplies the
 * factories that the lazy view models need when they are first read. While the view is resumed,
 * the fragment listens for events from the network view model. A permission-denied event starts
 * the carrier permission request, whose result either switches to carrier or shows a toast. A
 * switch-failed event closes the sheet.
 */
package co.renmetor.calling.components.callControls.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.view.viewModel.MoreSheetMainViewModel
import co.renmetor.calling.components.callControls.view.viewModel.NetworkConnectionViewModel
import co.renmetor.calling.presentation.view.ActiveCallPermissionsActivity
import com.garbeno.coreui.util.dimBackground
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.util.toast.ToastManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class MoreSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject lateinit var moreSheetMainViewModelFactory: MoreSheetMainViewModel.Factory
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var dialpadThemeProvider: DialpadThemeProvider
    @Inject lateinit var toastManager: ToastManager

    private val navArgs: MoreSheetDialogFragmentArgs by navArgs()

    /**
     * The uuid goes into the creation extras so the factory can build the view model for this
     * call; the lazy delegate reads both only on first access, after injection and argument
     * delivery.
     */
    private val mainViewModel: MoreSheetMainViewModel by viewModels(
        factoryProducer = { moreSheetMainViewModelFactory },
        extrasProducer = { MoreSheetMainViewModel.Factory.withUuid(defaultViewModelCreationExtras, navArgs.uuid) },
    )

    private val networkViewModel: NetworkConnectionViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches the created state.
     */
    private val carrierPermissionsLauncher =
        registerForActivityResult(ActiveCallPermissionsActivity.RequestCarrierPermissions()) { granted ->
            if (granted) {
                networkViewModel.switchToCarrier()
            } else {
                // Activity is null if the fragment is detached when the result arrives; then no
                // toast is shown.
                activity?.let {
                    toastManager.showActivityToast(
                        it,
                        it.getString(R.string.carrier_permissions_required),
                    )
                }
            }
        }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, before the composition that reads this view model is built.
        networkViewModel.setUuid(navArgs.uuid)
        return content {
            dialpadThemeProvider.Themed {
                MoreSheet(
                    mainViewModel,
                    networkViewModel,
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dimBackground()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        
        owner.lifecycleScope.launch {
            // The block is cancelled when the view leaves RESUMED and restarted on the next
            // resume, so events are acted on only while the sheet is in the foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    networkViewModel.permissionDenied.collect {
                        // The value is compared to true, so both null and false are ignored.
                        if (it.contentIfNotHandled == true) {
                            carrierPermissionsLauncher.launch(Unit)
                        }
                    }
                }
                launch {
                    networkViewModel.switchFailed.collect {
                        if (it.contentIfNotHandled == true) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
