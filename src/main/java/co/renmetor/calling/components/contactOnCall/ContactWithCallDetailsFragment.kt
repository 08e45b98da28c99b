package co.renmetor.calling.components.contactOnCall

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import base.BaseFragment
import co.renmetor.calling.contacts.presentation.view.ContactViewContentType
import co.renmetor.calling.databinding.FragmentContactWithCallDetailsBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContactWithCallDetailsFragment: BaseFragment() {

    private var binding: FragmentContactWithCallDetailsBinding? = null

    /**
     * This fragment creates a [ContactWithCallDetailsViewModel] that is individual to that instance
     * of the fragment being displayed. For the fragment to initialize its ViewModel with
     * runtime args from `arguments: Bundle`, it uses a custom
     * [ContactWithCallDetailsViewModel.Factory] that is passed into the [viewModels] delegate
     */
    @Inject
    lateinit var viewModelFactory: ContactWithCallDetailsViewModel.Factory

    /**
     * A method to create individual [CreationExtras] that will be used with a custom factory
     * [ContactWithCallDetailsViewModel.Factory] by this fragment to create its view model
     */
    private fun creationExtras(): CreationExtras {
        // Throws IllegalStateException when the fragment was not built through newInstance, since
        // the contact key is required.
        val contactKey = checkNotNull(arguments?.getString(CONTACT_KEY))
        val groupKey = arguments?.getString(GROUP_KEY)
        val contentType = checkNotNull(
            arguments?.let {
            // API 33 adds a typed getSerializable. Older releases use the untyped call with a safe
            // cast, so a value of the wrong type becomes null and fails the check below.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(CONTENT_TYPE, ContactViewContentType::class.java)
            } else {
                it.getSerializable(CONTENT_TYPE) as? ContactViewContentType
            }
        }
        )
        // Call uuid and dial number are optional and stay null when not passed.
        val callUuid = arguments?.getString(CALL_UUID)
        val dialNumber = arguments?.getString(DIAL_NUMBER)
        // The factory's companion brings withProperties into scope. It builds on the default
        // extras, so the standard extras are kept alongside these arguments.
        return with(ContactWithCallDetailsViewModel.Factory) {
            withProperties(defaultViewModelCreationExtras, contactKey, contentType, groupKey, callUuid, dialNumber)
        }
    }

    /**
     * This fragment manages its own view model, created by [viewModelFactory] with the
     * creation extras built from its arguments.
     */
    private val viewModel: ContactWithCallDetailsViewModel by viewModels(
        extrasProducer = { creationExtras() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * The view model is created on first access, which needs the fragment to be attached.
     */
    fun selectCall(
        callUuid: String
    ) {
        /** Passes the uuid of the selected call on to the view model */
        viewModel.setCallUuid(callUuid)
    }

    companion object {

        /** Bundle keys for the runtime args that are passed into this fragment. */
        const val CONTACT_KEY = "contact_key"
        const val CONTENT_TYPE = "content_type"
        const val GROUP_KEY = "group_key"
        const val DIAL_NUMBER = "dial_number"
        const val CALL_UUID = "call_uuid"

        fun newInstance(
            contactKey: String,
            contentType: ContactViewContentType = ContactViewContentType.COMPANY,
            groupKey: String? = null,
            dialNumber: String? = null,
            callUuid: String? = null
        ): ContactWithCallDetailsFragment {
            return ContactWithCallDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(CONTACT_KEY, contactKey)
                    putSerializable(CONTENT_TYPE, contentType)
                    putString(GROUP_KEY, groupKey)
                    putString(DIAL_NUMBER, dialNumber)
                    putString(CALL_UUID, callUuid)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentContactWithCallDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding a
        // destroyed view hierarchy.
        this.binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is resumed and is cancelled on pause. Binding is
            // set before this and cleared only in onDestroyView, after the view lifecycle ends.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                launch {
                    viewModel.getContactInfo().collect { contactInfo ->
                        binding!!.callContactView.setContactInfo(contactInfo)
                    }
                }
            }
        }
    }
}
