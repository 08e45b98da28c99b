package co.renmetor.searchv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseFragment
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.browser.Browser
import com.garbeno.permissions.PermissionRequestCallback
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.searchui.devicecontacts.SearchDeviceContactsScreen
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The search screen's tab of the device's own contacts (SearchV2FragmentModule's DeviceContactsFragment): the
 * query of the host's search field searched in the device's contacts (DeviceContactsViewModel, shown on
 * com.garbeno.searchui's device-contacts screen); without the contacts permission the tab asks for it. A
 * tapped number is published to the host as the view model's contact row.
 */
class DeviceContactsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var permissionsOrchestrator: PermissionsOrchestrator

    @Inject
    lateinit var searchHost: SearchHost

    @Inject
    lateinit var conversationRouter: ConversationRouter

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    @Inject
    lateinit var browser: Browser

    private val viewModel: DeviceContactsViewModel by viewModels { viewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                searchHost.fieldHost.text.collect(viewModel::onQueryChanged)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val theme by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
                val screenState by remember { viewModel.screenState }.collectAsStateWithLifecycle()
                DialtoneTheme(theme) {
                    SearchDeviceContactsScreen(screenState, ::requestPermission, Modifier.fillMaxSize())
                }
            }
        }

    /** Asks for the contacts permission; once granted, the search runs again. */
    private fun requestPermission() {
        // PermissionsOrchestratorImpl reports a grant through onSettingsRequired (and onPermissionGranted after a retry).
        permissionsOrchestrator.setCallback(object : PermissionRequestCallback {
            override fun onPermissionGranted(type: PermissionType) = viewModel.refresh()

            override fun onSettingsRequired(type: PermissionType) = viewModel.refresh()
        })
        permissionsOrchestrator.requestPermission(PermissionType.CONTACT)
    }
}
