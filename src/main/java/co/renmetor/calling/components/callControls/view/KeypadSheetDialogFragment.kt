/*
 * Shows the in-call keypad as a bottom sheet and hands the typed digits back to the previous
 * navigation destination when it closes. Dependencies are injected in onAttach before the view
 * model or the theme provider is used. The view model is seeded from the navigation args only on
 * first creation, and the Compose content renders the keypad inside the dialpad theme. On
 * dismissal, the view model's current digits are written into the previous back stack entry's
 * saved state.
 */
package co.renmetor.calling.components.callControls.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.renmetor.calling.components.callControls.view.viewModel.KeypadSheetViewModel
import com.garbeno.theme.DialpadThemeProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A [BottomSheetDialogFragment] that displays the In-call keypad.
 */
class KeypadSheetDialogFragment : BottomSheetDialogFragment() {

    private val args: KeypadSheetDialogFragmentArgs by navArgs()

    private val viewModel: KeypadSheetViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Must run before viewModel is first read, because the viewModels delegate reads the
        // lateinit factory on first access and would throw if it were not yet set.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Seeds the view model from the navigation args only when the dialog is first created.
        if (savedInstanceState == null) viewModel.setDigits(args.digitsKeyCodes)
        return content {
            dialpadThemeProvider.Themed {
                KeypadSheet(
                    callId = args.callId,
                    viewModel = viewModel
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal of the dialog, so the digits are handed back however the sheet
        // is closed.
        saveKeypadDigits()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Sizes the sheet to the keypad and opens it fully expanded rather than at a peek
            // height.
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun saveKeypadDigits() {
        // Stored under the key keypad_previous_digits; if there is no previous back stack entry,
        // the digits are dropped without error.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "keypad_previous_digits", viewModel.digits.value
        )
    }

    companion object
}
