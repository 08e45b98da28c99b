/*
 * Shows a single tab of the coaching group's recordings, an EventsFragment built for the target
 * key held in the arguments.
 */
package co.renmetor.fragment.navigation

import androidx.core.os.bundleOf
import co.renmetor.R
import co.renmetor.fragment.pager.EventsFragment
import co.renmetor.usecase.GetFeedUseCase

/** The coaching group screen (COACHING_GROUP). */
class CoachingGroupNavigationFragment : PagerNavigationFragment() {

    /** The coaching group's recorded calls (the feed's coaching-group recordings of its target). */
    override fun pages(): List<Page> = listOf(
        Page(getString(R.string.coaching_tab_recordings)) {
            // Read when the pager creates the page; a null target key is passed through as is.
            EventsFragment.newInstance(GetFeedUseCase.Type.COACHING_GROUP_RECORDINGS, arguments?.getString(ARG_TARGET_KEY))
        },
    )

    companion object {
        fun newInstance(subTitle: String?, targetKey: String?, title: String): CoachingGroupNavigationFragment =
            CoachingGroupNavigationFragment().apply {
                // Uses the ARG_ keys inherited from PagerNavigationFragment, which pages() reads
                // back.
                arguments = bundleOf(ARG_SUBTITLE to subTitle, ARG_TARGET_KEY to targetKey, ARG_TITLE to title)
            }
    }
}
