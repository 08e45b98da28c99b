/*
 * Builds the main page of the "more" sheet: the recording and voice-intelligence switches and a
 * network-connection row. Row state comes from the activity-scoped ActiveCallViewModel's
 * activeCall data. Taps flip the switch locally and then ask the view model to toggle. Each later
 * activeCall emission sets the switches again to the call's reported state.
 */
package co.renmetor.calling.presentation.view.sheets.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.renmetor.calling.R
import co.renmetor.calling.databinding.FragmentMoreSheetMainContentBinding
import co.renmetor.calling.presentation.viewModel.ActiveCallViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class MoreSheetMainContentFragment : DaggerFragment() {

    private var _binding: FragmentMoreSheetMainContentBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so every fragment in that activity shares this instance.
     * DaggerFragment injects viewModelFactory in onAttach, which is before this lazy value is
     * first read in onViewCreated.
     */
    private val activeCallViewModel: ActiveCallViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoreSheetMainContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and binding
        // is cleared. The section label stays visible while either feature row is visible.
        activeCallViewModel.activeCall.observe(viewLifecycleOwner) { activeCall ->
            binding.sectionLabel.visibility =
                if (activeCall.canRecord || activeCall.callAiCapable) View.VISIBLE else View.GONE
            binding.audioRecording.run {
                visibility = if (activeCall.canRecord) View.VISIBLE else View.GONE
                setSwitchChecked(activeCall.isRecording)
            }
            binding.voiceIntelligence.run {
                // The switch is visible whenever the call is AI-capable. It can only be tapped
                // while callAiPausable is true.
                isEnabled = activeCall.callAiPausable
                visibility = if (activeCall.callAiCapable) View.VISIBLE else View.GONE
                setSwitchChecked(activeCall.callAiActive)
            }
        }
        binding.networkConnection.run {
            // Hidden regardless of call state. If shown, a tap navigates to the connection details
            // page.
            visibility = View.GONE
            setOnClickListener {
                findNavController().navigate(R.id.connectionContentFragment)
            }
        }
        binding.audioRecording.setOnClickListener {
            // Flips the switch at once, before the view model reports back. For example, with
            // isRecording false a tap shows the switch on and calls toggleAudioRecording. The next
            // activeCall emission then sets the switch to whatever isRecording is.
            val newState = !binding.audioRecording.isChecked
            binding.audioRecording.setSwitchChecked(newState)
            activeCallViewModel.toggleAudioRecording()
        }
        binding.voiceIntelligence.setOnClickListener {
            val newState = !binding.voiceIntelligence.isChecked
            binding.voiceIntelligence.setSwitchChecked(newState)
            activeCallViewModel.toggleVoiceIntelligence()
        }
    }
}
