/*
 * Maps the view model's departments into rows for the shared list page, and it shows the same
 * empty text as the contacts page. A null list passes through as null, so the page keeps waiting
 * until the departments load.
 */
package co.renmetor.fragment.pager

import androidx.fragment.app.viewModels
import co.renmetor.R
import co.renmetor.activity.navigation.NavigationActivity
import co.renmetor.rtc.PhoneActivityRouter
import co.renmetor.usecase.CreateContactUseCase
import co.renmetor.usecase.CreateShadowMappingUseCase
import co.renmetor.viewmodel.networkpresentation.DepartmentListNetworkPresentationViewModel
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.settings.provider.SettingsProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * The departments page of the Contacts tab: the user's departments with their numbers; a tap opens the
 * department's screen (NavigationActivity's group intent).
 */
class DepartmentListFragment : HomeListPageFragment<DepartmentListNetworkPresentationViewModel>() {

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    @Inject
    lateinit var phoneActivityRouter: PhoneActivityRouter

    @Inject
    lateinit var settingsProvider: SettingsProvider

    @Inject
    lateinit var createContactUseCase: CreateContactUseCase

    @Inject
    lateinit var createShadowMappingUseCase: CreateShadowMappingUseCase

    override val viewModel by viewModels<DepartmentListNetworkPresentationViewModel> { viewModelFactory }

    /**
     * Title falls back from displayName to name to empty, and subtitle from displayPrimaryPhone to
     * extension to empty.
     */
    override fun rows() = viewModel.departments.map { groups ->
        groups?.map { group ->
            HomeListAdapter.Row(group.key, (group.displayName ?: group.name).orEmpty(), group.displayPrimaryPhone ?: group.extension.orEmpty(), {
                // The intent takes the group's id, while the row key is the group's key.
                startActivity(NavigationActivity.groupIntent(requireContext(), group.id))
            })
        }
    }

    override fun emptyText(): String = getString(R.string.contacts_empty)
}
