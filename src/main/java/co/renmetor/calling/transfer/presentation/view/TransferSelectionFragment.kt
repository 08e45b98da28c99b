/*
 * Shows the transfer options for an active call and routes the user's choice to the view model.
 * The view model is built with the transfer info from the navigation arguments. Its flows toggle
 * the four option labels and the banner, its navigation events move the user on, and its
 * interruption flag sends the user home. Two child fragments show the call details for the person
 * being transferred and for the target. The binding exists only between onCreateView and
 * onDestroyView, and every collector is bound to the view lifecycle.
 */
package co.renmetor.calling.transfer.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.renmetor.calling.R
import co.renmetor.calling.components.contactOnCall.ContactWithCallDetailsFragment
import co.renmetor.calling.contacts.presentation.view.ContactViewContentType
import co.renmetor.calling.databinding.FragmentTransferSelectionBinding
import co.renmetor.calling.transfer.presentation.viewModel.TransferSelectionNavInstructions
import co.renmetor.calling.transfer.presentation.viewModel.TransferSelectionViewModel
import com.garbeno.coreui.util.systemBarInsets
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import javax.inject.Inject
import kotlinx.coroutines.launch
import base.BaseFragment

class TransferSelectionFragment : BaseFragment() {

    @Inject
    internal lateinit var transferSelectionViewModelFactory: TransferSelectionViewModel.Factory

    @Inject
    lateinit var appLog: AppLog

    private val argsLazy: TransferSelectionFragmentArgs by navArgs()

    private var _binding: FragmentTransferSelectionBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so it must
     * only be used while the view exists.
     */
    private val requireBinding get() = _binding!!

    /**
     * Lazy: the extras carry transferInfo from the nav args into the injected factory, so
     * injection must be done before the first read, which happens in onViewCreated.
     */
    private val viewModel by viewModels<TransferSelectionViewModel>(
        extrasProducer = {
            TransferSelectionViewModel.Factory.createExtras(
                defaultViewModelCreationExtras,
                argsLazy.transferInfo
            )
        },
        factoryProducer = { transferSelectionViewModelFactory }
    )

    companion object {
        // Passed as the tag to every navigateSafely call made through navigate below.
        private val logTag =
            "ActiveCall: ${TransferSelectionFragment::class.java.simpleName}"
    }

    /**
     * Navigates to these directions using the [findNavController]
     */
    private fun NavDirections.navigate() {
        findNavController().navigateSafely(this, appLog, logTag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransferSelectionBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so a fragment kept on the back stack does not hold onto a destroyed
        // view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupContactFragments()

        // Pads the root by the system bar insets and returns the insets unconsumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding.root) { _, windowInsets ->
            val insets = windowInsets.systemBarInsets()
            requireBinding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            return@setOnApplyWindowInsetsListener windowInsets
        }

        // "Transfer now" and "ask first" name both parties, while the voicemail and queue options
        // name only the transfer target.
        requireBinding.primaryLabel.description = (
            getString(
                R.string.transfer_now_description,
                argsLazy.transferInfo.transferee.name,
                argsLazy.transferInfo.transferTo.name
            )
        )
        requireBinding.firstLabel.description = (
            getString(
                R.string.ask_first_description,
                argsLazy.transferInfo.transferee.name,
                argsLazy.transferInfo.transferTo.name
            )
        )
        requireBinding.secondLabel.description = (
            getString(
                R.string.send_to_voicemail_description,
                argsLazy.transferInfo.transferTo.name
            )
        )
        requireBinding.thirdLabel.description = (
            getString(R.string.send_to_queue_description, argsLazy.transferInfo.transferTo.name)
        )

        // The collectors below are cancelled whenever the view drops below STARTED and relaunched
        // each time it returns, so the UI is not updated while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Label mapping: primaryLabel is cold transfer, firstLabel is warm transfer,
                    // secondLabel is voicemail and thirdLabel is hold.
                    viewModel.coldTransferAvailable.collect {
                        requireBinding.primaryLabel.isVisible = it
                    }
                }

