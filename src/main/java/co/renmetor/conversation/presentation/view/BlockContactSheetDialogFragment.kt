/*
 * A bottom sheet that lets the user choose between two block variants or marking as spam for the
 * contact and target given in its navigation arguments. The choice is forwarded to the
 * activity-scoped ConversationViewModel. The view binding exists only between onCreateView and
 * onDestroyView. While the view is started, two view-model flows drive the UI: the progress state
 * toggles the confirm button's spinner, and the spam-marked state closes the sheet.
 */
package co.renmetor.conversation.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.FragmentBlockContactSheetBinding
import co.renmetor.conversation.presentation.viewmodel.ConversationViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BlockContactSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only while the view exists; it is cleared in onDestroyView so the destroyed view
     * hierarchy is not retained.
     */
    private var binding: FragmentBlockContactSheetBinding? = null
    private val navArgs by navArgs<BlockContactSheetDialogFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so this sheet acts on the same instance that the activity and
     * its other fragments obtain.
     */
    val conversationViewModel
            by activityViewModels<ConversationViewModel> { viewModelFactory }

    /**
     * Throws a NullPointerException if it is called before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): FragmentBlockContactSheetBinding = binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before the lazily
        // created view model can be resolved.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlockContactSheetBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after the view is recreated.
        conversationViewModel.dismissCallBanner()

        with(requireBinding()) {
            messageText.text = resources.getString(R.string.block_contact_sheet_message)
            optionThree.visibility = View.VISIBLE
            confirmButton.setOnClickListener {
                // If no option is checked, no branch matches and the click does nothing. The first
                // two options differ only in block's second flag.
                when (optionGroup.checkedRadioButtonId) {
                    R.id.block_option_one -> {
                        conversationViewModel.block(true, false, navArgs.contactKey, navArgs.targetKey)
                    }

                    R.id.block_option_two -> {
                        conversationViewModel.block(true, true, navArgs.contactKey, navArgs.targetKey)
                    }

                    R.id.block_option_three -> {
                        conversationViewModel.markAsSpam(true, navArgs.contactKey, navArgs.targetKey)
                    }
                }
            }
        }

        requireBinding().cancelButton.setOnClickListener { dismiss() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when the view
            // returns, so updates never reach a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A true value shows the confirm button's progress indicator and a false value
                    // hides it.
                    conversationViewModel.blockInProgressState.collect { inProgress ->
                        if (inProgress) requireBinding().confirmButton.showProgress()
                        else requireBinding().confirmButton.hideProgress()
                    }
                }
                launch {
                    // Only a true value dismisses the sheet. collectLatest abandons handling of an
                    // older value once a newer one arrives.
                    conversationViewModel.spamMarkedState.collectLatest { marked ->
                        if (marked) dismiss()
                    }
                }
            }
        }
    }
}
