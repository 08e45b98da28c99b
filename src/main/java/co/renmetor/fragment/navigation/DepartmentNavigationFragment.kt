package co.renmetor.fragment.navigation

import androidx.core.os.bundleOf

/**
 * The department screen (DEPARTMENT). Written from NavigationActivity's use and its injector
 * subcomponent (FactoryFragmentModule_ContributeDepartmentNavigationFragment); no file of the
 * tree declares it.
 */
class DepartmentNavigationFragment : GroupNavigationFragment() {

    companion object {
        fun newInstance(subTitle: String, targetKey: String, title: String): DepartmentNavigationFragment =
            DepartmentNavigationFragment().apply {
                arguments = bundleOf(ARG_SUBTITLE to subTitle, ARG_TARGET_KEY to targetKey, ARG_TITLE to title)
            }
    }
}
