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
import qf.BadgeDecoration

class TransferSelectionFragment : BadgeDecoration() {

    @Inject
    lateinit var transferSelectionViewModelFactory: TransferSelectionViewModel.Factory

    @Inject
    lateinit var appLog: AppLog

    private val argsLazy: TransferSelectionFragmentArgs by navArgs()

    private var _binding: FragmentTransferSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val requireBinding get() = _binding!!

    /**
     * The transfer info from the navigation arguments goes into the creation extras, so the
     * factory can build the view model with the transfer this screen was opened for.
     */
    private val viewModel by viewModels<TransferSelectionViewModel>(
        extrasProducer = {
            TransferSelectionViewModel.Factory.withTransferInfo(
                defaultViewModelCreationExtras,
                argsLazy.transferInfo
            )
        },
        factoryProducer = { transferSelectionViewModelFactory }
    )

    companion object {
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
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped here and rebuilt in onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupContactFragments()

        // System bar insets become padding on the root; the insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding.root) { _, windowInsets ->
            val insets = windowInsets.systemBarInsets
            requireBinding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            return@setOnApplyWindowInsetsListener windowInsets
        }

        requireBinding.transferNow.setDescription(
            getString(
                R.string.transfer_now_description,
                argsLazy.transferInfo.caller.name,
                argsLazy.transferInfo.target.name
            )
        )
        requireBinding.askFirst.setDescription(
            getString(
                R.string.ask_first_description,
                argsLazy.transferInfo.caller.name,
                argsLazy.transferInfo.target.name
            )
        )
        requireBinding.sendToVoicemail.setDescription(
            getString(
                R.string.send_to_voicemail_description,
                argsLazy.transferInfo.target.name
            )
        )
        requireBinding.sendToQueue.setDescription(
            getString(R.string.send_to_queue_description, argsLazy.transferInfo.target.name)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so every
            // visibility flow re-applies its latest value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.coldTransferAvailable.collect {
                        requireBinding.transferNow.isVisible = it
                    }
                }

                launch {
                    viewModel.voicemailAvailable.collect {
                        requireBinding.sendToVoicemail.isVisible = it
                    }
                }

                launch {
                    viewModel.holdAvailable.collect {
                        requireBinding.sendToQueue.isVisible = it
                    }
                }

                launch {
                    viewModel.warmTransferAvailable.collect {
                        requireBinding.askFirst.isVisible = it
                    }
                }

                launch {
                    // A null description hides the banner; any other value replaces its text and
                    // shows it.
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
                    // StandBy and a null instruction leave the screen in place; only the two
                    // navigation instructions move away.
                    viewModel.navigationEvent.collect { event ->
                        when (val nav = event.instruction) {
                            is TransferSelectionNavInstructions.NavigateToTransferScreen ->
                                TransferSelectionFragmentDirections.toTransferScreen(
                                    nav.parameters.transferInfo,
                                    nav.parameters.type
                                )
                                    .navigate()

                            is TransferSelectionNavInstructions.NavigateBack -> {
                                TransferSelectionFragmentDirections.returnToPreviousScreen()
                                    .navigate()
                            }

                            is TransferSelectionNavInstructions.StandBy, null -> {}
                        }
                    }
                }

                launch {
                    viewModel.interruptionState.collect {
                        // Only a true value cancels the transfer; false is ignored, so a reset to
                        // false does not navigate back.
                        if (it) TransferSelectionFragmentDirections.cancelTransfer().navigate()
                    }
                }

            }
        }

        // Clicks only notify the view model; any screen change arrives later through
        // navigationEvent.
        requireBinding.transferNow.setOnClickListener {
            viewModel.transferNow()
        }
        requireBinding.askFirst.setOnClickListener {
            viewModel.askFirst()
        }
        requireBinding.sendToVoicemail.setOnClickListener {
            viewModel.sendToVoicemail()
        }
        requireBinding.sendToQueue.setOnClickListener {
            viewModel.holdCall()
        }
        requireBinding.toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }
    }

    /**
     * Sets up the fragments that will display the contact and call details of the caller
     * and the transfer target
     */
    private fun setupContactFragments() {
        // This runs on each view creation, and replace removes whatever fragment the container
        // already holds, so each container ends up with one contact fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            val callerFragment: Fragment =
                ContactWithCallDetailsFragment.newInstance(
                    argsLazy.transferInfo.caller.phoneNumber,
                    callerLocation = argsLazy.transferInfo.caller.location,
                    callerId = argsLazy.transferInfo.callerId,
                )
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.caller_container,
                    callerFragment,
                )
                .commit()

            val transferTarget = with(argsLazy.transferInfo.target) {
                // A known contact is shown by contactId with its number passed as extra detail;
                // without a contactId the phone number takes the name slot and no separate number
                // is passed.
                val name = contactId ?: phoneNumber
                val number = phoneNumber
                val contentType = if (contactId == null) null else number
                ContactWithCallDetailsFragment.newInstance(
                    name = name,
                    contentType = ContactViewContentType.PHONE_NUMBER,
                    number = contentType,
                    callerLocation = location
                )
            }

            childFragmentManager.beginTransaction()
                .replace(
                    R.id.transfer_target_container,
                    transferTarget,
                )
                .commit()
        }
    }
}
