package co.renmetor.fragment.navigation

import androidx.core.os.bundleOf

/**
 * The inbox tab (INBOX and INBOX_RECENT). Written from NavigationActivity's use and its injector
 * subcomponent (PagerFragmentModule_ContributeInboxPagerContainerFragment); no file of the tree
 * declares it.
 */
class InboxNavigationFragment : PagerNavigationFragment() {

    companion object {
        const val ARG_IS_RECENT = "isRecent"

        fun newInstance(isRecent: Boolean, subTitle: String?, targetKey: String?, title: String): InboxNavigationFragment =
            InboxNavigationFragment().apply {
                arguments = bundleOf(
                    ARG_IS_RECENT to isRecent,
                    ARG_SUBTITLE to subTitle,
                    ARG_TARGET_KEY to targetKey,
                    ARG_TITLE to title
                )
            }
    }
}
