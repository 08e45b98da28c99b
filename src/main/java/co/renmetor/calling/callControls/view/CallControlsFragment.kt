/*
 * Shows the controls of one call and turns control taps into navigation. The uuid and control
 * types come in as arguments written by newInstance and read in onCreate. onViewCreated merges the
 * controls nav graph, hands both to the view model, and collects its controls and events while the
 * view is resumed. An audio output chosen in the dialog comes back through the saved state handle.
 */
package co.renmetor.calling.callControls.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import co.renmetor.calling.R
import co.renmetor.calling.callControls.model.CallControlType
import co.renmetor.calling.contacts.presentation.viewModel.ContactListTemplate
import co.renmetor.calling.databinding.FragmentCallControlsBinding
import co.renmetor.core.domain.model.Call

import dagger.android.support.DaggerFragment

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import javax.inject.Inject


private const val CALL_UUID_PARAM = "uuid"
private const val CONTROLS_PARAM = "controls"

class CallControlsFragment : DaggerFragment() {

    private var _binding: FragmentCallControlsBinding? = null

    private var uuid: String? = null
    private var controls: List<CallControlType>? = null

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    internal val viewModel by viewModels<CallControlsComponentViewModel> {
        viewModelProviderFactory
    }

    private val actionsGraph by lazy {
        findNavController().navInflater.inflate(R.navigation.call_controls_graph)
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    internal val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uuid = it.getString(CALL_UUID_PARAM)
            // valueOf throws IllegalArgumentException for a name that is not a CallControlType, so
            // the stored names must match the enum exactly.
            controls = it.getStringArrayList(CONTROLS_PARAM)
                ?.map { type -> CallControlType.valueOf(type) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCallControlsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both arguments are required; without either the fragment throws here instead of showing
        // no controls.
        if (uuid == null || controls == null) {
            throw IllegalArgumentException("${CallControlsFragment::class.java.name} needs an uuid and a list of controls")
        }
        // Merges the destinations of call_controls_graph into the current graph before any event
        // can trigger navigation.
        addControlsDestinationToGraph()
        viewModel.setControls(uuid!!, controls!!)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on resume, when the
            // StateFlow delivers its latest list again and the controls are rebound.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.controls.collect {
                    binding.controlsView.bindControlViewModels(
                        this,
                        it
                    )
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The StateFlow redelivers its last event whenever collection restarts, so an
                // event is acted on only when getContentIfNotHandled returns its content.
                viewModel.externalEvent.collect { event ->
                    event?.getContentIfNotHandled()?.let { (uuid, type) ->
                        when (type) {
                            // MORE and KEYPAD open their sheets directly; only the audio and
                            // contact cases use the uuid, and any other type is ignored.
                            CallControlType.MORE -> findNavController().navigate(R.id.moreSheetDialogFragment)
                            CallControlType.KEYPAD -> findNavController().navigate(R.id.keypadSheetDialogFragment)
                            CallControlType.AUDIO -> handleAudioSelectionEvent(uuid)
                            CallControlType.ADD_CALLER -> handleAddCallerSelectionEvent(uuid)
                            CallControlType.TRANSFER ->handleTransferSelectionEvent(uuid)
                            else -> {
                                // Nothing to do
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view.
        _binding = null
    }

    private fun addControlsDestinationToGraph() {
        findNavController().graph.addAll(actionsGraph)
    }

    internal fun handleAudioSelectionEvent(callUUID: String) {
        // The observer is registered on the current back stack entry before navigating away, so a
        // value stored there under audio_output reaches it when the dialog returns.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Call.AudioState>("audio_output")
                .observe(viewLifecycleOwner) {
                    // Removing the key right after reading keeps the same output from being
                    // applied again when the live data is observed anew.
                    savedStateHandle.remove<Any>("audio_output")
                    viewModel.onAudioOutputSelected(it)
                }
        }
        // Navigates by destination id with the action's bundle instead of through the action
        // itself.
        findNavController().navigate(
            R.id.audioSourcesDialogFragment,
            CallControlsFragmentDirections.openAudioSourcesDialog(callUUID).arguments
        )
    }

    /**
     * Add caller and transfer share the contact picker and differ only in the template sent with
     * the uuid.
     */
    internal fun handleAddCallerSelectionEvent(callUUID: String) {
        handleContactSelectionEvent(
            CallControlsFragmentDirections.selectContactForOperation(
                callUUID,
                ContactListTemplate.ADD_CALLER
            )
        )
    }

    internal fun handleTransferSelectionEvent(callUUID: String) {
        handleContactSelectionEvent(
            CallControlsFragmentDirections.selectContactForOperation(
                callUUID,
                ContactListTemplate.TRANSFER
            )
        )
    }

    private fun handleContactSelectionEvent(direction: NavDirections) {
        findNavController().navigate(R.id.contactSelectionFragment, direction.arguments)
    }

    companion object {
        fun newInstance(uuid: String, controls: List<CallControlType>) = CallControlsFragment().apply {
            arguments = Bundle().apply {
                putString(CALL_UUID_PARAM, uuid)
                // Types are stored by enum name as a string list, which onCreate turns back with
                // valueOf.
                val newControls = ArrayList(controls.map { it.name })
                putStringArrayList(CONTROLS_PARAM, newControls)
            }
        }
    }
}