                launch {
                    viewModel.voicemailAvailable.collect {
                        requireBinding.secondLabel.isVisible = it
                    }
                }

                launch {
                    viewModel.holdAvailable.collect {
                        requireBinding.thirdLabel.isVisible = it
                    }
                }

                launch {
                    viewModel.warmTransferAvailable.collect {
                        requireBinding.firstLabel.isVisible = it
                    }
                }

                launch {
                    // A non-null description sets the banner text and shows it, and null hides the
                    // banner.
                    viewModel.layoutDescription.collect { description ->
                        if (description != null) {
                            requireBinding.banner.setBannerText(description)
                            requireBinding.banner.isVisible = true
                        } else {
                            requireBinding.banner.isVisible = false
                        }
                    }
                }

                launch {
                    // The content is nullable, so the when must handle null, and it does nothing
                    // for null just as it does for StandBy.
                    viewModel.navigationEvent.collect { event ->
                        when (val nav = event.getContentIfNotHandled()) {
                            is TransferSelectionNavInstructions.NavigateToTransferScreen ->
                                TransferSelectionFragmentDirections.actionToTransfer(
                                    nav.parameters.transferInfo,
                                    nav.parameters.type
                                )
                                    .navigate()

                            is TransferSelectionNavInstructions.NavigateBack -> {
                                TransferSelectionFragmentDirections.actionGoBack()
                                    .navigate()
                            }

                            is TransferSelectionNavInstructions.StandBy, null -> {}
                        }
                    }
                }

                launch {
                    viewModel.interruptionState.collect {
                        // Only true navigates home, and a false value leaves the screen as it is.
                        if (it) TransferSelectionFragmentDirections.actionGoHome().navigate()
                    }
                }

            }
        }

        // The click handlers only notify the view model, and any resulting navigation comes back
        // through navigationEvent.
        requireBinding.primaryLabel.setOnClickListener {
            viewModel.transferNow()
        }
        requireBinding.firstLabel.setOnClickListener {
            viewModel.askFirst()
        }
        requireBinding.secondLabel.setOnClickListener {
            viewModel.sendToVoicemail()
        }
        requireBinding.thirdLabel.setOnClickListener {
            viewModel.holdCall()
        }
        // Back goes through the view model instead of popping the back stack directly, so it uses
        // the same event path as the other navigation.
        requireBinding.toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }
    }

    /**
     * Sets up the fragments that will display the contact and call details of the caller
     * and the transfer target
     */
    private fun setupContactFragments() {
        // Uses replace on fixed containers, so a recreated view swaps in new child fragments
        // instead of stacking them.
        viewLifecycleOwner.lifecycleScope.launch {
            // The caller is identified by the transferee id, and the transferee's phone number is
            // the number to dial.
            val callerFragment: Fragment =
                ContactWithCallDetailsFragment.newInstance(
                    argsLazy.transferInfo.transferee.id,
                    dialNumber = argsLazy.transferInfo.transferee.phoneNumber,
                    callUuid = argsLazy.transferInfo.callUuid,
                )
            // commit is asynchronous, so the child fragment is attached on a later frame, not
            // within this block.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.first_fragment_container,
                    callerFragment,
                )
                .commit()

            val transferTarget = with(argsLazy.transferInfo.transferTo) {
                // The target is shown by its contact key with its number passed as extra detail.
                val name = contactKey
                val number = phoneNumber
                val contentType = number
                // The local contentType holds the phone number and is passed as dialNumber, while
                // the named contentType argument is fixed to PHONE_NUMBER.
                ContactWithCallDetailsFragment.newInstance(
                    name,
                    contentType = ContactViewContentType.PHONE_NUMBER,
                    dialNumber = contentType,
                )
            }

            // Fills the second container with the target's view, committed separately from the
            // caller's transaction.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.second_fragment_container,
                    transferTarget,
                )
                .commit()
        }
    }
}
