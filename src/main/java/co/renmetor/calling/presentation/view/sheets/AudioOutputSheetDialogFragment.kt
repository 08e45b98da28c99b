/*
 * A bottom sheet that lists audio output choices for the call whose id comes in the navigation
 * argument uuid. The view model is told which call to watch, and each list it emits rebuilds the
 * rows from scratch. Tapping a row writes that option into the previous back stack entry's saved
 * state under AUDIO_OUTPUT_KEY, then closes the sheet. Injection happens in onAttach so the
 * factory is set before the view model is first used.
 */
package co.renmetor.calling.presentation.view.sheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.renmetor.calling.databinding.SheetAudioOutputBinding
import co.renmetor.core.ui.customViews.SelectableOptionView
import co.renmetor.core.ui.util.adjustBackgroundDim
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AudioOutputSheetDialogFragment: BottomSheetDialogFragment() {
    companion object {
        /**
         * This is the saved-state key that the screen below this sheet reads to get the chosen
         * option.
         */
        const val AUDIO_OUTPUT_KEY = "audio_output"
    }
    private var _binding: SheetAudioOutputBinding? = null
    /**
     * Reading this before onCreateView assigns the binding throws.
     */
    private val binding get() = _binding!!
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<AudioOutputSheetViewModel> { viewModelFactory }
    private val args by navArgs<AudioOutputSheetDialogFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SheetAudioOutputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The call id is set before collection starts, so the first list shown is for this call.
        viewModel.setCallToObserve(callID = args.uuid)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is resumed. It is cancelled on pause and starts
            // again on resume, which collects the flow anew.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.audio.collect { it ->
                    binding.audioOutput.removeAllViews()
                    val options = it.map { optionViewModel ->
                        val view = SelectableOptionView(requireContext())
                        view.layoutParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        view.isSelected = optionViewModel.isSelected
                        view.setIcon(optionViewModel.icon)
                        view.setLabel(optionViewModel.label)
                        view.setOnClickListener {
                            // If there is no previous back stack entry, nothing is delivered, but
                            // the sheet still closes.
                            findNavController().previousBackStackEntry?.savedStateHandle?.set(AUDIO_OUTPUT_KEY, optionViewModel.option)
                            dismiss()
                        }
                        return@map view
                    }
                    options.forEach {
                        binding.audioOutput.addView(it)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before anything reads
        // viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        adjustBackgroundDim()
    }
}
