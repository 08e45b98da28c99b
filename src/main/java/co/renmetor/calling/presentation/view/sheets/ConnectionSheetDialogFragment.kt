/*
 * Shows a bottom sheet with a Compose network connection status screen for one call. Dagger
 * injects the factory and theme provider in onAttach, before the lazy viewModel is first read in
 * onCreateView. There the navigation uuid is passed to the view model, and then the themed screen
 * is composed; onStart dims the background behind the sheet.
 */
package co.renmetor.calling.presentation.view.sheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import co.renmetor.calling.components.callControls.view.NetworkConnectionStatusScreen
import co.renmetor.calling.components.callControls.view.viewModel.NetworkConnectionViewModel
import com.garbeno.coreui.util.dimBackground
import com.garbeno.theme.DialpadThemeProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ConnectionSheetDialogFragment : BottomSheetDialogFragment() {
    @Inject lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject lateinit var dialpadThemeProvider: DialpadThemeProvider

    private val navArgs: ConnectionSheetDialogFragmentArgs by navArgs()

    /**
     * The factory is read only on first access to viewModel, so it depends on injection having run
     * in onAttach.
     */
    private val viewModel: NetworkConnectionViewModel by viewModels { viewModelProviderFactory }

    override fun onAttach(context: Context) {
        // Injection has to happen before the fragment is attached
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each time the view is created, the uuid is set before the screen is composed, so the
        // view model already holds it.
        viewModel.setUuid(navArgs.uuid)
        return content {
            dialpadThemeProvider.Themed {
                NetworkConnectionStatusScreen(viewModel)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), where DialogFragment shows its dialog.
        dimBackground()
    }
}
