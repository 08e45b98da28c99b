/*
 * Shows contacts in an endless, refreshable list and connects each row's actions to navigation.
 * The adapter gets two callbacks, one that opens a contact conversation and one that starts a
 * call. Both pass the tapped target and its trigger string to the injected router or to
 * ContactUtil. Analytics and the group-style lookup come from the view model.
 */
package co.renmetor.fragment.pager

import androidx.fragment.app.viewModels
import co.renmetor.adapter.SimpleContactAdapter
import co.renmetor.fragment.EndlessRefreshFragment
import co.renmetor.interfaces.BaseTarget
import co.renmetor.rtc.PhoneActivityRouter
import co.renmetor.usecase.CreateContactUseCase
import co.renmetor.usecase.CreateShadowMappingUseCase
import co.renmetor.util.ContactUtil
import co.renmetor.viewmodel.networkpresentation.SimpleContactNetworkPresentationViewModel
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.settings.provider.SettingsProvider

class SimpleContactFragment : EndlessRefreshFragment<SimpleContactAdapter, SimpleContactNetworkPresentationViewModel>() {

    /**
     * All five lateinit fields must be set before createAdapter or either callback runs, because
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var phoneActivityRouter: PhoneActivityRouter

    lateinit var createContact: CreateContactUseCase

    lateinit var createShadowMapping: CreateShadowMappingUseCase

    lateinit var analytics: DefaultAppAnalytics

    lateinit var settingsProvider: SettingsProvider

    // Built with the factory supplied by the base fragment.
    override val viewModel by viewModels<SimpleContactNetworkPresentationViewModel> { viewModelFactory }

    /**
     * The member references become row callbacks, so a tap runs openContactConversation or call
     * with that row's target. viewModel::getGroupStyle stays bound to this fragment's view model,
     * and an attached activity is required.
     */
    override fun createAdapter() = SimpleContactAdapter(
        requireActivity(), ::openContactConversation, ::call, analytics, viewModel::getGroupStyle
    )

    private fun call(baseTarget: BaseTarget, trigger: String) {
        phoneActivityRouter.startCall(
            requireActivity(),
            baseTarget,
            trigger,
            presentationViewModel::setSelectedPhone
        )
    }

    private fun openContactConversation(baseTarget: BaseTarget, trigger: String) {
        ContactUtil.openContact(
            requireActivity(),
            baseTarget,
            trigger,
            createContact,
            createShadowMapping,
            settingsProvider
        )
    }
}
