/*
 * Shows one contact during a call. newInstance packs the contact key, content type and optional
 * dial number into the arguments, and onCreate reads them back. onViewCreated passes them to the
 * view model and then collects its contact info, hold state and content flows into one bound view
 * while the fragment is resumed. The view binding lives only from onCreateView to onDestroyView.
 */
package co.renmetor.calling.contacts.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.renmetor.calling.contacts.presentation.viewModel.ContactWithCallDetailsViewModel
import co.renmetor.calling.databinding.FragmentContactWithCallDetailsBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch


/**
 * These keys are shared by newInstance, which writes the arguments, and onCreate, which reads
 * them, so both sides must change together.
 */
private const val CONTACT_KEY_PARAM = "contact_key"
private const val DIAL_NUMBER_KEY_PARAM = "dial_number"
private const val CONTENT_TYPE_KEY_PARAM = "content_type"

class ContactWithCallDetailsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    private val viewModel: ContactWithCallDetailsViewModel by viewModels { viewModelProviderFactory }

    private var _binding: FragmentContactWithCallDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifetime code may
     * use it.
     */
    private val binding get() = _binding!!

    /**
     * These are set only when arguments exist; a fragment created without newInstance would throw
     * UninitializedPropertyAccessException in onViewCreated.
     */
    private lateinit var contactKey: String
    private lateinit var contentType: ContactViewContentType
    private lateinit var dialNumber: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // toString on a missing key gives the four-letter text "null" instead of failing.
            contactKey = it.getString(CONTACT_KEY_PARAM).toString()
            // A missing or mistyped value makes this cast throw while the fragment is being
            // created.
            contentType = it.getSerializable(CONTENT_TYPE_KEY_PARAM) as ContactViewContentType
            // newInstance defaults the dial number to null, which becomes an empty string here.
            dialNumber = it.getString(DIAL_NUMBER_KEY_PARAM) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactWithCallDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The values are passed to the view model before any flow is collected.
        viewModel.setContact(contactKey)
        viewModel.setContentType(contentType)
        viewModel.setPhoneNumber(dialNumber)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the fragment resumes and is cancelled when it pauses, so
            // every flow is collected again after a pause and resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.contactInfo.collect {
                    binding.contact.setContactInfo(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.onHold.collect {
                    binding.contact.updateOnHoldGroup(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.content.collect {
                    binding.contact.updateContent(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views after they are destroyed; the
        // collectors above stop with the view lifecycle.
        _binding = null
    }

    companion object {

        /**
         * Content type defaults to COMPANY and the dial number to null, which onCreate turns into
         * an empty string.
         */
        fun newInstance(
            contactKey: String,
            contentType: ContactViewContentType = ContactViewContentType.COMPANY,
            dialNumber: String? = null
        ) = ContactWithCallDetailsFragment().also {
            it.arguments = Bundle().apply {
                putString(CONTACT_KEY_PARAM, contactKey)
                putSerializable(CONTENT_TYPE_KEY_PARAM, contentType)
                putString(DIAL_NUMBER_KEY_PARAM, dialNumber)
            }
        }
    }
}
