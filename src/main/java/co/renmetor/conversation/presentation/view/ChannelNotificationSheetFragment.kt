/*
 * Shows a bottom sheet with two notification choices for a channel: it ticks the option that
 * matches the current state in the view model and sends the chosen state back before closing. The
 * view model is shared with the host activity, so the state it holds outlives the sheet. Injection
 * in onAttach has to come first, because the view model lookup reads the injected factory.
 */
package co.renmetor.conversation.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.renmetor.conversation.databinding.FragmentChannelNotificationSheetBinding
import co.renmetor.conversation.presentation.viewmodel.ProfileViewModel
import com.garbeno.core.domain.model.NotifyState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ChannelNotificationSheetFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * The delegate is lazy, so the factory is only read on first access, after onAttach has
     * injected it. Because the view model is scoped to the activity, other fragments of the same
     * activity get this same instance.
     */
    private val viewModel: ProfileViewModel by activityViewModels { viewModelProviderFactory }
    private var binding: FragmentChannelNotificationSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Using it outside that window throws a
     * NullPointerException.
     */
    private val bindingOrThrow get() = binding!!

    override fun onAttach(context: Context) {
        // Fills viewModelProviderFactory before any code can touch viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChannelNotificationSheetBinding.inflate(inflater, container, false)
        return bindingOrThrow.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to release the old
        // view tree.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindingOrThrow.apply {
            // launchWhenStarted suspends the collection whenever the lifecycle drops below STARTED
            // and resumes it when it returns.
            lifecycleScope.launchWhenStarted {
                // A null state leaves both options untouched, so nothing is ticked until a real
                // value arrives.
                viewModel.notifyStateFlow.collect { state ->
                    // Reflect the current notification setting in the option list
                    state?.let {
                        when (it) {
                            NotifyState.ALWAYS -> {
                                firstOption.isChecked = true
                            }
                            NotifyState.MENTION -> {
                                secondOption.isChecked = true
                            }
                        }
                    }
                }
            }

            firstOption.setOnClickListener {
                // The sheet closes right after the request is made and does not wait for the
                // update to finish.
                viewModel.updateChannelNotificationState(NotifyState.ALWAYS)
                dismiss()
            }

            secondOption.setOnClickListener {
                viewModel.updateChannelNotificationState(NotifyState.MENTION)
                dismiss()
            }
        }
    }
}
