/*
 * Bottom sheet that offers actions on a phone number passed in the navigation arguments: dial,
 * send a message, add to an existing contact, create a new contact, or copy it. Members are
 * injected in onAttach. The view binding exists only between onCreateView and onDestroyView. Once
 * the view is created, a coroutine on the view lifecycle asks the injected experiment use case
 * whether it is enabled and hides the two contact actions if it is. Each click handler dismisses
 * the sheet first, then routes or copies using the same number.
 */
package co.renmetor.conversation.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import co.renmetor.conversation.databinding.PhoneNumberActionsBinding
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.dialtrack.contacts.values.ContactsTrigger
import com.garbeno.router.calling.CallingRouter
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.router.navigation.NavigationRouter
import com.garbeno.util.clipboard.Clipboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class PhoneNumberActionsDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var callingRouter: CallingRouter

    @Inject
    lateinit var conversationRouter: ConversationRouter

    @Inject
    lateinit var navigationRouter: NavigationRouter

    @Inject
    lateinit var clipboard: Clipboard

    @Inject lateinit var isTractorSupplyExperimentEnabled :
        IsTractorSupplyExperimentEnabledUseCase

    private var _binding: PhoneNumberActionsBinding? = null
    /**
     * Throws if read while _binding is null, which is the case before onCreateView and after
     * onDestroyView.
     */
    protected val binding: PhoneNumberActionsBinding
        get() = _binding!!
    private val args: PhoneNumberActionsDialogFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the routers, clipboard and use case are set
        // before any later lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return PhoneNumberActionsBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .apply {
                call.setOnClickListener(::onNavigationClick)
                sendMessage.setOnClickListener(::onConversationClick)
                addToExisting.setOnClickListener(::onAddToExistingClick)
                newContact.setOnClickListener(::onNewContactClick)
                copy.setOnClickListener(::onCopyClick)
            }.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the view lifecycle, so the check is cancelled when the view is destroyed.
        // Until it returns, both contact actions keep their layout visibility.
        viewLifecycleOwner.lifecycleScope.launch {
            val isExperimentEnabled = isTractorSupplyExperimentEnabled.isEnabled()
            binding.addToExisting.isVisible = !isExperimentEnabled
            binding.newContact.isVisible = !isExperimentEnabled
        }
    }

    private fun onNavigationClick(view: View) {
        this.dismiss()
        navigationRouter.routeToDialer(requireActivity(), args.phoneNumber)
    }

    private fun onConversationClick(view: View) {
        this.dismiss()
        conversationRouter.routeToSendSms(requireActivity(), args.phoneNumber)
    }

    private fun onAddToExistingClick(view: View) {
        this.dismiss()
        conversationRouter.routeToDialpad(requireActivity(), args.phoneNumber)
    }

    private fun onNewContactClick(view: View) {
        this.dismiss()
        // Both nulls are passed by position; only the trigger and the phone number are named
        // arguments.
        conversationRouter.routeToEditContact(
            requireActivity(),
            null,
            null,
            trigger = ContactsTrigger.NumberActions,
            phoneNumber = args.phoneNumber
        )
    }

    private fun onCopyClick(view: View) {
        this.dismiss()
        clipboard.copyText(text = args.phoneNumber)
    }
}
