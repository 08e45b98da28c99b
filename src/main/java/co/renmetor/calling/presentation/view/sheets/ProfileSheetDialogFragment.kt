/*
 * Shows the active call's contact in a bottom sheet, sharing ActiveCallViewModel with the host
 * activity. Injection in onAttach supplies the factory before the activity-scoped view model is
 * first read in onViewCreated. The contact LiveData feeds bindContact, and two tappable areas
 * start view-model handlers in the view's coroutine scope. On pause the sheet dismisses itself
 * unless it is already being removed or detached.
 */
package co.renmetor.calling.presentation.view.sheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.renmetor.calling.databinding.SheetProfileBinding
import co.renmetor.calling.presentation.viewModel.ActiveCallViewModel
import com.garbeno.core.domain.model.CallingContact
import com.garbeno.coreui.util.dimBackground
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import injection.FragmentInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set by FragmentInjection.inject in onAttach; reading activityViewModel before that throws
     * because this is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val activityViewModel: ActiveCallViewModel by activityViewModels { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView; requiredBinding throws outside that
     * window.
     */
    private var binding: SheetProfileBinding? = null
    private val requiredBinding get() = binding!!

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the factory exists before any later lifecycle step builds
        // the view model.
        FragmentInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetProfileBinding.inflate(inflater, container, false)
        return requiredBinding.root
    }

    override fun onDestroyView() {
        // Drops view references, since the fragment can outlive its view.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dimBackground()
    }

    override fun onPause() {
        super.onPause()

        if (!isRemoving && !isDetached) {
            // Allows state loss because after onPause the state may already be saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner so updates stop before binding is cleared.
        activityViewModel.getContact().observe(viewLifecycleOwner) { profile ->
            bindContact(profile)
        }

        requiredBinding.footerLayout.setOnClickListener {
            onFirstActionClicked(it)
        }
        requiredBinding.container.setOnClickListener {
            onSecondActionClicked(it)
        }
    }

    private fun bindContact(contact: CallingContact) {
        with(requiredBinding) {
            footerText.text = contact.displayName

            // A null or empty job title hides the row.
            detailTwo.isVisible = !contact.jobTitle.isNullOrEmpty()
            detailTwo.text = contact.jobTitle

            val hasEmail = !contact.primaryEmail.isNullOrEmpty()
            emailLabel.isVisible = hasEmail
            subtitle.isVisible = hasEmail
            subtitle.text = contact.primaryEmail

            // The URL rows stay hidden for every contact.
            urlLabel.isVisible = false
            url.isVisible = false
        }
    }

    private fun onFirstActionClicked(view: View) {
        // The coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            activityViewModel.onFooterClicked(requireContext())
        }
    }

    private fun onSecondActionClicked(view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            activityViewModel.onContainerClicked(requireContext())
        }
    }
}
