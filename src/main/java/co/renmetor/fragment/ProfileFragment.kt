/*
 * Shows one contact's profile as rows of the HomeListPageFragment base. The view model is loaded
 * with the contact and target keys from the arguments, and rows() combines its profile and failed
 * flows. Each profile emission is turned into rows by toRows, which also retitles the activity.
 * Number rows call on tap and copy on their second action, and the last row opens the
 * conversation. newInstance is what puts the keys into the arguments.
 */
package co.renmetor.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.renmetor.R
import co.renmetor.fragment.pager.HomeListAdapter
import co.renmetor.fragment.pager.HomeListPageFragment
import co.renmetor.rtc.PhoneActivityRouter
import co.renmetor.viewmodel.networkpresentation.ProfileNetworkPresentationViewModel
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.browser.Browser
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.clipboard.Clipboard
import com.garbeno.util.toast.ToastManager
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * A contact's profile (ProfileActivity's screen): the contact's name and job title, each of its numbers (a
 * tap calls it), its e-mail, and a row that opens the conversation with it.
 */
class ProfileFragment : HomeListPageFragment<ProfileNetworkPresentationViewModel>() {

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    @Inject
    lateinit var phoneActivityRouter: PhoneActivityRouter

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var brandThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var clipboard: Clipboard

    @Inject
    lateinit var conversationRouter: ConversationRouter

    override val viewModel by viewModels<ProfileNetworkPresentationViewModel> { viewModelFactory }

    /**
     * requireArguments throws if the fragment has no arguments; a missing key becomes an empty
     * string.
     */
    private val contactKey get() = requireArguments().getString(ARG_CONTACT_KEY).orEmpty()
    /**
     * Null when absent; passed to load and to calls as is, and to the conversation route as an
     * empty string.
     */
    private val targetKey get() = arguments?.getString(ARG_TARGET_KEY)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // load is called before the base's onViewCreated runs.
        viewModel.load(contactKey, targetKey)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * With no profile the result is null unless failed is true, in which case it is an empty list:
     * (null, false) gives null, (null, true) gives an empty list. Once a profile exists, failed no
     * longer matters.
     */
    override fun rows() = combine(viewModel.profile, viewModel.failed) { profile, failed ->
        profile?.toRows() ?: emptyList<HomeListAdapter.Row>().takeIf { failed }
    }

    override fun emptyText(): String = getString(R.string.home_list_failed)

    private fun ProfileNetworkPresentationViewModel.Profile.toRows(): List<HomeListAdapter.Row> = buildList {
        // Each profile emission also sets the activity title to the contact's name.
        requireActivity().title = name
        // Header row; its tap does nothing.
        add(HomeListAdapter.Row(key, name, jobTitle, {}))
        // Each pair's dial form is the row key and what gets called, and its display form is shown
        // and is what the copy action puts on the clipboard.
        numbers.forEach { (dial, display) ->
            add(HomeListAdapter.Row(dial, display, getString(R.string.profile_call), { call(dial) }, {
                clipboard.copyText(text = display)
            }))
        }
        // Added only when the profile has an e-mail, which is both key and title; tapping does
        // nothing.
        email?.let { add(HomeListAdapter.Row(it, it, getString(R.string.profile_email), {})) }
        // Fixed key "message" so this row stays distinct from the contact, number and e-mail keys.
        add(HomeListAdapter.Row("message", getString(R.string.profile_message), "", {
            conversationRouter.routeToConversation(requireActivity(), contactKey = key, targetKey = targetKey.orEmpty(), trigger = TRIGGER)
        }))
    }

    private fun call(number: String) {
        lifecycleScope.launch {
            // Unlike the directory and device lists, the call carries this screen's target key.
            phoneActivityRouter.callWithPreferredMethod(requireActivity(), null, targetKey, number, null, false, TRIGGER)
        }
    }

    companion object {
        private const val ARG_CONTACT_KEY = "contact_key"
        private const val ARG_TARGET_KEY = "target_key"
        private const val TRIGGER = "profile"

        /**
         * bundleOf accepts a null targetKey, which reads back as null.
         */
        fun newInstance(contactKey: String, targetKey: String?) = ProfileFragment().apply {
            arguments = bundleOf(ARG_CONTACT_KEY to contactKey, ARG_TARGET_KEY to targetKey)
        }
    }
}
