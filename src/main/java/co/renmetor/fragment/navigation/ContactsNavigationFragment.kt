package co.renmetor.fragment.navigation

import androidx.core.os.bundleOf

/**
 * The contacts tab. Written from NavigationActivity's use and its injector subcomponent
 * (PagerFragmentModule_ContributeContactsFragment); no file of the tree declares it.
 */
class ContactsNavigationFragment : PagerNavigationFragment() {

    companion object {
        fun newInstance(subTitle: String?, targetKey: String?, title: String): ContactsNavigationFragment =
            ContactsNavigationFragment().apply {
                arguments = bundleOf(ARG_SUBTITLE to subTitle, ARG_TARGET_KEY to targetKey, ARG_TITLE to title)
            }
    }
}
