package co.renmetor.fragment.navigation

import androidx.core.os.bundleOf

/**
 * The coaching group screen (COACHING_GROUP). Written from NavigationActivity's use and its
 * injector subcomponent (PagerFragmentModule_ContributeCoachingGroupFragment); no file of the tree
 * declares it.
 */
class CoachingGroupNavigationFragment : PagerNavigationFragment() {

    companion object {
        fun newInstance(subTitle: String?, targetKey: String?, title: String): CoachingGroupNavigationFragment =
            CoachingGroupNavigationFragment().apply {
                arguments = bundleOf(ARG_SUBTITLE to subTitle, ARG_TARGET_KEY to targetKey, ARG_TITLE to title)
            }
    }
}
