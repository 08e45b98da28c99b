/*
 * Shows a bottom sheet with two actions for the contact named in its navigation arguments: tapping
 * the subtitle opens that contact's details, and tapping the title opens the contact editor for
 * the same contact and target. The router is injected in onAttach. The view binding exists only
 * between onCreateView and onDestroyView. Each click handler reads the navigation arguments, asks
 * the router to navigate from the host activity, and then dismisses the sheet.
 */
package co.renmetor.conversation.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import co.renmetor.conversation.databinding.FragmentAddContactSheetBinding
import com.garbeno.dialtrack.contacts.values.ContactsTrigger
import com.garbeno.router.conversation.ConversationRouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection

class AddContactSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the sheet keeps no reference to a view
     * hierarchy that has been destroyed.
     */
    private var binding: FragmentAddContactSheetBinding? = null

    /**
     * Throws NullPointerException if read while binding is null, for example by a callback that
     * arrives after onDestroyView.
     */
    private val requireBinding get() = binding!!
    /**
     * The navArgs delegate builds the value lazily through fromBundle, so a missing or null key
     * first throws inside a click handler rather than when the sheet is created.
     */
    private val navArgs: AddContactSheetDialogFragmentArgs by navArgs()

    @Inject
    lateinit var router: ConversationRouter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so router is already set for every later lifecycle
        // callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddContactSheetBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler names do not match the views: the subtitle opens contact details and the
        // title opens the editor.
        requireBinding.subtitleText.setOnClickListener(::onContactClicked)
        requireBinding.titleText.setOnClickListener(::onAddMemberClicked)
    }

    private fun onContactClicked(view: View) {
        val activity = requireActivity()
        router.routeToContactDetails(activity, navArgs.contactKey)
        // Dismissal runs only after the route call returns; if routing throws, the sheet stays
        // open.
        dismiss()
    }

    private fun onAddMemberClicked(view: View) {
        val activity = requireActivity()
        // Unlike the details route, this route also passes targetKey and tags the request with
        // ContactsTrigger.Conversation.
        router.routeToEditContact(
            activity,
            navArgs.contactKey,
            navArgs.targetKey,
            ContactsTrigger.Conversation
        )
        dismiss()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
