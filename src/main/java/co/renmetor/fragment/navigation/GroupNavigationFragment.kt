package co.renmetor.fragment.navigation

import co.renmetor.viewmodel.GroupNavigationViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base of the navigation screens of one group (department, call center), whose view model is
 * built for the group's target key by GroupNavigationViewModel.Factory.
 */
abstract class GroupNavigationFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: GroupNavigationViewModel.Factory

    companion object {
        const val ARG_SUBTITLE = "subTitle"
        const val ARG_TARGET_KEY = "targetKey"
        const val ARG_TITLE = "title"
    }
}
